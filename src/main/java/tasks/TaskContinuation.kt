package tasks

/** Runs when a task completes and makes its result. */
interface TaskContinuation {
    fun copyToList(task: TaskHandle): Any?
}
