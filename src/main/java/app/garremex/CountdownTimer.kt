/*
 * Produces a countdown to the current match's kick-off as a flow body. After an initial wait it
 * emits the days, hours, minutes and seconds remaining, then repeats after each delay until the
 * collecting coroutine is cancelled. The kick-off time is read from the view model on every pass.
 */
package app.garremex

import com.drametor.spl.match_centre.screens.GarreMexViewModel
import common.fromEpochMillis
import common.toEpochMillis
import peltavio.model.CountdownTimes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime

class CountdownTimer(
    private val targetTime: Long,
    private val delay: Long,
    private val viewModel: GarreMexViewModel,
) : suspend (FlowCollector<CountdownTimes?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CountdownTimes?>) {
        delay(targetTime)
        while (true) {
            // A missing match, a missing kick-off or a zero time emits null instead of a
            // countdown.
            val target = viewModel.match?.aggregateDetails?.kickOffMillis ?: 0L
            val countdown = if (target > 0L) {
                val targetMillis = LocalDateTime.fromEpochMillis(target).toEpochMillis()
                val nowMillis = Clock.System.now().toEpochMilliseconds()
                val diffSeconds = (targetMillis - nowMillis) / 1000
                // Once kick-off has passed, the countdown stays at all zeros rather than going
                // negative.
                if (diffSeconds < 0L) {
                    CountdownTimes(0, 0, 0, 0)
                } else {
                    // Example: diffSeconds 90061 gives 1 day, 1 hour, 1 minute and 1 second.
                    val days = (diffSeconds / 86400L).toInt()
                    val hours = (diffSeconds.mod(86400L) / 3600L).toInt()
                    val minutes = (diffSeconds.mod(3600L) / 60L).toInt()
                    val seconds = diffSeconds.mod(60L).toInt()
                    CountdownTimes(days, hours, minutes, seconds)
                }
            } else {
                null
            }
            collector.emit(countdown)
            delay(delay)
        }
    }
}
