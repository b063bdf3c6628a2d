package app.screen2

import app.update.state.Event

/**
 * The main screen's one-off effects (ContentSwitchLambda kind 1 handles them) and its reset event.
 */

/** Asks for the update check against the app version that the remote config requires (permission). */
data class PermissionRequestEffect(val permission: String)

/** Opens url with the system's view action (a store page, a link). */
data class OpenUrlEffect(val url: String)

/** Resets the main view model (it is sent ResetEvent.instance). */
object ResetEffect

/** The event that ResetEffect sends to the main view model. */
class ResetEvent private constructor() : Event {
    companion object {
        @JvmField
        val instance = ResetEvent()
    }
}
