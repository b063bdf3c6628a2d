package app.fantasy

import app.user.FilterOption
import errors.ErrorType

/**
 * A copy of this state with the named fields replaced: featureEnabled is isExampleIdEnabled and
 * fantasyUserState the user (the user flow's value).
 */
fun FantasyState.copy(
    isLoading: Boolean = this.isLoading,
    error: ErrorType? = this.error,
    featureEnabled: Boolean = isExampleIdEnabled,
    fantasyUserState: Any? = user,
): FantasyState = FantasyState(isLoading, error, featureEnabled, fantasyUserState as FilterOption)
