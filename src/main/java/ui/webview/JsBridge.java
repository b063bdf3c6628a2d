/*
 * Bridge object that page JavaScript calls as appInterface. postMessage only checks its argument.
 * postResponse parses the JSON into an InteractionAnswerResponse, passes any user response to the
 * callback and stores any new init data in InitDataCache under the view's current interactionId.
 */
package ui.webview;

import android.webkit.JavascriptInterface;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.core.interaction_units.models.InteractionAnswerResponse;
import com.google.gson.Gson;

import app.checks.ObjectHelpers;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.storage.dao.InitDataCache;

public final class JsBridge implements JsBridgeInterface {
    public final BlazeWebView webView;
    public final Function1 onUserResponse;

    @Override // ui.webview.JsBridgeInterface
    @JavascriptInterface
    public void postMessage(@NotNull String message) {
        ObjectHelpers.checkParameterNotNull("message", message);
    }

    public JsBridge(BlazeWebView blazeWebView, Function1 statsActionLambda) {
        this.webView = blazeWebView;
        this.onUserResponse = statsActionLambda;
    }

    @Override // ui.webview.JsBridgeInterface
    @JavascriptInterface
    public void postResponse(@NotNull String message) {
        ObjectHelpers.checkParameterNotNull("message", message);
        try {
            InteractionAnswerResponse interactionAnswerResponse = (InteractionAnswerResponse) new Gson().fromJson(message, InteractionAnswerResponse.class);
            // The callback runs before the cache write, so if it throws the new init data is not
            // stored.
            String userResponse = interactionAnswerResponse.getUserResponse();
            if (userResponse != null) {
                this.onUserResponse.invoke(userResponse);
            }
            // interactionId is read when the response arrives; after destroy it is null and the
            // init data is dropped.
            String interactionId = this.webView.interactionId;
            if (interactionId != null) {
                String newInitData = interactionAnswerResponse.getNewInitData();
                if (newInitData != null) {
                    InitDataCache.initDataById.put(interactionId, newInitData);
                }
            }
        } catch (Exception e) {
            // Parse and callback failures go to the global catcher instead of back to the page.
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
        }
    }
}
