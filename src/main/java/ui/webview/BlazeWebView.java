/*
 * WebView that shows one interaction at a time. loadInteraction resets the view, stores the
 * interaction's id, URL and ready callback, registers a JsBridge as appInterface and builds an
 * initInteraction javascript: call. JsBridge later files new init data in InitDataCache under
 * interactionId, and the next loadInteraction for that id prefers it. destroy detaches the view
 * and clears it.
 */
package ui.webview;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixsafen.blazesdk.BlazeSDK;

import kotlin.jvm.functions.Function1;
import app.checks.ObjectHelpers;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import app.storage.dao.InitDataCache;

import app.state.StringFormat;

import uc.InteractionWebViewClient;

public final class BlazeWebView extends WebView {
    public String htmlUrl;
    /**
     * javascript: URL built by loadInteraction; this class stores it but does not load it.
     */
    public String initInteraction;
    public String interactionId;
    public Function0 onReadyToDisplay;

    public BlazeWebView(Context context) {
        super(context, null, 0);
        // Any Throwable from these settings goes to BlazeSDK's global catcher with null.
        // Construction still succeeds, keeping whatever settings were applied before the failure.
        try {
            setBackgroundColor(0);
            setLayerType(1, null);
            setFocusable(true);
            setFocusableInTouchMode(true);
            getSettings().setJavaScriptEnabled(true);
            setScrollBarStyle(0);
            getSettings().setCacheMode(-1);
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            getSettings().setDomStorageEnabled(true);
            getSettings().setDatabaseEnabled(true);
            getSettings().setSupportMultipleWindows(false);
            setWebViewClient(new InteractionWebViewClient(this));
            setWebChromeClient(new DefaultWebChromeClient());
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
    }

    @Override // android.webkit.WebView
    public final void loadUrl(String str) {
        // The load overrides add only a non-null check on the named argument before deferring to
        // WebView; other arguments may be null.
        ObjectHelpers.checkParameterNotNull("url", str);
        super.loadUrl(str);
    }

    @Override // android.webkit.WebView
    public final void loadData(String str, String str2, String str3) {
        ObjectHelpers.checkParameterNotNull("data", str);
        super.loadData(str, str2, str3);
    }

    @Override // android.webkit.WebView
    public final void loadDataWithBaseURL(String str, String str2, String str3, String str4, String str5) {
        ObjectHelpers.checkParameterNotNull("data", str2);
        super.loadDataWithBaseURL(str, str2, str3, str4, str5);
    }

    @Override // android.webkit.WebView
    public final void reload() {
        super.reload();
    }

    @Override // android.webkit.WebView
    public final void stopLoading() {
        super.stopLoading();
    }

    @Override // android.webkit.WebView
    public final void loadUrl(String str, Map map) {
        ObjectHelpers.checkParameterNotNull("url", str);
        ObjectHelpers.checkParameterNotNull("additionalHttpHeaders", map);
        super.loadUrl(str, map);
    }

    @Nullable
    public final String getHtmlUrl() {
        return this.htmlUrl;
    }

    public final void setHtmlUrl(@Nullable String str) {
        this.htmlUrl = str;
    }

    @Nullable
    public final String getInitInteraction() {
        return this.initInteraction;
    }

    public final void setInitInteraction(@Nullable String str) {
        this.initInteraction = str;
    }

    @Nullable
    public final Function0 getOnReadyToDisplay() {
        return this.onReadyToDisplay;
    }

    public final void setOnReadyToDisplay(@Nullable Function0 function0) {
        this.onReadyToDisplay = function0;
    }

    public final void loadInteraction(String str, String str2, String str3, String str4, String str5, Function1 statsActionLambda, Function0 effectAction) {
        ObjectHelpers.checkParameterNotNull("interactionId", str);
        ObjectHelpers.checkParameterNotNull("htmlUrl", str2);
        ObjectHelpers.checkParameterNotNull("initData", str3);
        ObjectHelpers.checkParameterNotNull("designOverrides", str4);
        // Only the last argument is optional. When present it is wrapped in single quotes; when
        // null, the third call argument is left empty.
        String str6 = null;
        // The view is reset before the new interaction's fields are stored.
        stopLoading();
        clearCache(true);
        clearHistory();
        clearFocus();
        this.interactionId = str;
        this.htmlUrl = str2;
        this.onReadyToDisplay = effectAction;
        // Page JavaScript reaches the bridge as appInterface, and the bridge reports user
        // responses to statsActionLambda.
        addJavascriptInterface(new JsBridge(this, statsActionLambda), "appInterface");
        if (str5 != null) {
            str6 = "'" + str5 + "'";
        }
        if (str6 == null) {
            str6 = "";
        }
        // cached init data of this interaction wins over the given one
        String str7 = (String) InitDataCache.initDataById.get(str);
        if (str7 != null) {
            str3 = str7;
        }
        // initData and designOverrides are inserted as written, so they must be JavaScript
        // expressions such as JSON text. StringFormat.appendWithSuffix receives the quoted
        // argument and the closing parenthesis.
        this.initInteraction = StringFormat.appendWithSuffix(new StringBuilder("javascript:initInteraction(").append(str3).append(", ").append(str4).append(", "), str6, ')');
        // The page itself is only about:blank; htmlUrl is stored, not loaded here.
        super.loadUrl("about:blank");
    }

    @Override // android.webkit.WebView
    public final void destroy() {
        ViewGroup viewGroup;
        // The view leaves its parent first, since WebView.destroy is meant for a view already
        // removed from the view system. super.destroy runs last so every call before it acts on a
        // live view.
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            viewGroup.removeView(this);
        }
        this.interactionId = null;
        this.htmlUrl = null;
        this.onReadyToDisplay = null;
        removeJavascriptInterface("appInterface");
        stopLoading();
        clearCache(true);
        clearHistory();
        clearFocus();
        removeAllViews();
        super.destroy();
    }
}
