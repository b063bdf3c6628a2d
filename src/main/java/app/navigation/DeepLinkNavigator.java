/*
 * Navigates a NavController either by deep-link URI or by a RouteDestination's route. openDeepLink
 * sends a NavDeepLinkRequest carrying only a URI. It reports an IllegalArgumentException through
 * BridgeHolder instead of throwing. navigateToRoute can attach NavOptions built by a
 * PopUpToCurrentRouteLambda.
 */
package app.navigation;

import android.net.Uri;

import app.bridge.BridgeHolder;
import app.checks.ObjectHelpers;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilderKt;
import app.functions.PopUpToCurrentRouteLambda;
import analytics.AnalyticsSingleton;

public final class DeepLinkNavigator {
    public final NavController navController;

    /**
     * Accepts a NavHostController but keeps it typed as NavController.
     */
    public DeepLinkNavigator(NavHostController appTheme) {
        ObjectHelpers.checkParameterNotNull("navController", appTheme);
        this.navController = appTheme;
    }

    public final void openDeepLink(String str) {
        ObjectHelpers.checkParameterNotNull("uri", str);
        // NavController.navigate throws IllegalArgumentException when no destination matches the
        // deep link. That case is reported and the navigation is skipped, while other exceptions
        // propagate.
        try {
            Uri parse = Uri.parse(str);
            NavController navControllerExtensions = this.navController;
            ObjectHelpers.checkParameterNotNull("deepLink", parse);
            navControllerExtensions.navigate(new NavDeepLinkRequest(parse, null, null), (androidx.navigation.NavOptions) null);
        } catch (IllegalArgumentException e) {
            AnalyticsSingleton.INSTANCE.getClass();
            BridgeHolder.reportFailure();
        }
    }

    public final void navigateToRoute(RouteDestination routeDestination, boolean z) {
        NavController navControllerExtensions = this.navController;
        // With the flag set, navigation uses NavOptions from a PopUpToCurrentRouteLambda bound to
        // this navigator. Without it, no options are passed.
        if (z) {
            String route = routeDestination.getRoute();
            PopUpToCurrentRouteLambda multiActionLambda = new PopUpToCurrentRouteLambda(this);
            ObjectHelpers.checkParameterNotNull("route", route);
            navControllerExtensions.navigate(route, NavOptionsBuilderKt.navOptions(multiActionLambda), null);
        } else {
            navControllerExtensions.navigate(routeDestination.getRoute(), null, null);
        }
    }
}
