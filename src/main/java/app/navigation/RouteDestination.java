/*
 * Contract for a navigation target exposing route, title, URL and arguments; DeepLinkNavigator
 * reads the route.
 */
package app.navigation;

import java.util.Map;

public interface RouteDestination {
    Map getArguments();

    String getRoute();

    String getTitle();

    String getUrl();
}
