package app.ui.extensions

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import launch.LifecycleLaunchers

/** Launches [block] in this owner's lifecycle scope (cancelled when the owner is destroyed). */
fun LifecycleOwner.launchWithLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    LifecycleLaunchers.launchInLifecycle(this, block)
