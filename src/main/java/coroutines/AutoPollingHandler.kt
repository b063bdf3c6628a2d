package coroutines

/** The polling handler the component hands view models (RolloutSchedulerImpl is one). */
typealias AutoPollingHandler = polling.AutoPollingHandler
