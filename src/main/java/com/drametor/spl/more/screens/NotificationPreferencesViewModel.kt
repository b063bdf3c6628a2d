/*
 * Manages notification preferences: two on/off channels, general and fantasy, plus per-club topic
 * subscriptions. A toggle flips the flag held in state, saves it under a fixed key, subscribes or
 * unsubscribes the channel's topics through TopicManager, and then updates state. Saving clubs
 * works out each team's selection, stores the selected ids as one comma-joined string, and
 * subscribes or unsubscribes every event-type topic for each club. loadPreferences fetches the
 * teams for the configured competition and either applies them together with the stored
 * subscriptions or records an error type. Init starts syncNotificationPreferences once.
 */
package com.drametor.spl.more.screens

import app.bridge.BridgeHolder
import app.auth.LoadTeamsAction
import app.catalog.model.NotificationChannel2
import app.config3.RemoteConfig as ConfigProvider
import app.locale.isArabic
import app.more.BackClicked
import app.more.ClubsEvent
import app.more.ClubsState
import app.more.DismissClubsBottomSheet
import app.more.FantasySwitchToggled
import app.more.LambdaDispatcher
import app.more.errorTypeOf
import app.more.copy
import app.more.LatestSwitchToggled
import app.more.NotificationPreferencesState
import app.more.NotificationStateReducer
import app.more.NotificationToggleReducer
import app.more.OnAcceptNotificationDialog
import app.more.OnClubsClicked
import app.more.OnClubsNotificationsSave
import app.more.OnCloseNotificationDialog
import app.more.OnResume
import app.more.RouteFactory
import app.more.ScreenStateReducer
import app.more.syncNotificationPreferences
import app.model.EventTypes
import topics.TopicManager
import topics.buildTopicName
import result.ApiResult.Failure as LoadFailed
import result.ApiResult.Success as Loaded
import settings.SettingsStore
import app.more.ClubsLoadedReducer
import app.tagmanager.NotificationParams
import app.network.runCatchingHttp
import app.update.state.BaseViewModel
import app.update.state.Event
import app.update.state.HomeScreenState as MoreState
import urls.UrlBuilder
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * environmentProvider and repository share the type NotificationParams. Here the first supplies
 * the environment and the second supplies the teams repository used when loading.
 */
class NotificationPreferencesViewModel(
    val environmentProvider: NotificationParams,
    val repository: NotificationParams,
    val settingsStore: SettingsStore,
    val preferences: BridgeHolder,
    val urlBuilder: UrlBuilder,
    val splNotificationsManager: TopicManager,
    val remoteConfigProvider: ConfigProvider
) : BaseViewModel() {

    /** The screen's state as it stands. */
    val currentState get() = state as NotificationPreferencesState

    /**
     * The sync is launched without waiting, so construction returns before it finishes.
     */
    init {
        scope.launch { syncNotificationPreferences(this@NotificationPreferencesViewModel) }
    }

    // Loads the teams of the configured competition season and applies them to the state.
    suspend fun loadPreferences() {
        // Both ids are resolved per environment from remote config, so a different environment
        // loads a different set of teams.
        val environment = environmentProvider.getEnvironment()
        val competitionId = remoteConfigProvider.getCompetitionId(environment)
        val prisaNixId = remoteConfigProvider.getPrisaNixId(environmentProvider.getEnvironment())
        // Subscribed ids are read before the request, so ClubsLoadedReducer matches teams against
        // the stored list as it stood when loading began.
        val subscribedClubIds = preferences.getSubscribedClubs()

        // detailed is true only when the default locale is Arabic.
        val isLocalArabic = Locale.getDefault().isArabic()

        val loadResult = runCatchingHttp(
            LoadTeamsAction(
                teamMappers = repository.teamsRepository,
                prisaNixId = prisaNixId,
                competitionId = competitionId,
                detailed = isLocalArabic
            )
        )
        // Only Success and Failure are handled, so any other result leaves state unchanged.
        if (loadResult is Loaded) {
            reduceState(
                ClubsLoadedReducer(
                    loadResult.data, this@NotificationPreferencesViewModel, subscribedClubIds
                )
            )
        }
        if (loadResult is LoadFailed) {
            // The error is turned into an error type by errorTypeOf and applied through
            // LambdaDispatcher.
            reduceState(LambdaDispatcher(errorTypeOf(loadResult.error), 1) as MoreState.() -> MoreState)
        }
    }

    /**
     * ClubsState starts with an empty team list, so a clubs save before loading completes
     * subscribes or unsubscribes no club.
     */
    override fun initialState(): MoreState =
        NotificationPreferencesState(
            true,
            false,
            false,
            false,
            false,
            ClubsState(
                null,
                emptyList(),
                true
            )
        )

    override suspend fun handleAction(event: Event) {
        // An event that is not a ClubsEvent fails this cast with ClassCastException.
        when (val action = event as ClubsEvent) {
            is BackClicked -> launchTask(RouteFactory.NOTIFICATION_PREFERENCES_BACK)
            is OnResume -> reduceState(NotificationStateReducer(this@NotificationPreferencesViewModel, 0))
            is OnAcceptNotificationDialog -> {
                launchTask(RouteFactory.NOTIFICATION_DIALOG_ACCEPTED)
                reduceState(NotificationStateReducer(this@NotificationPreferencesViewModel, 1))
            }
            is OnCloseNotificationDialog -> reduceState(NotificationStateReducer(this@NotificationPreferencesViewModel, 2))
            is LatestSwitchToggled -> {
                // The new value is the negation of the flag in state, not of the stored flag. For
                // example, state false gives true, which is saved under general_notifications, and
                // the GENERAL channel is subscribed.
                val isEnabled = !(state as NotificationPreferencesState).areLatestNotificationsEnabled
                val notificationChannel = NotificationChannel2.GENERAL
                preferences.setFlag("general_notifications", isEnabled)
                if (isEnabled) {
                    splNotificationsManager.subscribeChannel(notificationChannel)
                }

                // Disabling removes each topic returned by topicsFor one at a time rather than
                // dropping the channel in a single call.
                if (isEnabled.not()) {
                    splNotificationsManager.topicsFor(notificationChannel).forEach {
                        splNotificationsManager.unsubscribeTopic(it)
                    }
                }
                // State changes only after the preference write and the subscription calls, so if
                // one of them throws, the toggle in state keeps its old value.
                reduceState(
                    NotificationToggleReducer(
                        model = this@NotificationPreferencesViewModel,
                        enabled = isEnabled,
                        1,
                    )
                )
            }
            is FantasySwitchToggled -> {
                // Same steps as the general toggle, using the fantasy flag, its key and the
                // FANTASY channel.
                val isEnabled = !(state as NotificationPreferencesState).areFantasyNotificationsEnabled
                val notificationChannel = NotificationChannel2.FANTASY
                preferences.setFlag("fantasy_notifications", isEnabled)
                if (isEnabled) {
                    splNotificationsManager.subscribeChannel(notificationChannel)
                }
                if (isEnabled.not()) {
                    splNotificationsManager.topicsFor(notificationChannel).forEach {
                        splNotificationsManager.unsubscribeTopic(it)
                    }
                }
                reduceState(
                    NotificationToggleReducer(
                        model = this@NotificationPreferencesViewModel,
                        enabled = isEnabled,
                        0,
                    )
                )
            }
            is OnClubsClicked -> reduceState(
                { (this as NotificationPreferencesState).copy(showClubsBottomSheet = true) }
            )
            is DismissClubsBottomSheet -> reduceState(
                { (this as NotificationPreferencesState).copy(showClubsBottomSheet = false) }
            )
            is OnClubsNotificationsSave -> {
                // Reads the team list from state, so a save before teams load works on the empty
                // initial list.
                val clubsState = (state as NotificationPreferencesState).clubsState
                val clubs = clubsState.teams.map {
                    // A team flips its selected flag only when its id is listed in updatedTeamIds.
                    // For example, an unselected team whose id is listed becomes selected, and an
                    // unlisted team keeps its value. Membership is checked on id, while storage
                    // and topics below use teamId.
                    val newSubscriptionStatus =
                        if (action.updatedTeamIds.contains(
                                it.id
                            )
                        )
                            !it.selected
                        else it.selected
                    it.copy(selected = newSubscriptionStatus)
                }

                val clubsBeingSubscribed = clubs.filter { it.selected }
                val subscribedIdsToBePersist = clubsBeingSubscribed.map { it.teamId }
                // Only selected clubs are stored, as teamIds joined by commas; clubs with teamIds
                // 3 and 7 give "3,7", and no selected clubs gives an empty string.
                preferences.settingsDataSource.putString("subscribed_clubs", subscribedIdsToBePersist.joinToString(","))
                // Every club, changed or not, has each EventTypes topic subscribed or
                // unsubscribed, so the topics are brought fully in line with the selection. For
                // example, two clubs and three event types make six calls.
                clubs.forEach { club ->
                    val clubId = club.teamId
                    if(club.selected){
                        splNotificationsManager.also {
                            EventTypes.types.map { type ->
                                it.buildTopicName(clubId, type)
                            }.forEach {
                                splNotificationsManager.subscribeTopic(it)
                            }
                        }
                    }
                    if(!club.selected){
                        splNotificationsManager.also {
                            EventTypes.types.map { type ->
                                it.buildTopicName(clubId, type)
                            }.forEach {
                                splNotificationsManager.unsubscribeTopic(it)
                            }
                        }
                    }
                }
                // State is updated only when some id was listed. An empty save still rewrites the
                // stored list and redoes every topic call.
                if(action.updatedTeamIds.isNotEmpty()){
                    reduceState(LambdaDispatcher(action, 2) as MoreState.() -> MoreState)
                }
            }
        }
    }
}
