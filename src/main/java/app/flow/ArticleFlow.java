/*
 * A Flow that passes a source flow through an ArticlesFlowCollector built around the downstream
 * collector, the view model and an article id.
 */
package app.flow;

import com.drametor.spl.home.screens.ArticlesListViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ArticleFlow implements Flow {
    public final Flow flow;
    public final ArticlesListViewModel viewModel;
    public final long articleId;

    public ArticleFlow(Flow sourceFlow, ArticlesListViewModel articlesListViewModel, long articleId) {
        this.flow = sourceFlow;
        this.viewModel = articlesListViewModel;
        this.articleId = articleId;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect call wraps the caller's collector anew. If the source suspends, its
        // suspended marker is returned as is so the caller's coroutine suspends as well; otherwise
        // collection has finished and Unit is returned.
        Object objA = this.flow.collect(new ArticlesFlowCollector(flowCollector, this.viewModel, this.articleId), continuation);
        if (objA == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return objA;
        }
        return Unit.INSTANCE;
    }
}
