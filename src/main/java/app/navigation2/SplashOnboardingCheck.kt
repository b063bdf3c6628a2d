/*
 * Waits three seconds, then emits the stored has_seen_onboarding flag from the splash model's
 * settings, or false when it is unset.
 */
package app.navigation2

import com.drametor.spl.screens.SplashViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.milliseconds

suspend fun FlowCollector<Boolean>.checkSplashOnboarding(model: SplashViewModel) {
    delay(3000.milliseconds)
    val prefs = model.initUseCase.prefsRepository.settings.delegate
    emit(prefs.getBoolean("has_seen_onboarding", false))
}
