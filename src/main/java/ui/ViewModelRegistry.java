/*
 * Acts as the activity-scope Hilt component. It reports which view model classes are known to
 * Hilt, and it creates view model component builders from the app component and the retained
 * component it was given. The key map and a new builder are combined into the internal factory
 * that the view model factory machinery uses.
 */
package ui;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import mainscreen.MainComponent;

public final class ViewModelRegistry implements SplashActivityInjector,
        MainComponent,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint,
        ActivityComponent,
        dagger.hilt.internal.GeneratedComponent {
    public final AppComponent singletonImpl;

    public final FeatureModule module;

    public ViewModelRegistry(AppComponent singletonImpl, FeatureModule module) {
        this.singletonImpl = singletonImpl;
        this.module = module;
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // Keys are stored as class name strings, each mapped to true, and LazyClassKeyMap lets the
        // map be read through Class keys. ImmutableSet.of takes six names and then an array of the
        // rest, 19 names in all, so a new view model must be added to this list.
        return LazyClassKeyMap.of(Maps.asMap(ImmutableSet.of(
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
                "com.drametor.spl.common.base.screen.WebViewViewModel"}), key -> Boolean.TRUE));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call creates a new builder over the same app component and retained component.
        return new ViewModelCBuilder(singletonImpl, module);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Rebuilds the key map on every call and pairs it with a new view model component builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                new ViewModelCBuilder(singletonImpl, module));
    }
}
