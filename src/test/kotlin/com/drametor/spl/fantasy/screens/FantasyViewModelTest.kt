/*
 * Stores a user in a UserSessionStore over a plain preferences file before building
 * FantasyViewModel, so the user is already there when the view model starts. One main-looper idle
 * lets its start-up work publish that user into FantasyState. CancelLogin is then sent, and the
 * effect emitted on actionsFlow is run against a recording ScreenEffects, which expects only
 * navigateBack.
 */
package com.drametor.spl.fantasy.screens

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth2.UserStore
import app.clientconfig.DispatcherProvider2
import app.config3.RemoteConfig
import app.content.fetch.UserSessionStore
import app.fantasy.CancelLogin
import app.fantasy.FantasyState
import app.update.state.ScreenEffects
import app.user.FilterOption
import app.user.UserProfile
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.SettingsStore
import kotlin.reflect.typeOf

/** The fantasy tab follows the signed-in user, and cancelling the sign-in leaves it. */
@RunWith(RobolectricTestRunner::class)
class FantasyViewModelTest {
    @Test
    fun showsTheSignedInUserAndCancelGoesBack() {
        val prefs = ApplicationProvider.getApplicationContext<android.app.Application>().getSharedPreferences("fantasy", 0)
        val sessions = UserSessionStore(SettingsStore(prefs))
        val user = FilterOption(UserProfile("7", "Sara", "Ali", "sara", "sara@example.com"))
        // assertEquals below compares with equals, so the user read back from the store has to
        // equal this value; it does not have to be the same instance.
        sessions.put(user, typeOf<FilterOption>())
        val viewModel = FantasyViewModel(UserStore(sessions), RemoteConfig(FirebaseRemoteConfig.getInstance()), DispatcherProvider2())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(user, (viewModel.state as FantasyState).user)

        val done = mutableListOf<String>()
        val screen = object : ScreenEffects {
            override fun navigateBack() { done += "back" }
            override fun openUrl(url: String) { done += url }
        }
        @Suppress("UNCHECKED_CAST")
        viewModel.scope.launch { viewModel.actionsFlow.collect { (it as (ScreenEffects) -> Unit)(screen) } }
        // Sending the shared CancelLogin instance has to yield a single navigateBack effect and no
        // openUrl call.
        viewModel.sendAction(CancelLogin.instance)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("back"), done)
    }
}
