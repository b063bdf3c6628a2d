package app.work

/** Outcome of a background job's step: Success ends the work, Failure asks for a retry. */
sealed class WorkResult {
    data object Success : WorkResult()

    data object Failure : WorkResult()
}
