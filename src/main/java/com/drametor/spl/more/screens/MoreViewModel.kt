/*
 * Drives the More screen by holding a MoreState, filling it from three flows started in init (the
 * remote flag, the current environment and the signed-in user), and turning each screen event into
 * a navigation task or a state change. Link events pass the default locale's language code and a
 * fixed index to WebLinkBuilder. Environment events open, close or confirm a switcher dialog. All
 * writes go through reduceState, so the init collectors and handleAction update the same state
 * held by BaseViewModel.
 */
package com.drametor.spl.more.screens

import app.auth2.UserStore
import app.catalog.model.Environment
import app.clientconfig.DispatcherProvider2
import tracking.Tracker as AppConfig
import app.config3.RemoteConfig as ConfigProvider
import app.user.FilterOption
import app.matchui.UiUtils.toLanguageEnum
import app.more.BackClick
import app.more.LambdaDispatcher
import app.more.MoreStateCollector
import app.more.switchEnvironment
import app.more.copy
import app.more.MoreState as MoreScreenState
import app.more.NotificationPreferencesAction
import app.more.OnAboutClicked
import app.more.OnBaseUrlsClicked
import app.more.OnEnvironmentDialogDismissed
import app.more.OnEnvironmentSwitcherClicked
import app.more.OnEnvironmentUpdateConfirmed
import app.more.OnEnvironmentUpdated
import app.more.OnGalleriesClicked
import app.more.OnManageAccountClicked
import app.more.OnNotificationSettingsClicked
import app.more.OnPrivacyPolicyClicked
import app.more.OnRegulationsClicked
import app.more.OnSignUpClicked
import app.more.OnSponsorsClicked
import app.more.OnTeamsClicked
import app.more.OnTermsAndConditionsClicked
import app.more.OnVideoClicked
import app.more.OnWhereToWatchClicked
import app.more.RouteFactory
import app.more.ScreenStateReducer
import app.more.WebLinkBuilder
import app.navigation3.AnalyticsTracker
import app.tagmanager.NotificationParams
import urls.UrlBuilder
import app.update.state.BaseViewModel
import app.update.state.Event
import app.update.state.HomeScreenState
import app.more.MoreState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * More tab view model
 *
 * @property appConfig application configuration
 */
class MoreViewModel(
    val appConfig: AppConfig,
    val stateStore: UrlBuilder,
    val environmentProvider: NotificationParams,
    userStore: UserStore,
    dispatcherProvider: DispatcherProvider2,
    val sessionStore: AnalyticsTracker,
    remoteConfigProvider: ConfigProvider
) : BaseViewModel() {

    /**
     * Is feature enabled
     *
     */
    val isFeatureEnabled: Boolean = remoteConfigProvider.drametorIdEnabled.value

    /** The More screen's state as it stands. */
    val currentState get() = state as MoreState

    /** Replaces the state with [reduce] applied to it. */
    fun setScreenState(reduce: (MoreState) -> MoreState) = reduceState { reduce(this as MoreState) }

    /**
     * Each collector is launched in scope rather than awaited, so init returns at once and the
     * updates arrive later, in whatever order the flows emit.
     */
    init {
        // Every value of the remote flag is handed to MoreStateCollector bound to this view model,
        // while isFeatureEnabled keeps only the value read at construction.
        remoteConfigProvider.drametorIdEnabled.onEach(MoreStateCollector(this@MoreViewModel, null) as suspend (Boolean) -> Unit).launchIn(scope)
        // flowOf emits the provider once, so getEnvironment runs a single time. Because onEach
        // sits upstream of flowOn, it runs on Dispatchers.Default, and the result sets
        // currentEnvironment and clears isLoading.
        flowOf(environmentProvider).onEach { provider ->
            reduceState { (this as MoreState).copy(isLoading = false, currentEnvironment = provider.getEnvironment()) }
        }.flowOn(Dispatchers.Default).launchIn(scope)
        // Each user emission replaces the user in state, cast to FilterOption before it is stored.
        userStore.userFlow().onEach(
            { user -> reduceState { (this as MoreState).copy(user = user as FilterOption) } },
        ).launchIn(scope)
    }

    /**
     * Initial state of the More screen
     *
     * @return
     */
    override fun initialState(): MoreState =
        MoreScreenState(
            false,
            null,
            isFeatureEnabled,
            FilterOption.DEFAULT,
            false,
            Environment.Prod,
            null,
        )

    /**
     * Handle action
     *
     * @param event sent by more screen
     */
    override suspend fun handleAction(event: Event) {
        // The language is read from the default locale on every event, so the next link click sees
        // a locale change without the view model being rebuilt.
        val currentLanguage = toLanguageEnum(Locale.getDefault())
        // An event that is not a NotificationPreferencesAction fails this cast with
        // ClassCastException. In the dialog branches, dismissing hides the dialog and resets
        // selectedEnvironment to currentEnvironment, which drops an unconfirmed pick. Confirming
        // runs switchEnvironment in a new coroutine, so handleAction returns before the switch
        // completes.
        when (val action = event as NotificationPreferencesAction) {
            is BackClick -> launchTask(RouteFactory.BACK)
            is OnSignUpClicked -> launchTask(RouteFactory.SIGN_UP)
            is OnManageAccountClicked -> launchTask(RouteFactory.MANAGE_ACCOUNT)
            is OnVideoClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 4))
            is OnTeamsClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 5))
            is OnGalleriesClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 6))
            is OnSponsorsClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 7))
            is OnWhereToWatchClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 8))
            is OnAboutClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 0))
            is OnRegulationsClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 1))
            is OnPrivacyPolicyClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 2))
            is OnTermsAndConditionsClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 3))
            is OnNotificationSettingsClicked -> launchTask(RouteFactory.NOTIFICATION_SETTINGS)
            is OnEnvironmentSwitcherClicked -> reduceState { (this as MoreState).copy(showEnvironmentDialog = true) }
            is OnEnvironmentDialogDismissed -> reduceState { (this as MoreState).let { it.copy(showEnvironmentDialog = false, selectedEnvironment = it.currentEnvironment) } }
            is OnEnvironmentUpdateConfirmed -> scope.launch { switchEnvironment(this@MoreViewModel) }
            is OnEnvironmentUpdated -> reduceState(
                LambdaDispatcher(action, 0) as HomeScreenState.() -> HomeScreenState,
            )

            is OnBaseUrlsClicked -> launchTask(RouteFactory.BASE_URLS)
        }
    }
}
