/*
 * Holds the suspended state of ArticlesListViewModel.loadArticles for one view model.
 */
package app.flow;

import com.drametor.spl.home.screens.ArticlesListViewModel;
import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class LoadArticlesContinuation extends ContinuationImpl {
    public ArticlesListViewModel L$0;
    public int label;
    public final ArticlesListViewModel this$0;
    public Object result;

    public LoadArticlesContinuation(ArticlesListViewModel articlesListViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = articlesListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this as a resume; loadArticles is re-entered with 0L as its
        // long argument and with this same continuation.
        this.label |= Integer.MIN_VALUE;
        return ArticlesListViewModel.loadArticles(this.this$0, 0L, this);
    }
}
