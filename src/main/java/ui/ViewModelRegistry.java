package ui;

import activity.ActivityInjector;

import eg.x0_2;

/**
 * Ties an app component to a feature module; both references are fixed at construction and never
 * reassigned.
 */
public final class ViewModelRegistry implements ActivityEntryPoint,
        ActivityInjector,
        vn.a_2,
        vn.g_2,
        yn.a_2 {
    public final AppComponent component;

    public final FeatureModule module;

    public ViewModelRegistry(AppComponent component, FeatureModule module) {
        this.component = component;
        this.module = module;
    }

    /**
     * View model class names as plain strings. Each must match its class's fully qualified name
     * exactly, since a rename is not caught at compile time. The first six go as separate
     * arguments and the rest in the trailing array.
     */
    @Override
    public final x0_2 a() {
        return x0_2.x(
                "com.drametor.spl.home.screens.ArticleDetailsViewModel",
                "com.drametor.spl.home.screens.ArticlesListViewModel",
                "com.drametor.spl.fantasy.screens.FantasyViewModel",
                "com.drametor.spl.home.screens.HomeViewModel",
                "com.drametor.spl.main.MainViewModel",
                "com.drametor.spl.match_centre.screens.GarreMexViewModel",
                new String[]{"com.drametor.spl.matches.screens.MatchesViewModel",
                "com.drametor.spl.more.screens.MoreViewModel",
                "com.drametor.spl.more.screens.NotificationPreferencesViewModel",
                "com.drametor.spl.stats_hub.screens.OverviewViewModel",
                "com.drametor.spl.stats_hub.screens.PlayerStatsViewModel",
                "com.drametor.spl.screens.SplashViewModel",
                "com.drametor.spl.stats_hub.screens.StatsHubFilteringListViewModel",
                "com.drametor.spl.stats_hub.screens.StatsHubFilteringViewModel",
                "com.drametor.spl.stats_hub.screens.StatsHubViewModel",
                "com.drametor.spl.table.screens.TableViewModel",
                "com.drametor.spl.stats_hub.screens.TeamStatsViewModel",
                "com.drametor.spl.common.base.webview.WebViewControllerViewModel",
                "com.drametor.spl.common.base.screen.WebViewViewModel"});
    }
}
