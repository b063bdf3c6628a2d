package app.flow;

import com.drametor.spl.home.screens.ArticlesListViewModel;
import core.Unit;
import coroutines.Continuation;
import flows.Flow;
import flows.FlowCollector;
import flows.SourceFlow;
import intrinsics.CoroutineSingletons;

/**
 * Wraps a source flow and collects it through an ArticlesFlowCollector that carries the view model
 * and articleId.
 */
public final class ArticleFlow implements Flow {
    public final Flow flow;
    public final ArticlesListViewModel viewModel;
    public final long articleId;

    public ArticleFlow(SourceFlow sourceFlow, ArticlesListViewModel articlesListViewModel, long articleId) {
        this.flow = sourceFlow;
        this.viewModel = articlesListViewModel;
        this.articleId = articleId;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objA = this.flow.collect(new ArticlesFlowCollector(flowCollector, this.viewModel, this.articleId), continuation);
        // A suspended collect passes COROUTINE_SUSPENDED up unchanged. Any other completion
        // returns Unit.
        if (objA == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objA;
        }
        return Unit.INSTANCE;
    }
}
