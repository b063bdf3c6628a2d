/*
 * Suspends while owner's collector is collected into j3_2(owner, 2).
 */
package app.session

import h2.j3_2

class SessionStarter(val owner: SessionSource) {
    suspend fun start() {
        owner.collector.collect(j3_2(owner, 2))
    }
}
