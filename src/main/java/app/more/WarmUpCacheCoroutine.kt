/*
 * Suspends until the given ExpansionState finishes its load call.
 */
package app.more

import app.ui4.ExpansionState

suspend fun warmUpCache(repository: ExpansionState) {
    repository.load()
}
