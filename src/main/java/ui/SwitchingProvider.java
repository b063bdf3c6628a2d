/*
 * Builds, on each get() call, the object chosen by id: view models for ids 0 to 3 and 8 to 22, and
 * WidgetCacheEntry home widgets for ids 4 to 7. Dependencies come from the shared AppComponent,
 * mostly through its provider fields, and from the owning ViewModelCImpl, which supplies the
 * SavedStateHandle and helpers that wrap singleton repositories in new use-case objects. Nothing
 * is cached here: every call constructs new view models, widgets and wrappers, so any reuse
 * depends on whoever holds the provider. The home view model (id 3) receives the providers for ids
 * 4 to 7, not built widgets.
 */
package ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import analytics.AnalyticsService;

import app.bridge.BridgeHolder;
import app.bridge.HomeRepository;
import app.bridge.ArticleRepository;
import app.content.fetch.NetworkProvider;
import polling.AutoPollingHandler;

import com.pl.library.cms.nam.domain.repository.NamRepository;
import com.drametor.spl.common.base.screen.WebViewViewModel;
import com.drametor.spl.common.base.webview.WebViewControllerViewModel;
import com.drametor.spl.fantasy.screens.FantasyViewModel;
import com.drametor.spl.home.screens.ArticleDetailsViewModel;
import com.drametor.spl.home.screens.ArticlesListViewModel;
import com.drametor.spl.home.screens.HomeViewModel;
import com.drametor.spl.main.MainViewModel;
import com.drametor.spl.match_centre.screens.GarreMexViewModel;
import com.drametor.spl.matches.screens.MatchesViewModel;
import com.drametor.spl.more.screens.MoreViewModel;
import com.drametor.spl.more.screens.NotificationPreferencesViewModel;
import com.drametor.spl.screens.SplashViewModel;
import com.drametor.spl.stats_hub.screens.OverviewViewModel;
import com.drametor.spl.stats_hub.screens.PlayerStatsViewModel;
import com.drametor.spl.stats_hub.screens.StatsHubFilteringListViewModel;
import com.drametor.spl.stats_hub.screens.StatsHubFilteringViewModel;
import com.drametor.spl.stats_hub.screens.StatsHubViewModel;
import com.drametor.spl.stats_hub.screens.TeamStatsViewModel;
import com.drametor.spl.table.screens.TableViewModel;

import app.config3.RemoteConfig;

import app.clientconfig.DispatcherProvider2;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import app.checks.ObjectHelpers;

import app.inject.MultiTypeRepoHolder;
import app.inject.PhotoRepoHolder;
import app.inject.PlaylistRepoHolder;
import app.inject.PrefsRepoHolder;
import app.inject.SafeCallHolder;

import app.home.widgets.WidgetCacheEntry;

import mainscreen.ConfigUpdateAction;
import mainscreen.StartupTask;

import app.navigation3.AnalyticsTracker;

import app.auth.NewsMappers;
import app.content.fetch.UserSessionStore;

import app.tagmanager.NotificationParams;

import app.auth2.AuthIntentFactory;
import app.auth2.UserStore;

import app.auth.GameWeekHolder;
import app.auth.LineupMapperHolder;
import app.auth.MatchMapperHolder;
import app.auth.MatchRepository;
import app.auth.StandingsMapperHolder;

import coroutines.RolloutScheduler;
import coroutines.StringResource;

import urls.UrlBuilder;

import settings.SettingsStore;

import sources.DataSource;

import app.repository.SeasonStatsRepository;

import topics.TopicManager;

import tracking.Tracker;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.localized.PhotoWidgetFactory;
import app.localized.PlaylistWidgetFactory;
import app.localized.RemoteConfigWidgetFactory;
import app.localized.LabelWidgetFactory;

import kotlinx.coroutines.flow.Flow;

/** The SwitchingProvider of viewModels and home widgets, selected by id. */
public final class SwitchingProvider implements dagger.internal.Provider {
  /**
   * SwitchingProvider instances from ViewModelCImpl get the same AppComponent as that component
   * holds, so singletonImpl and viewModelCImpl.singletonImpl are the same object inside get().
   */
  public final AppComponent singletonImpl;
  /**
   * Supplies the SavedStateHandle, the widget providers read by case 3 and the create* helpers
   * that several cases share.
   */
  public final ViewModelCImpl viewModelCImpl;
  /**
   * Fixed at construction; ViewModelCImpl uses 0 to 22, one per field, and any other value makes
   * get() throw.
   */
  public final int id;

  public SwitchingProvider(AppComponent singletonImpl, ViewModelCImpl viewModelCImpl, int id) {
    this.singletonImpl = singletonImpl;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  /**
   * Only the chosen case runs, so the dependencies of other ids are never requested; each case
   * fetches its dependencies in the written order, and a failing provider or cast ends the call
   * before the object is built.
   */
  @Override
  public final Object get() {
    ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
    AppComponent singletonImpl = this.singletonImpl;
    int id = this.id;
    switch (id) {
      // ArticleDetailsViewModel gets a new ArticleRepository over the singleton's provider16
      // value, plus the view model's SavedStateHandle.
      case 0: {
        NewsMappers articleRepo = (NewsMappers) viewModelCImpl.singletonImpl.newsRepository.get();
        ObjectHelpers.checkParameterNotNull("articleRepo", articleRepo);
        ArticleRepository articleUseCase = new ArticleRepository((NetworkProvider) singletonImpl.provider16.get());
        SavedStateHandle savedStateHandle = viewModelCImpl.savedStateHandle;
        return new ArticleDetailsViewModel(articleUseCase, savedStateHandle);
      }
      // ArticlesListViewModel takes the singleton playlist repository, which case 5 also reads for
      // its widget, together with the handle and the dispatcher provider.
      case 1: {
        PlaylistRepoHolder playlistRepository = (PlaylistRepoHolder) singletonImpl.playlistRepository.get();
        SavedStateHandle savedStateHandle = viewModelCImpl.savedStateHandle;
        DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) singletonImpl.dispatcherProvider.get();
        return new ArticlesListViewModel(playlistRepository, savedStateHandle, dispatcherProvider);
      }
      // The UserStore comes from createPlayerController() rather than from a provider field, as it
      // does in cases 3, 8, 11 and 21.
      case 2: {
        UserStore playerController = singletonImpl.createPlayerController();
        RemoteConfig remoteConfigProvider = (RemoteConfig) singletonImpl.provideRemoteConfigProvider.get();
        DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) singletonImpl.dispatcherProvider.get();
        return new FantasyViewModel(playerController, remoteConfigProvider, dispatcherProvider);
      }
      // The widget repository combines the singleton fantasy repository, a fresh config use case
      // and the safe-call holder.
      case 3: {
        UserStore playerController = singletonImpl.createPlayerController();
        AppComponent component = viewModelCImpl.singletonImpl;
        NamRepository repository = (NamRepository) component.fantasyRepository.get();
        NotificationParams configUseCase = viewModelCImpl.createConfigUseCase();
        SafeCallHolder safeCall = (SafeCallHolder) component.safeCall.get();
        HomeRepository widgetRepository = new HomeRepository(repository, configUseCase, safeCall);
        // Widget providers keyed by widget type, stored as alternating keys and values.
        Object[] keysAndValues = new Object[8];
        // The four keys are distinct, as ImmutableMap.of requires, and Guava keeps them in
        // insertion order: stories (id 4), featured-articles (id 5), fantasy-photo (id 6),
        // gameweek-rail (id 7).
        keysAndValues[0] = "stories";
        SwitchingProvider stories = viewModelCImpl.stories;
        keysAndValues[1] = stories;
        keysAndValues[2] = "featured-articles";
        SwitchingProvider featuredArticles = viewModelCImpl.featuredArticles;
        keysAndValues[3] = featuredArticles;
        keysAndValues[4] = "fantasy-photo";
        SwitchingProvider fantasyPhoto = viewModelCImpl.fantasyPhoto;
        keysAndValues[5] = fantasyPhoto;
        keysAndValues[6] = "gameweek-rail";
        SwitchingProvider gameweekRail = viewModelCImpl.gameweekRail;
        // Guava's checkNotNull throws NullPointerException with the key as its message; the
        // ViewModelCImpl constructor assigns all four fields, so they are non-null once it has
        // returned.
        Preconditions.checkNotNull(stories, "stories");
        Preconditions.checkNotNull(featuredArticles, "featured-articles");
        Preconditions.checkNotNull(fantasyPhoto, "fantasy-photo");
        Preconditions.checkNotNull(gameweekRail, "gameweek-rail");
        // The last provider is stored only after the four calls above, but every slot is filled
        // before ImmutableMap.of reads the array.
        keysAndValues[7] = gameweekRail;
        // Only providers go into the map, so no widget is built during this call; each later get()
        // on one of them builds a fresh WidgetCacheEntry.
        ImmutableMap widgetProviders = ImmutableMap.of(keysAndValues[0], keysAndValues[1], keysAndValues[2], keysAndValues[3], keysAndValues[4], keysAndValues[5], keysAndValues[6], keysAndValues[7]);
        DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) singletonImpl.dispatcherProvider.get();
        RemoteConfig remoteConfigProvider = (RemoteConfig) singletonImpl.provideRemoteConfigProvider.get();
        AnalyticsService analyticsService = (AnalyticsService) viewModelCImpl.singletonImpl.analyticsService.get();
        // A new AnalyticsTracker per view model, around the same singleton analytics service that
        // MainActivity injection and case 11 use.
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(analyticsService);
        return new HomeViewModel(playerController, widgetRepository, widgetProviders, dispatcherProvider,
            remoteConfigProvider, analyticsTracker);
      }
      case 4: {
        // The stories widget factory takes no dependencies.
        LabelWidgetFactory storiesWidgetFactory = new LabelWidgetFactory();
        return new WidgetCacheEntry(storiesWidgetFactory);
      }
      case 5: {
        // The featured-articles widget factory reads the singleton playlist repository through a
        // new NotificationParams wrapper.
        PlaylistRepoHolder playlistRepository = (PlaylistRepoHolder) viewModelCImpl.singletonImpl.playlistRepository.get();
        NotificationParams playlistUseCase = new NotificationParams(playlistRepository);
        PlaylistWidgetFactory playlistWidgetFactory = new PlaylistWidgetFactory(playlistUseCase);
        return new WidgetCacheEntry(playlistWidgetFactory);
      }
      case 6: {
        // The photo repository is checked, then wrapped in a new DataSource that
        // PhotoWidgetFactory reads.
        PhotoRepoHolder photoUseCase = (PhotoRepoHolder) viewModelCImpl.singletonImpl.photoRepository.get();
        ObjectHelpers.checkParameterNotNull("photoUseCase", photoUseCase);
        DataSource photoSource = new DataSource();
        photoSource.source = photoUseCase;
        PhotoWidgetFactory photoWidgetFactory = new PhotoWidgetFactory(photoSource);
        return new WidgetCacheEntry(photoWidgetFactory);
      }
      case 7: {
        // The game-week rail widget combines game-week data, a matches DataSource and a config use
        // case from the ViewModelCImpl helpers, and the remote config.
        AppComponent component = viewModelCImpl.singletonImpl;
        GameWeekHolder gameWeekHolder = (GameWeekHolder) component.gameWeekHolder.get();
        NotificationParams gameWeekUseCase = new NotificationParams(gameWeekHolder);
        DataSource matchesSource = viewModelCImpl.createMatchesRepository();
        NotificationParams configUseCase = viewModelCImpl.createConfigUseCase();
        RemoteConfig remoteConfigProvider = (RemoteConfig) component.provideRemoteConfigProvider.get();
        RemoteConfigWidgetFactory gameweekWidgetFactory =
            new RemoteConfigWidgetFactory(gameWeekUseCase, matchesSource, configUseCase, remoteConfigProvider);
        return new WidgetCacheEntry(gameweekWidgetFactory);
      }
      case 8: {
        // All four MainViewModel dependencies are fetched, and the two providers checked, before
        // the model exists.
        RemoteConfig remoteConfigProvider = (RemoteConfig) singletonImpl.provideRemoteConfigProvider.get();
        DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) singletonImpl.dispatcherProvider.get();
        UserStore playerController = singletonImpl.createPlayerController();
        AuthIntentFactory featureStore = AppComponent.createFeatureStore(singletonImpl);
        ObjectHelpers.checkParameterNotNull("remoteConfigProvider", remoteConfigProvider);
        ObjectHelpers.checkParameterNotNull("dispatcherProvider", dispatcherProvider);
        // The model is created empty, and the two coroutines launched in its scope below both
        // start before get() returns.
        MainViewModel model = new MainViewModel();
        // Requires the singleton's RemoteConfig to be a RemoteConfig. Any other
        // implementation fails here with ClassCastException.
        RemoteConfig remoteConfig = (RemoteConfig) remoteConfigProvider;
        // Reacts to remote config updates for as long as the view model scope lives.
        ConfigUpdateAction configUpdateAction = new ConfigUpdateAction(model, null);
        // Each value emitted by wscEnabled runs configUpdateAction, and launchIn starts that
        // collection in the model's scope.
        Flow configUpdates = kotlinx.coroutines.flow.FlowKt.onEach(remoteConfig.wscEnabled, configUpdateAction);
        CoroutineScope scope = model.scope;
        kotlinx.coroutines.flow.FlowKt.launchIn(configUpdates, scope);
        // StartupTask runs once on Dispatchers.Default, scheduled immediately by
        // CoroutineStart.DEFAULT, with the player controller and feature store; cancelling the
        // scope cancels it along with the config collection.
        kotlinx.coroutines.BuildersKt.launch(scope, Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new StartupTask(playerController, featureStore, null));
        return model;
      }
      case 9: {
        // GarreMexViewModel takes fifteen arguments: ViewModelCImpl helpers, singleton values
        // wrapped in a DataSource or BridgeHolder, several singleton providers and the
        // SavedStateHandle.
        NotificationParams configUseCase = viewModelCImpl.createConfigUseCase();
        DataSource matchesSource = viewModelCImpl.createMatchesRepository();
        AppComponent component = viewModelCImpl.singletonImpl;
        StandingsMapperHolder standingsRepo = (StandingsMapperHolder) component.standingsRepo.get();
        ObjectHelpers.checkParameterNotNull("standingsRepo", standingsRepo);
        DataSource standingsSource = new DataSource();
        standingsSource.source = standingsRepo;
        NotificationParams seasonsUseCase = viewModelCImpl.createSeasonsUseCase();
        // provideMatchesRepository is read twice in this case, once inside createMatchesRepository
        // as a DataSource and here again as a BridgeHolder, giving two separate wrappers.
        MatchRepository matchesRepo = (MatchRepository) component.provideMatchesRepository.get();
        ObjectHelpers.checkParameterNotNull("matchesRepo", matchesRepo);
        BridgeHolder matchesUseCase = new BridgeHolder();
        matchesUseCase.delegate = matchesRepo;
        MultiTypeRepoHolder playerStatsRepo = (MultiTypeRepoHolder) singletonImpl.playerStatsRepo.get();
        BridgeHolder statsUseCase = ViewModelCImpl.createStatsRepository(viewModelCImpl);
        // fantasyRepository holds the value of provideLineupsRepository, and fantasySource wraps
        // that value.
        LineupMapperHolder fantasyRepository = (LineupMapperHolder) component.provideLineupsRepository.get();
        ObjectHelpers.checkParameterNotNull("fantasyRepository", fantasyRepository);
        DataSource fantasySource = new DataSource();
        fantasySource.source = fantasyRepository;
        MatchMapperHolder lineupsInteractor = (MatchMapperHolder) component.provideLineupsInteractor.get();
        NotificationParams lineupsUseCase = new NotificationParams(lineupsInteractor, 18);
        RemoteConfig remoteConfigProvider = (RemoteConfig) singletonImpl.provideRemoteConfigProvider.get();
        UrlBuilder requestRouter = singletonImpl.createRequestRouter();
        StringResource stringResource = (StringResource) singletonImpl.stringResourceProvider.get();
        DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) singletonImpl.dispatcherProvider.get();
        RolloutScheduler rolloutScheduler = (RolloutScheduler) singletonImpl.rolloutSchedulerProvider.get();
        SavedStateHandle savedStateHandle = viewModelCImpl.savedStateHandle;
        // rolloutScheduler is cast to AutoPollingHandler, so the singleton's scheduler must also
        // be an AutoPollingHandler or a ClassCastException is thrown; case 19 needs the same.
        return new GarreMexViewModel(configUseCase, matchesSource, standingsSource, seasonsUseCase, matchesUseCase,
            playerStatsRepo, statsUseCase, fantasySource, lineupsUseCase, remoteConfigProvider, requestRouter,
            stringResource, dispatcherProvider, (AutoPollingHandler) rolloutScheduler, savedStateHandle);
      }
      case 10: {
        // Unlike cases 9 and 19, MatchesViewModel receives the rollout scheduler uncast, as a
        // RolloutScheduler.
        BridgeHolder compSeasonsUseCase = viewModelCImpl.createCompSeasonsRepository();
        GameWeekHolder gameWeekHolder = (GameWeekHolder) viewModelCImpl.singletonImpl.gameWeekHolder.get();
        NotificationParams gameWeekUseCase = new NotificationParams(gameWeekHolder);
        DataSource matchesSource = viewModelCImpl.createMatchesRepository();
        StringResource stringResource = (StringResource) singletonImpl.stringResourceProvider.get();
        UrlBuilder requestRouter = singletonImpl.createRequestRouter();
        NotificationParams configUseCase = viewModelCImpl.createConfigUseCase();
        RemoteConfig remoteConfigProvider = (RemoteConfig) singletonImpl.provideRemoteConfigProvider.get();
        DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) singletonImpl.dispatcherProvider.get();
        RolloutScheduler rolloutScheduler = (RolloutScheduler) singletonImpl.rolloutSchedulerProvider.get();
        return new MatchesViewModel(compSeasonsUseCase, gameWeekUseCase, matchesSource, stringResource, requestRouter,
            configUseCase, remoteConfigProvider, dispatcherProvider, rolloutScheduler);
      }
      case 11: {
        // MoreViewModel gets a new Tracker, built from the application context after
        // checkContextNotNull runs.
        Context context = viewModelCImpl.singletonImpl.applicationContextModule.context;
        ObjectHelpers.checkContextNotNull(context);
        Tracker tracker = new Tracker(context);
        UrlBuilder requestRouter = singletonImpl.createRequestRouter();
        NotificationParams configUseCase = viewModelCImpl.createConfigUseCase();
        UserStore playerController = singletonImpl.createPlayerController();
        DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) singletonImpl.dispatcherProvider.get();
        AnalyticsService analyticsService = (AnalyticsService) viewModelCImpl.singletonImpl.analyticsService.get();
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(analyticsService);
        RemoteConfig remoteConfigProvider = (RemoteConfig) singletonImpl.provideRemoteConfigProvider.get();
        return new MoreViewModel(tracker, requestRouter, configUseCase, playerController, dispatcherProvider,
            analyticsTracker, remoteConfigProvider);
      }
      case 12: {
        // topicManager below comes from the same notificationsManager provider that
        // HiltApplication and HiltBroadcastReceiver read.
        NotificationParams configUseCase = viewModelCImpl.createConfigUseCase();
        NotificationParams seasonsUseCase = viewModelCImpl.createSeasonsUseCase();
        Context context = viewModelCImpl.singletonImpl.applicationContextModule.context;
        ObjectHelpers.checkContextNotNull(context);
        // A new SettingsStore per view model, bound to the application context.
        SettingsStore settingsStore = new SettingsStore(context);
        BridgeHolder appSettingsStore = AppComponent.createAppSettingsStore(singletonImpl);
        UrlBuilder requestRouter = singletonImpl.createRequestRouter();
        TopicManager topicManager = (TopicManager) singletonImpl.notificationsManager.get();
        RemoteConfig remoteConfigProvider = (RemoteConfig) singletonImpl.provideRemoteConfigProvider.get();
        return new NotificationPreferencesViewModel(configUseCase, seasonsUseCase, settingsStore, appSettingsStore,
            requestRouter, topicManager, remoteConfigProvider);
      }
      case 13: {
        // The stats helper built in the argument list creates its own config, seasons and
        // comp-seasons use cases, separate from compSeasonsUseCase here; Java evaluates arguments
        // left to right, so createStatsHelper runs before createAppSettingsStore.
        NotificationParams configUseCase = viewModelCImpl.createConfigUseCase();
        BridgeHolder compSeasonsUseCase = viewModelCImpl.createCompSeasonsRepository();
        BridgeHolder statsUseCase = ViewModelCImpl.createStatsRepository(viewModelCImpl);
        UrlBuilder requestRouter = singletonImpl.createRequestRouter();
        RemoteConfig remoteConfigProvider = (RemoteConfig) singletonImpl.provideRemoteConfigProvider.get();
        DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) singletonImpl.dispatcherProvider.get();
        return new OverviewViewModel(ViewModelCImpl.createStatsHelper(viewModelCImpl), AppComponent.createAppSettingsStore(singletonImpl), compSeasonsUseCase, statsUseCase,
            remoteConfigProvider, dispatcherProvider);
      }
      case 14: {
        NotificationParams configUseCase = viewModelCImpl.createConfigUseCase();
        BridgeHolder statsUseCase = ViewModelCImpl.createStatsRepository(viewModelCImpl);
        UrlBuilder requestRouter = singletonImpl.createRequestRouter();
        RemoteConfig remoteConfigProvider = (RemoteConfig) singletonImpl.provideRemoteConfigProvider.get();
        DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) singletonImpl.dispatcherProvider.get();
        // This one SeasonStatsRepository is passed to PlayerStatsViewModel as both its first and
        // last argument, so both parameters refer to the same object.
        SeasonStatsRepository statsHelper = ViewModelCImpl.createStatsHelper(viewModelCImpl);
        return new PlayerStatsViewModel(statsHelper, AppComponent.createAppSettingsStore(singletonImpl), statsUseCase, remoteConfigProvider,
            dispatcherProvider, statsHelper);
      }
      case 15: {
        // The user session store is wrapped in a new PrefsRepoHolder for SplashViewModel.
        UserSessionStore userSessionStore = (UserSessionStore) viewModelCImpl.singletonImpl.userSessionStoreProvider.get();
        PrefsRepoHolder prefsRepoHolder = new PrefsRepoHolder(userSessionStore);
        DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) singletonImpl.dispatcherProvider.get();
        RemoteConfig remoteConfigProvider = (RemoteConfig) singletonImpl.provideRemoteConfigProvider.get();
        return new SplashViewModel(prefsRepoHolder, dispatcherProvider, remoteConfigProvider);
      }
      case 16: {
        // Each createStatsHelper call builds a new SeasonStatsRepository, so this view model
        // shares none with cases 13, 14, 17 or 20.
        SavedStateHandle savedStateHandle = viewModelCImpl.savedStateHandle;
        StringResource stringResource = (StringResource) singletonImpl.stringResourceProvider.get();
        SeasonStatsRepository statsHelper = ViewModelCImpl.createStatsHelper(viewModelCImpl);
        return new StatsHubFilteringListViewModel(savedStateHandle, stringResource, statsHelper);
      }
      case 17: {
        SavedStateHandle savedStateHandle = viewModelCImpl.savedStateHandle;
        DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) singletonImpl.dispatcherProvider.get();
        SeasonStatsRepository statsHelper = ViewModelCImpl.createStatsHelper(viewModelCImpl);
        return new StatsHubFilteringViewModel(savedStateHandle, dispatcherProvider, statsHelper);
      }
      case 18:
        // StatsHubViewModel takes no injected dependencies.
        return new StatsHubViewModel();
      case 19: {
        // The standings and matches repositories are each checked and wrapped in a new DataSource,
        // and the rollout scheduler needs the same AutoPollingHandler cast as in case 9.
        BridgeHolder compSeasonsUseCase = viewModelCImpl.createCompSeasonsRepository();
        StandingsMapperHolder standingsRepo = (StandingsMapperHolder) viewModelCImpl.singletonImpl.standingsRepo.get();
        ObjectHelpers.checkParameterNotNull("standingsRepo", standingsRepo);
        DataSource standingsSource = new DataSource();
        standingsSource.source = standingsRepo;
        DataSource matchesSource = viewModelCImpl.createMatchesRepository();
        NotificationParams configUseCase = viewModelCImpl.createConfigUseCase();
        DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) singletonImpl.dispatcherProvider.get();
        RemoteConfig remoteConfigProvider = (RemoteConfig) singletonImpl.provideRemoteConfigProvider.get();
        RolloutScheduler rolloutScheduler = (RolloutScheduler) singletonImpl.rolloutSchedulerProvider.get();
        return new TableViewModel(compSeasonsUseCase, standingsSource, matchesSource, configUseCase,
            dispatcherProvider, remoteConfigProvider, (AutoPollingHandler) rolloutScheduler);
      }
      case 20: {
        // The stats helper is built last, after the stats use case, router, remote config and
        // dispatcher have been fetched.
        NotificationParams configUseCase = viewModelCImpl.createConfigUseCase();
        BridgeHolder statsUseCase = ViewModelCImpl.createStatsRepository(viewModelCImpl);
        UrlBuilder requestRouter = singletonImpl.createRequestRouter();
        RemoteConfig remoteConfigProvider = (RemoteConfig) singletonImpl.provideRemoteConfigProvider.get();
        DispatcherProvider2 dispatcherProvider = (DispatcherProvider2) singletonImpl.dispatcherProvider.get();
        SeasonStatsRepository statsHelper = ViewModelCImpl.createStatsHelper(viewModelCImpl);
        return new TeamStatsViewModel(configUseCase, requestRouter, statsUseCase, remoteConfigProvider,
            dispatcherProvider, statsHelper);
      }
      case 21: {
        // Gets the same three kinds of objects that MainActivity injection assigns: request
        // router, player controller and feature store.
        UrlBuilder requestRouter = singletonImpl.createRequestRouter();
        UserStore playerController = singletonImpl.createPlayerController();
        AuthIntentFactory featureStore = AppComponent.createFeatureStore(singletonImpl);
        return new WebViewControllerViewModel(requestRouter, playerController, featureStore);
      }
      case 22: {
        SavedStateHandle savedStateHandle = viewModelCImpl.savedStateHandle;
        return new WebViewViewModel(savedStateHandle);
      }
      default:
        // For example, an id of 23 throws an AssertionError whose message is "23".
        throw new AssertionError(id);
    }
  }
}
