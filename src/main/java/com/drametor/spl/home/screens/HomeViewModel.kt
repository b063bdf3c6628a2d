/*
 * Drives the home screen. Each emission of mutex loads the "home" widgets and filters them into
 * the shown list. It then starts one merged collection that rewrites single widgets as their
 * sources emit new content. Separate collections write the wsc flag, the Drametor ID flag and the
 * current user into HomeState as each changes. Actions map to navigation tasks, and the
 * PlayFantasy and ViewMoreArticles clicks are wrapped in ClickTrackingAction.
 */
package com.drametor.spl.home.screens

import app.bridge.HomeRepository
import com.google.common.collect.ImmutableMap
import app.flow.ArticleClick
import app.flow.ClickTrackingAction
import app.flow.GameWeekRailItemClick
import app.flow.GoToAccountDetails
import app.flow.GoToArticle
import app.flow.GoToMatchDetails
import app.flow.GoToMoreMenu
import app.flow.GoToSignUp
import app.flow.HomeState
import app.flow.MoreClick
import app.flow.OnAccountClicked
import app.flow.PlayFantasyClick
import app.flow.RefreshAction
import app.flow.ViewMoreArticlesClick
import app.home.widgets.BaseWidgetRepository
import app.home.widgets.UpdateWidgetLambda
import app.home.widgets.FilterWidgetsLambda
import app.home.widgets.WidgetCacheEntry
import app.moments.FlowForwarder
import app.update.state.Event
import app.update.state.ViewEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.user.FilterOption
import app.config3.RemoteConfig
import app.clientconfig.DispatcherProvider2
import app.navigation3.AnalyticsTracker
import wj.DataResult
import app.auth2.UserStore

class HomeViewModel(
    remoteDataSource: UserStore,
    private val homeRepository: HomeRepository,
    widgetRepository: ImmutableMap<*, *>,
    dispatcherProvider: DispatcherProvider2,
    private val remoteConfigProvider: RemoteConfig,
    val tracker: AnalyticsTracker,
) : BaseWidgetRepository(widgetRepository, dispatcherProvider) {

    /**
     * Read once at construction for the initial state; the cast throws if the value is not a
     * Boolean.
     */
    private val isDrametorIdEnabled: Boolean = remoteConfigProvider.drametorIdEnabled.value as Boolean

    init {
        // An exception from loadHome only clears the loading flag. The collection keeps running,
        // so later refresh requests still reach loadHome.
        mutex
            .onEach { request ->
                try {
                    loadHome(request)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    reduceState { HomeState.copy(this as HomeState, false, null, false, null, null, false, 62) }
                }
            }
            .catch { reduceState { HomeState.copy(this as HomeState, false, null, false, null, null, false, 62) } }
            .flowOn(dispatcherProvider.io)
            .launchIn(scope)

        (remoteConfigProvider.wscEnabled as Flow<Boolean>)
            .onEach { flag ->
                reduceState { HomeState.copy(this as HomeState, false, null, false, null, null, flag, 31) }
            }
            .launchIn(scope)

        (remoteConfigProvider.drametorIdEnabled as Flow<Boolean>)
            .onEach { flag ->
                reduceState { HomeState.copy(this as HomeState, false, null, flag, null, null, false, 59) }
            }
            .launchIn(scope)

        // Each user value is cast to FilterOption, so a value of another type throws.
        remoteDataSource.userFlow().onEach { user ->
            reduceState { HomeState.copy(this as HomeState, false, null, false, user as FilterOption, null, false, 55) }
        }.launchIn(scope)
    }

    /**
     * On Error, the error is stored, the running widget collection is cancelled so old widgets
     * stop updating, and nothing else happens. A result that is neither Error nor Success leaves
     * state and widgets unchanged. On Success, the list is replaced before widget observation
     * restarts.
     */
    private suspend fun loadHome(request: ViewEvent) {
        val result = homeRepository.getWidgets("home")
        if (result is DataResult.Error) {
            reduceState { HomeState.copy(this as HomeState, false, result.error, false, null, null, false, 60) }
            widgetsJob?.cancel()
            return
        }
        if (result !is DataResult.Success) {
            return
        }
        val widgets = result.data
        // Filtering runs on the default dispatcher, and its result becomes the list shown on
        // screen.
        val items = withContext(dispatcherProvider.default, FilterWidgetsLambda(widgets, this@HomeViewModel, null) as suspend CoroutineScope.() -> List<*>)
        reduceState { HomeState.copy(this as HomeState, false, null, false, null, items, false, 46) }

        // restart observing the content of every widget
        widgetsJob?.cancel()
        // Each source must be a WidgetCacheEntry, or the cast throws. Each loaded value becomes the
        // widget's model with its new state, which then replaces that widget in the list.
        val updates = resolveWidgets(widgets).map { source ->
            val binding = source as WidgetCacheEntry
            val data = binding.data
            binding.source.load(data).transform<Any?, Any?> { value -> FlowForwarder(this, 8, data).emit(value) }
        }
        // All widget sources are merged into one job, so one cancel stops every widget's updates;
        // each update is applied through UpdateWidgetLambda.
        widgetsJob = updates.merge()
            .flowOn(dispatcherProvider.io)
            .onEach { update -> (UpdateWidgetLambda(this, null) as suspend (Any?) -> Any?)(update) }
            .launchIn(scope)
    }

    override fun initialState(): HomeState {
        // Starts loading, with the construction-time Drametor ID flag, FilterOption.DEFAULT as the
        // user and no widgets.
        return HomeState(true, null, isDrametorIdEnabled, FilterOption.DEFAULT, emptyList<Any>(), false)
    }

    override suspend fun handleAction(event: Event) {
        when (event) {
            RefreshAction.INSTANCE -> {
                launchWithDefaults(true)
            }
            OnAccountClicked.INSTANCE -> {
                // Compared with FilterOption.DEFAULT, not null. The default user goes to sign-up
                // and any other value goes to the account details.
                when ((state as HomeState).user) {
                    FilterOption.DEFAULT -> launchTask { GoToSignUp.INSTANCE }
                    else -> launchTask { GoToAccountDetails.INSTANCE }
                }
            }
            MoreClick.INSTANCE -> {
                launchTask { GoToMoreMenu.INSTANCE }
            }

            is PlayFantasyClick -> {
                // Tracking runs inside the task, so the click is recorded just before the
                // navigation is handed to the screen.
                launchTask(ClickTrackingAction(this, event))
            }
            is ArticleClick -> {
                // Article and match clicks pass only their id to the navigation target.
                launchTask { GoToArticle(event.articleId) }
            }

            is ViewMoreArticlesClick -> {
                // Also wrapped in ClickTrackingAction instead of a plain navigation lambda.
                launchTask(ClickTrackingAction(event, this))
            }
            is GameWeekRailItemClick -> {
                launchTask { GoToMatchDetails(event.matchId) }
            }
            else -> {}
        }
    }
}
