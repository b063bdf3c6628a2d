package app.state

import kotlinx.coroutines.flow.MutableStateFlow

/** A view model's observable state: holds [initial] until set; screens collect it as a flow. */
fun <T> stateHolderOf(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)
