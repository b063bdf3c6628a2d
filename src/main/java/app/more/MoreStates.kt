package app.more

import app.catalog.model.Environment
import app.user.FilterOption
import errors.ErrorType

/** A copy with the given fields replaced, as a data class's copy gives it. */
fun MoreState.copy(
    isLoading: Boolean = this.isLoading,
    error: ErrorType? = this.error,
    isAccountIdEnabled: Boolean = this.isAccountIdEnabled,
    user: FilterOption = this.user,
    showEnvironmentDialog: Boolean = this.showEnvironmentDialog,
    currentEnvironment: Environment = this.currentEnvironment,
    selectedEnvironment: Environment? = this.selectedEnvironment,
) = MoreState(isLoading, error, isAccountIdEnabled, user, showEnvironmentDialog, currentEnvironment, selectedEnvironment)

/** A copy with the given fields replaced, as a data class's copy gives it. */
fun NotificationPreferencesState.copy(
    isLoading: Boolean = this.isLoading,
    areLatestNotificationsEnabled: Boolean = this.areLatestNotificationsEnabled,
    areFantasyNotificationsEnabled: Boolean = this.areFantasyNotificationsEnabled,
    showNotificationDialog: Boolean = this.showNotificationDialog,
    showClubsBottomSheet: Boolean = this.showClubsBottomSheet,
    clubsState: ClubsState = this.clubsState,
) = NotificationPreferencesState(
    isLoading, areLatestNotificationsEnabled, areFantasyNotificationsEnabled, showNotificationDialog,
    showClubsBottomSheet, clubsState,
)
