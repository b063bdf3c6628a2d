package util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] each time this owner reaches STARTED and cancels it when it drops below STARTED
 * (AndroidX repeatOnLifecycle); returns when the owner is destroyed.
 */
suspend fun LifecycleOwner.repeatWhileStarted(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycle(Lifecycle.State.STARTED, block)
