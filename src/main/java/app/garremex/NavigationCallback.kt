/*
 * Adapts typed UI callbacks into events for a single untyped onEvent sink. Each handler either
 * wraps its argument in an event object or ignores it and sends a fixed event. Season options have
 * their id converted to Long first. The file also holds small helpers that build receiver lambdas
 * for state updates and client configuration.
 */
package app.garremex

import app.widgets.SeasonOption
import errors.ErrorType
import app.matches.MatchClick
import app.matches.SwitchSeason
import app.matches.TicketClick
import app.more.ClubsEvent
import app.more.DismissClubsBottomSheet
import app.more.OnClubsNotificationsSave
import app.more.OnEnvironmentDialogDismissed
import app.more.OnEnvironmentUpdateConfirmed
import app.more.OnManageAccountClicked
import app.more.OnSignUpClicked
import app.table.OnLiveToggleClicked
import app.table.OnTeamClicked
import app.table.SwitchSeason as TableSwitchSeason
import client.plugins.ClientContext
import com.drametor.spl.match_centre.screens.GarreMexViewModel

// Builds from the view model's current state, not from the receiver
internal fun NavigationCallback(viewModel: GarreMexViewModel): GarreMexState.() -> GarreMexState = {
    (viewModel.uiState as GarreMexState).copy(error = ErrorType.Unknown)
}

/**
 * The page URL is passed on unchanged, inside OnPageUrlClicked.
 */
internal fun pageUrlClickHandler(onEvent: (Any) -> Unit): (String) -> Unit = { pageUrl ->
    onEvent(OnPageUrlClicked(pageUrl))
}

/**
 * The ticket URL is wrapped in TicketClick.
 */
internal fun ticketClickHandler(onEvent: (Any) -> Unit): (String) -> Unit = { ticketUrl ->
    onEvent(TicketClick(ticketUrl))
}

/**
 * The match id is wrapped in MatchClick.
 */
internal fun matchClickHandler(onEvent: (Any) -> Unit): (Long) -> Unit = { matchId ->
    onEvent(MatchClick(matchId))
}

/**
 * The option's id goes through toLong, so the event carries a Long whatever numeric type the id
 * has.
 */
internal fun seasonSwitchHandler(onEvent: (Any) -> Unit): (SeasonOption) -> Unit = {
    onEvent(SwitchSeason(it.id.toLong()))
}

/**
 * The String argument is ignored, and every call sends the same OnSignUpClicked object.
 */
internal fun signUpClickHandler(onEvent: (Any) -> Unit): (String) -> Unit = {
    onEvent(OnSignUpClicked)
}

/**
 * The String argument is ignored, and every call sends OnManageAccountClicked.
 */
internal fun manageAccountClickHandler(onEvent: (Any) -> Unit): (String) -> Unit = {
    onEvent(OnManageAccountClicked)
}

/**
 * The String argument is ignored, and every call sends OnEnvironmentUpdateConfirmed.
 */
internal fun environmentUpdateConfirmedHandler(onEvent: (Any) -> Unit): (String) -> Unit = {
    onEvent(OnEnvironmentUpdateConfirmed)
}

/**
 * The String argument is ignored, and every call sends OnEnvironmentDialogDismissed.
 */
internal fun environmentDialogDismissedHandler(onEvent: (Any) -> Unit): (String) -> Unit = {
    onEvent(OnEnvironmentDialogDismissed)
}

/**
 * A ClubsEvent is already an event, so it goes to the sink as it is.
 */
internal fun clubsEventHandler(onEvent: (Any) -> Unit): (ClubsEvent) -> Unit = {
    onEvent(it)
}

/**
 * The whole list, nulls included, is wrapped as one OnClubsNotificationsSave.
 */
internal fun clubsNotificationsSaveHandler(onEvent: (Any) -> Unit): (List<Any?>) -> Unit = {
    onEvent(OnClubsNotificationsSave(it))
}

/**
 * The Throwable is dropped, so any failure just dismisses the clubs bottom sheet.
 */
internal fun clubsFailureHandler(onEvent: (Any) -> Unit): (Throwable) -> Unit = {
    onEvent(DismissClubsBottomSheet)
}

/**
 * The page URL goes into the table package's OnTeamClicked.
 */
internal fun teamClickHandler(onEvent: (Any) -> Unit): (String) -> Unit = { pageUrl ->
    onEvent(OnTeamClicked(pageUrl))
}

/**
 * This uses the table's SwitchSeason (imported as TableSwitchSeason), not the one from matches,
 * and converts the id to Long in the same way.
 */
internal fun tableSeasonSwitchHandler(onEvent: (Any) -> Unit): (SeasonOption) -> Unit = {
    onEvent(TableSwitchSeason(it.id.toLong()))
}

/**
 * The toggle's new Boolean value is forwarded inside OnLiveToggleClicked.
 */
internal fun liveToggleHandler(onEvent: (Any) -> Unit): (Boolean) -> Unit = {
    onEvent(OnLiveToggleClicked(it))
}

/**
 * Lets a plain function be used where a lambda with a ClientContext receiver is required.
 */
internal fun installConfiguration(configure: (ClientContext) -> Unit): ClientContext.() -> Unit = {
    configure(this)
}

// Copies an exception; the copy is dropped when its message does not match the original
internal fun exceptionCopier(copy: (Throwable) -> Throwable): (Throwable) -> Throwable? = { e ->
    runCatching {
        // A copier that throws is caught by runCatching and turns into null.
        val result = copy(e)
        // The copy is kept if its message equals the original's message, or equals the original's
        // toString(). For IllegalStateException("x"), a copy with message "x" is kept, and a copy
        // with "y" gives null. If both messages are null, the copy is kept.
        if (e.message != result.message && result.message != e.toString()) null else result
    }.getOrNull()
}
