package com.drametor.spl.home.screens

import app.bridge.HomeRepository
import eg.WidgetRepository
import app.flow.ArticleClick
import app.flow.ArticleClick2
import app.flow.BackClick2
import app.flow.HomeEvent
import app.flow.HomeState
import app.flow.ListEvent
import app.flow.RefreshAction
import app.flow.RefreshEvent
import app.flow.ScreenEvent
import app.home.widgets.WidgetBinding
import app.home.widgets.WidgetsViewModel
import app.update.state.RefreshRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import app.flow.ItemFactory
import app.config3.RemoteConfig
import app.clientconfig.DispatcherProvider2
import app.navigation3.AnalyticsTracker
import wj.DataResult
import app.auth2.UserStore

class HomeViewModel(
    remoteDataSource: UserStore,
    private val homeRepository: HomeRepository,
    widgetRepository: WidgetRepository,
    dispatcherProvider: DispatcherProvider2,
    private val remoteConfigProvider: RemoteConfig,
    private val tracker: AnalyticsTracker,
) : WidgetsViewModel<HomeState, HomeEvent>(widgetRepository, dispatcherProvider) {

    private val isDrametorIdEnabled: Boolean = remoteConfigProvider.drametorIdEnabled.value

    init {
        // An exception from loadHome only clears the loading flag. catch then completes this flow,
        // so no further refresh requests reach loadHome.
        refreshRequests
            .onEach { request -> loadHome(request) }
            .catch { updateState { it.copy(isLoading = false) } }
            .flowOn(dispatcherProvider.io)
            .launchIn(scope)

        remoteConfigProvider.teamColorsCache
            .onEach { colors ->
                updateState { it.copy(teamColors = colors) }
            }
            .launchIn(scope)

        remoteConfigProvider.drametorIdEnabled
            .onEach { flag ->
                updateState { it.copy(widgetsEnabled = flag) }
            }
            .launchIn(scope)

        remoteDataSource.getUser().onEach { user ->
            updateState { it.copy(data = user) }
        }.launchIn(scope)
    }

    private suspend fun loadHome(request: RefreshRequest) {
        val result = homeRepository.getWidgets("home")
        // On error the widget observers are cancelled, but widgets already shown stay in state.
        if (result is DataResult.Error) {
            updateState { it.copy(isLoading = false, error = result.error) }
            widgetsJob?.cancel()
            return
        }
        // A result that is neither Error nor Success leaves the state and the observers untouched.
        if (result !is DataResult.Success) {
            return
        }
        val widgets = result.data
        // Item creation runs on the default dispatcher rather than the IO dispatcher the load
        // uses.
        val items = withContext(dispatcherProvider.default) { createWidgetItems(widgets) }
        updateState { it.copy(isLoading = false, widgets = items) }

        // restart observing the content of every widget
        widgetsJob?.cancel()
        // Each source must be a WidgetBinding, or the cast throws. Each update is paired with its
        // widget data so onWidgetUpdate knows which widget changed.
        val updates = createWidgetSources(widgets).map { source ->
            val binding = source as WidgetBinding
            val data = binding._data
            binding.loader.observe(data).map { value -> data to value }
        }
        // All widget updates share one job, so the next load or an error cancels them together.
        widgetsJob = updates.merge()
            .flowOn(dispatcherProvider.io)
            .onEach { update -> onWidgetUpdate(update) }
            .launchIn(scope)
    }

    override fun initialState(): HomeState {
        return HomeState(true, null, isDrametorIdEnabled, ItemFactory.EMPTY, emptyList(), false)
    }

    override suspend fun onEvent(event: HomeEvent) {
        when (event) {
            RefreshAction -> {
                refresh(true)
            }
            ArticleClick -> {
                // Compared with ItemFactory.EMPTY, not null. An empty user goes to the
                // championship and any other value goes to fixtures.
                when (currentState().data) {
                    ItemFactory.EMPTY -> sendEffect { it.goToChampionship() }
                    else -> sendEffect { it.goToFixtures() }
                }
            }
            BackClick2 -> {
                sendEffect { it.navigateBack() }
            }

            is ArticleClick2 -> {
                // Tracking runs inside the effect, so the click is recorded when the navigator
                // handles it, just before navigating.
                sendEffect { navigator ->
                    tracker.trackClick(event)
                    navigator.navigate(event)
                }
            }
            is ScreenEvent -> {
                sendEffect { it.navigate(event) }
            }

            is RefreshEvent -> {
                sendEffect { navigator ->
                    tracker.trackClick(event)
                    navigator.navigate(event)
                }
            }
            is ListEvent -> {
                sendEffect { it.navigate(event) }
            }
            else -> {}
        }
    }
}
