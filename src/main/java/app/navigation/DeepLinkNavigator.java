package app.navigation;

import android.net.Uri;

import app.bridge.BridgeHolder;
import app.checks.ObjectHelpers;
import app.dispatch.DeepLinkRequest;
import app.functions.MultiActionLambda;
import app.logging.AnalyticsSingleton;
import app.navhost.AppTheme;
import app.navhost.NavControllerExtensions;
import app.theme.parcel.ArrayUtils;

/**
 * Navigates the app through the held navigation controller, either by deep-link URI or by route.
 */
public final class DeepLinkNavigator {
    public final NavControllerExtensions navController;

    public DeepLinkNavigator(AppTheme appTheme) {
        ObjectHelpers.checkParameterNotNull("navController", appTheme);
        this.navController = appTheme;
    }

    /**
     * An IllegalArgumentException from parsing or navigating is reported as a failure, not thrown,
     * and no navigation takes place.
     */
    public final void openDeepLink(String str) {
        ObjectHelpers.checkParameterNotNull("uri", str);
        try {
            Uri parse = Uri.parse(str);
            NavControllerExtensions navControllerExtensions = this.navController;
            ObjectHelpers.checkParameterNotNull("deepLink", parse);
            navControllerExtensions.navigate(new DeepLinkRequest(parse, null, null, 16), null);
        } catch (IllegalArgumentException e) {
            AnalyticsSingleton.INSTANCE.getClass();
            BridgeHolder.reportFailure();
        }
    }

    /**
     * When z is true, navigation options are built from a lambda bound to this navigator.
     * Otherwise the route is navigated to with no options.
     */
    public final void navigateToRoute(RouteDestination routeDestination, boolean z) {
        NavControllerExtensions navControllerExtensions = this.navController;
        if (z) {
            String route = routeDestination.getRoute();
            MultiActionLambda multiActionLambda = new MultiActionLambda(this, 17);
            ObjectHelpers.checkParameterNotNull("route", route);
            NavControllerExtensions.navigate$default(navControllerExtensions, route, ArrayUtils.buildNavOptions(multiActionLambda), 4);
        } else {
            NavControllerExtensions.navigate$default(navControllerExtensions, routeDestination.getRoute(), null, 6);
        }
    }
}
