/*
 * Keeps the suspended state of GarreMexViewModel.buildLineupPage between resumptions. L$0 to L$10
 * hold the view model, match entities, live commentary, collections, an iterator, environment,
 * filter config, URL builder and a commentary event, and I$0 holds an int. On resume,
 * invokeSuspend stores the outcome, flags the label's sign bit and calls buildLineupPage again
 * with this object, so the method continues from the saved slots.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;

import app.catalog.model.Environment;
import app.config3.FilterConfig;
import app.entity.LiveCommentaryEntity;
import app.entity.LiveEventCommentaryEntity;
import app.entity.MatchEntity;
import urls.UrlBuilder;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

// Suspended state of GarreMexViewModel.buildLineupPage.
public final class BuildLineupPageContinuation extends ContinuationImpl {
    public GarreMexViewModel L$0;
    public MatchEntity L$1;
    public LiveCommentaryEntity L$2;
    public Collection L$3;
    public Iterator L$4;
    public Collection L$5;
    public MatchEntity L$6;
    public Environment L$7;
    public FilterConfig L$8;
    public UrlBuilder L$9;
    public LiveEventCommentaryEntity L$10;
    public int I$0;
    public Object result;
    public int label;
    public final GarreMexViewModel viewModel;

    public BuildLineupPageContinuation(GarreMexViewModel garreMexViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = garreMexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.buildLineupPage(null, 0, this);
    }
}
