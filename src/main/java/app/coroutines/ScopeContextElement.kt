package app.coroutines

/**
 * The context element the SDK gives each of its background scopes (kind names the scope): the
 * exception handler that hands a failed job to the SDK's global catcher (contexts.ParallelismContext).
 */
typealias ScopeContextElement = contexts.ParallelismContext
