/*
 * View model component that creates one SwitchingProvider for each view model and each home
 * widget, and all of them share this component's AppComponent and SavedStateHandle. Hilt's view
 * model factory looks up a provider by class through getHiltViewModelMap(). The four widget
 * providers are left out of that map and are reached only through the widget map that the home
 * view model's provider builds. The create* helpers build new wrapper objects around singleton
 * repositories on every call, so each view model gets its own use-case instances.
 */
package ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import app.bridge.BridgeHolder;

import app.config3.RemoteConfig;

import repo.EnvironmentRepo;

import app.checks.ObjectHelpers;

import modules.ActivityModule;

import app.tagmanager.NotificationParams;

import app.auth.MatchRepository;
import app.auth.SeasonManager;
import app.auth.StatsMapperHolder;
import app.auth.TeamMappers;

import coroutines.StringResource;

import urls.UrlBuilder;

import sources.DataSource;

import app.repository.SeasonStatsRepository;

/** View model component: holds one provider per view model and per home widget. */
public final class ViewModelCImpl implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
  public final AppComponent singletonImpl;
  /**
   * Every view model from this component that takes a SavedStateHandle (cases 0, 1, 9, 16, 17 and
   * 22) receives this same object.
   */
  public final SavedStateHandle savedStateHandle;
  public final ActivityModule activityModule;
  public final SwitchingProvider articleDetails;
  public final SwitchingProvider articlesList;
  public final SwitchingProvider fantasy;
  /**
   * stories and the next three fields are widget providers (ids 4 to 7), read by SwitchingProvider
   * case 3 and not listed in the view model map.
   */
  public final SwitchingProvider stories;
  public final SwitchingProvider featuredArticles;
  public final SwitchingProvider fantasyPhoto;
  public final SwitchingProvider gameweekRail;
  /**
   * Its get() reads the four widget fields above, so it needs them assigned, which the constructor
   * does before returning.
   */
  public final SwitchingProvider home;
  public final SwitchingProvider main;
  public final SwitchingProvider garreMex;
  public final SwitchingProvider matches;
  public final SwitchingProvider more;
  public final SwitchingProvider notificationPreferences;
  public final SwitchingProvider overview;
  public final SwitchingProvider playerStats;
  public final SwitchingProvider splash;
  public final SwitchingProvider statsHubFilteringList;
  public final SwitchingProvider statsHubFiltering;
  public final SwitchingProvider statsHub;
  public final SwitchingProvider table;
  public final SwitchingProvider teamStats;
  public final SwitchingProvider webViewController;
  public final SwitchingProvider webView;

  public ViewModelCImpl(AppComponent singletonImpl, FeatureModule activityRetainedCImpl,
      ActivityModule activityModule, SavedStateHandle savedStateHandle) {
    this.singletonImpl = singletonImpl;
    this.savedStateHandle = savedStateHandle;
    this.activityModule = activityModule;
    // Ids 0 to 22 each appear once; providers read this component's fields only when get() is
    // called, so the order of these assignments does not matter, and home (id 3) is created after
    // the widget providers it uses.
    articleDetails = new SwitchingProvider(singletonImpl, this, 0);
    articlesList = new SwitchingProvider(singletonImpl, this, 1);
    fantasy = new SwitchingProvider(singletonImpl, this, 2);
    stories = new SwitchingProvider(singletonImpl, this, 4);
    featuredArticles = new SwitchingProvider(singletonImpl, this, 5);
    fantasyPhoto = new SwitchingProvider(singletonImpl, this, 6);
    gameweekRail = new SwitchingProvider(singletonImpl, this, 7);
    home = new SwitchingProvider(singletonImpl, this, 3);
    main = new SwitchingProvider(singletonImpl, this, 8);
    garreMex = new SwitchingProvider(singletonImpl, this, 9);
    matches = new SwitchingProvider(singletonImpl, this, 10);
    more = new SwitchingProvider(singletonImpl, this, 11);
    notificationPreferences = new SwitchingProvider(singletonImpl, this, 12);
    overview = new SwitchingProvider(singletonImpl, this, 13);
    playerStats = new SwitchingProvider(singletonImpl, this, 14);
    splash = new SwitchingProvider(singletonImpl, this, 15);
    statsHubFilteringList = new SwitchingProvider(singletonImpl, this, 16);
    statsHubFiltering = new SwitchingProvider(singletonImpl, this, 17);
    statsHub = new SwitchingProvider(singletonImpl, this, 18);
    table = new SwitchingProvider(singletonImpl, this, 19);
    teamStats = new SwitchingProvider(singletonImpl, this, 20);
    webViewController = new SwitchingProvider(singletonImpl, this, 21);
    webView = new SwitchingProvider(singletonImpl, this, 22);
  }

  /**
   * Builds a new SeasonStatsRepository on every call from the application context, fresh config,
   * seasons and comp-seasons use cases, the remote config, the request router and the string
   * resource; used by cases 13, 14, 16, 17 and 20.
   */
  public static SeasonStatsRepository createStatsHelper(ViewModelCImpl viewModelCImpl) {
    AppComponent singletonImpl = viewModelCImpl.singletonImpl;
    Context context = singletonImpl.applicationContextModule.context;
    ObjectHelpers.checkContextNotNull(context);
    NotificationParams configUseCase = viewModelCImpl.createConfigUseCase();
    NotificationParams seasonsUseCase = viewModelCImpl.createSeasonsUseCase();
    RemoteConfig remoteConfigProvider = (RemoteConfig) singletonImpl.provideRemoteConfigProvider.get();
    UrlBuilder requestRouter = singletonImpl.createRequestRouter();
    BridgeHolder compSeasonsUseCase = viewModelCImpl.createCompSeasonsRepository();
    StringResource stringResource = (StringResource) singletonImpl.stringResourceProvider.get();
    return new SeasonStatsRepository(context, configUseCase, seasonsUseCase, remoteConfigProvider, requestRouter,
        compSeasonsUseCase, stringResource);
  }

  /**
   * Static like createStatsHelper, taking the component explicitly; each call returns a new
   * BridgeHolder delegating to the singleton statsRepo value, and cases 9, 13, 14 and 20 use it.
   */
  public static BridgeHolder createStatsRepository(ViewModelCImpl viewModelCImpl) {
    StatsMapperHolder statsRepo = (StatsMapperHolder) viewModelCImpl.singletonImpl.statsRepo.get();
    ObjectHelpers.checkParameterNotNull("statsRepo", statsRepo);
    BridgeHolder statsUseCase = new BridgeHolder();
    statsUseCase.delegate = statsRepo;
    return statsUseCase;
  }

  /**
   * A new NotificationParams over the environment repository on every call; most cases and
   * createStatsHelper use it.
   */
  public final NotificationParams createConfigUseCase() {
    return new NotificationParams((EnvironmentRepo) singletonImpl.environmentRepo.get());
  }

  /**
   * A new BridgeHolder delegating to the comp-seasons repository; used by cases 10, 13 and 19 and
   * by createStatsHelper.
   */
  public final BridgeHolder createCompSeasonsRepository() {
    SeasonManager compSeasonsRepository = (SeasonManager) singletonImpl.compSeasonsRepository.get();
    ObjectHelpers.checkParameterNotNull("compSeasonsRepository", compSeasonsRepository);
    BridgeHolder compSeasonsUseCase = new BridgeHolder();
    compSeasonsUseCase.delegate = compSeasonsRepository;
    return compSeasonsUseCase;
  }

  /**
   * A new DataSource over provideMatchesRepository's value; used by cases 7, 9, 10 and 19.
   */
  public final DataSource createMatchesRepository() {
    MatchRepository matchesRepo = (MatchRepository) singletonImpl.provideMatchesRepository.get();
    ObjectHelpers.checkParameterNotNull("matchesRepo", matchesRepo);
    DataSource matchesSource = new DataSource();
    matchesSource.source = matchesRepo;
    return matchesSource;
  }

  /**
   * A new NotificationParams over teamMappers; used by cases 9 and 12 and by createStatsHelper.
   */
  public final NotificationParams createSeasonsUseCase() {
    return new NotificationParams((TeamMappers) singletonImpl.teamMappers.get());
  }

  /** The view model providers by class name, the keys ViewModelRegistry lists. */
  @Override
  public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // The expected size of 19 matches the 19 puts, and all keys are distinct, which build()
    // requires; keys are class-name strings that LazyClassKeyMap matches to Class keys by name
    // when the map is queried.
    return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(19)
        .put("com.drametor.spl.home.screens.ArticleDetailsViewModel", (Provider) articleDetails)
        .put("com.drametor.spl.home.screens.ArticlesListViewModel", (Provider) articlesList)
        .put("com.drametor.spl.fantasy.screens.FantasyViewModel", (Provider) fantasy)
        .put("com.drametor.spl.home.screens.HomeViewModel", (Provider) home)
        .put("com.drametor.spl.main.MainViewModel", (Provider) main)
        .put("com.drametor.spl.match_centre.screens.GarreMexViewModel", (Provider) garreMex)
        .put("com.drametor.spl.matches.screens.MatchesViewModel", (Provider) matches)
        .put("com.drametor.spl.more.screens.MoreViewModel", (Provider) more)
        .put("com.drametor.spl.more.screens.NotificationPreferencesViewModel", (Provider) notificationPreferences)
        .put("com.drametor.spl.stats_hub.screens.OverviewViewModel", (Provider) overview)
        .put("com.drametor.spl.stats_hub.screens.PlayerStatsViewModel", (Provider) playerStats)
        .put("com.drametor.spl.screens.SplashViewModel", (Provider) splash)
        .put("com.drametor.spl.stats_hub.screens.StatsHubFilteringListViewModel", (Provider) statsHubFilteringList)
        .put("com.drametor.spl.stats_hub.screens.StatsHubFilteringViewModel", (Provider) statsHubFiltering)
        .put("com.drametor.spl.stats_hub.screens.StatsHubViewModel", (Provider) statsHub)
        .put("com.drametor.spl.table.screens.TableViewModel", (Provider) table)
        .put("com.drametor.spl.stats_hub.screens.TeamStatsViewModel", (Provider) teamStats)
        .put("com.drametor.spl.common.base.webview.WebViewControllerViewModel", (Provider) webViewController)
        .put("com.drametor.spl.common.base.screen.WebViewViewModel", (Provider) webView)
        .build());
  }

  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // An empty map means that none of these view models is created through assisted injection.
    return Collections.emptyMap();
  }
}
