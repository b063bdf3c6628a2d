package app.webview;

import runtime.MutableState;
import runtime.StatePolicy;

import snapshot.ObservableList;

import states.StateFactory;

/**
 * Observable state of one web view. It starts initializing and not loading, unable to go back,
 * with an empty title and address, and no error, progress or pending action.
 */
public final class WebViewState {
    public String currentUrl;
    public final ObservableList history;
    public final MutableState pageState;
    public final MutableState urlState;
    public final MutableState errorState;
    public final MutableState progressState;
    public String title;
    public final MutableState loadingState;
    public final MutableState pendingAction;
    public final MutableState canGoBack;

    public WebViewState(Url url) {
        StatePolicy policy = StatePolicy.INSTANCE;
        this.urlState = StateFactory.createState(url, policy);
        this.pageState = StateFactory.createState(InitializingState.INSTANCE, policy);
        this.errorState = StateFactory.createState(null, policy);
        this.progressState = StateFactory.createState(null, policy);
        this.title = "";
        this.currentUrl = "";
        this.history = new ObservableList();
        Boolean bool = Boolean.FALSE;
        this.loadingState = StateFactory.createState(bool, policy);
        this.pendingAction = StateFactory.createState(null, policy);
        this.canGoBack = StateFactory.createState(bool, policy);
    }

    /**
     * This cast holds while urlState keeps WebViewRequest values; the constructor seeds it with a
     * Url.
     */
    public final WebViewRequest getRequest() {
        return (WebViewRequest) this.urlState.getValue();
    }
}
