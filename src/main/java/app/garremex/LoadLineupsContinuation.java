/*
 * Continuation for the suspending GarreMexViewModel.loadLineups call. On resumption it records the
 * incoming result and calls loadLineups again with itself. Under the usual Kotlin coroutine
 * scheme, that method then reads back the saved fields (two longs, a list and several objects)
 * instead of starting over.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

import java.util.List;

// Holds the suspended state of GarreMexViewModel.loadLineups.
public final class LoadLineupsContinuation extends ContinuationImpl {
    public GarreMexViewModel viewModel;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public List items;
    public long longArg1;
    public long longArg2;
    public Object result;
    public int label;
    public final GarreMexViewModel model;

    public LoadLineupsContinuation(GarreMexViewModel garreMexViewModel, Continuation continuation) {
        super(continuation);
        this.model = garreMexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, leaving the resume point in the low bits of label untouched.
        this.label |= Integer.MIN_VALUE;
        GarreMexViewModel garreMexViewModel = this.model;
        return garreMexViewModel.loadLineups(null, this);
    }
}
