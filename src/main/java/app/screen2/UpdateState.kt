package app.screen2

import app.update.AppStore
import app.update.state.Event

/** The outcome of an update check that found a newer version, with the store it comes from. */
data class UpdateState(val store: AppStore) : Event

/** The outcome of an update check that found the installed version current. */
object Action : Event
