/*
 * Callers set shareState, colorSchemeBundle and startAnimations, then call build, which writes
 * them as extras onto the one shared intent and pairs it with the animation bundle in a
 * CustomTabsRequest; repeated build calls reuse the same intent.
 */
package app.browser;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import app.browsertabs.CustomTabsRequest;

/** Builds a Custom Tabs VIEW intent (no session) with its colours, share state and animations. */
public final class CustomTabsBuilder {
    public final Intent intent = new Intent("android.intent.action.VIEW");
    /** 0 = default, 1 = share item on, 2 = share item off. */
    public int shareState;
    public Bundle colorSchemeBundle;
    public ActivityOptions startAnimations;

    public CustomTabsRequest build() {
        // The session key with a null binder marks the intent as a Custom Tabs launch; an existing
        // session extra is left as it is.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle session = new Bundle();
            session.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(session);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        if (colorSchemeBundle != null) {
            intent.putExtras(colorSchemeBundle);
        }
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", shareState);
        // Without start animations the request carries a null bundle.
        Bundle startBundle = startAnimations == null ? null : startAnimations.toBundle();
        return new CustomTabsRequest(intent, startBundle);
    }
}
