package suspension

/** The continuation a suspending call resumes. */
typealias SuspendHandle = kotlin.coroutines.Continuation<Any?>
