package com.drametor.spl.more.screens

import app.auth2.UserStore
import app.catalog.model.Environment
import app.clientconfig.DispatcherProvider2
import app.config.AppConfig
import app.config3.ConfigProvider
import app.filter.FilterOption
import app.matchui.toLanguageEnum
import app.more.BackClick
import app.more.EnvironmentSwitchCoroutine
import app.more.LambdaDispatcher
import app.more.MoreScreenState
import app.more.MoreStateCollector
import app.more.MoreViewModelEnvironmentLambda
import app.more.MoreViewModelNotificationLambda
import app.more.MoreViewModelRefreshLambda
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
import app.more.MoreState
import ui.stats.X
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

    init {
        // The remote flag keeps being collected into state, while isFeatureEnabled holds only the
        // value read at construction.
        remoteConfigProvider.drametorIdEnabled.onEach(MoreStateCollector(this@MoreViewModel)).launchIn(scope)
        // Everything upstream of flowOn runs on Dispatchers.Default, and collection lives as long
        // as scope.
        stateFlow.onEach(MoreViewModelRefreshLambda(this@MoreViewModel)).X(
            MoreViewModelEnvironmentLambda(this@MoreViewModel),
        ).flowOn(Dispatchers.Default).launchIn(scope)
        // User changes are collected for the lifetime of scope, alongside the two flows above.
        userStore.userFlow().onEach(
            MoreViewModelNotificationLambda(this@MoreViewModel),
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
        // The locale is read on every action, so a language change applies to the next link opened
        // without recreating the view model.
        val currentLanguage = toLanguageEnum(Locale.getDefault())
        // Any event that is not a NotificationPreferencesAction fails this cast with
        // ClassCastException.
        when (val action = event as NotificationPreferencesAction) {
            BackClick -> launchTask(RouteFactory.BACK)
            OnSignUpClicked -> launchTask(RouteFactory.SIGN_UP)
            OnManageAccountClicked -> launchTask(RouteFactory.MANAGE_ACCOUNT)
            // Each web link destination passes the current language code and its own fixed index,
            // so two cases must not share an index.
            OnVideoClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 4))
            OnTeamsClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 5))
            OnGalleriesClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 6))
            OnSponsorsClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 7))
            OnWhereToWatchClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 8))
            OnAboutClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 0))
            OnRegulationsClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 1))
            OnPrivacyPolicyClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 2))
            OnTermsAndConditionsClicked -> launchTask(WebLinkBuilder(this@MoreViewModel, currentLanguage.code, 3))
            OnNotificationSettingsClicked -> launchTask(RouteFactory.NOTIFICATION_SETTINGS)
            OnEnvironmentSwitcherClicked -> reduceState(ScreenStateReducer.ENVIRONMENT_SWITCHER_CLICKED)
            OnEnvironmentDialogDismissed -> reduceState(ScreenStateReducer.ENVIRONMENT_DIALOG_DISMISSED)
            // The environment switch runs in its own coroutine in scope, so handleAction returns
            // without waiting for it.
            OnEnvironmentUpdateConfirmed -> scope.launch(block = EnvironmentSwitchCoroutine(this@MoreViewModel))
            is OnEnvironmentUpdated -> reduceState(
                LambdaDispatcher(action, 0),
            )

            OnBaseUrlsClicked -> launchTask(RouteFactory.BASE_URLS)
        }
    }
}
