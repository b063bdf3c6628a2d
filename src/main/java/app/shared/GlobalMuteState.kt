package app.shared

import androidx.lifecycle.MutableLiveData

/**
 * Whether the players are muted. One value for the whole process, so a mute set in one player
 * holds for the next one the user opens. Null until a player first sets it (read as unmuted).
 */
object GlobalMuteState {
    @JvmField
    val muted = MutableLiveData<Boolean>()
}
