/*
 * Turns a screen and its page parameters into a "screen_view" analytics event. The screen's key
 * becomes page_type and its section's display name becomes page_category. These are merged into
 * the parameters' own bundle, and the event is logged and sent only while the service reports
 * itself enabled.
 */
package app.navigation3;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import app.checks.ObjectHelpers;
import app.diagnostics.AnalyticsSingleton;
import analytics.AnalyticsService;
import app.logging.LogTree;
import app.params.PageRepository;
import kotlin.Pair;

public final class AnalyticsTracker {
    public final AnalyticsService analyticsService;

    public AnalyticsTracker(AnalyticsService firebaseService) {
        ObjectHelpers.checkParameterNotNull("firebaseService", firebaseService);
        this.analyticsService = firebaseService;
    }

    /**
     * More-menu screens carry no extra parameters, so they go out with the shared empty parameter
     * object.
     */
    public static void sendMoreMenuScreenView(AnalyticsTracker tracker, MoreMenuBase screen) {
        tracker.sendScreenView(screen, EmptyParams.INSTANCE);
    }

    public final void sendScreenView(ScreenBase screen, PageRepository params) {
        ObjectHelpers.checkParameterNotNull("screen", screen);
        ObjectHelpers.checkParameterNotNull("params", params);
        String s = screen.key;
        // A screen with a null key is skipped entirely, so no bundle is built and no event is
        // sent.
        if(s != null) {
            AnalyticsService service = this.analyticsService;
            if(service.enabled) {
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("page_type", s);
                pairs[1] = new Pair("page_category", screen.section.displayName);
                Bundle pageBundle = BundleKt.bundleOf(pairs);
                Bundle bundle = params.toBundle();
                // Parameters with nothing to add, such as EmptyParams, return null, so an empty
                // bundle takes their place before the page fields are added.
                if(bundle == null) {
                    bundle = new Bundle(0);
                }
                // The page fields go in after the parameters, so a parameter that uses the same
                // name is overwritten.
                bundle.putAll(pageBundle);
                if(service.enabled) {
                    bundle.putString("screen_name", s);
                    LogTree logTree = AnalyticsSingleton.logger;
                    bundle.toString();
                    Object[] args = new Object[0];
                    logTree.getClass();
                    LogTree.log(args);
                    service.firebaseAnalytics.logEvent("screen_view", bundle);
                }
            }
        }
    }

    /** The analytics service the events go to. */
    public final AnalyticsService getAnalytics() {
        return analyticsService;
    }
}
