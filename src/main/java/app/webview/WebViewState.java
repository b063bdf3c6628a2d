/*
 * Observable state of one web view screen, held in Compose snapshot state so that composables
 * reading these values recompose when they change. Every MutableState uses structural equality, so
 * writing a value equal to the current one does not count as a change. title and currentUrl are
 * plain fields and are not observed. The history list is a snapshot list and is observable as
 * well.
 */
package app.webview;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import androidx.compose.runtime.SnapshotStateKt;

public final class WebViewState {
    public String currentUrl;
    public final SnapshotStateList history;
    public final MutableState headersState;
    public final MutableState urlState;
    public final MutableState errorState;
    public final MutableState progressState;
    public String title;
    public final MutableState loadingState;
    public final MutableState pendingAction;
    public final MutableState canGoBack;

    public WebViewState(Url url) {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.urlState = SnapshotStateKt.mutableStateOf(url, policy);
        this.headersState = SnapshotStateKt.mutableStateOf(InitializingState.INSTANCE, policy);
        this.errorState = SnapshotStateKt.mutableStateOf(null, policy);
        this.progressState = SnapshotStateKt.mutableStateOf(null, policy);
        this.title = "";
        this.currentUrl = "";
        this.history = new SnapshotStateList();
        Boolean bool = Boolean.FALSE;
        this.loadingState = SnapshotStateKt.mutableStateOf(bool, policy);
        this.pendingAction = SnapshotStateKt.mutableStateOf(null, policy);
        this.canGoBack = SnapshotStateKt.mutableStateOf(bool, policy);
    }

    public final WebViewRequest getRequest() {
        // The value is cast on read, so anything in urlState that is not a WebViewRequest makes
        // this throw ClassCastException.
        return (WebViewRequest) this.urlState.getValue();
    }
}
