/*
 * Standalone helpers with no shared state. Period building folds hours, minutes, seconds and
 * nanoseconds into one nanosecond total, and the period kind depends on whether that total is
 * zero. The key lookup blocks its caller on a lock and condition until the submitted task fills a
 * shared reference or the time runs out. The other helpers wrap an int range, skip validation for
 * null input, and build registrations for a component container.
 */
package app.decoder

import android.content.Context
import kotlin.jvm.internal.Ref
import periods.PeriodValue
import periods.PeriodWithTime
import periods.PeriodWithoutTime
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import com.ixsafen.blazesdk.features.appconfiguration.b_2
import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import app.libversion.LibraryVersion
import com.google.firebase.platforminfo.LibraryVersionComponent
import n9.ComparableInt
import n9.ComparableRange
import app.decoder.AbstractValueDecoder.Companion.application
import app.decoder.AbstractValueDecoder.Companion.totalMonths

/**
 * Periods, key lookup, ranges and component registration, moved verbatim out of AbstractValueDecoder's companion so that the
 * decoder and route base compiles without them.
 */
object AbstractValueDecoderSupport {

    /**
     * A zero nanosecond total gives the period kind without a time part, so 1 month, 2 days and 0
     * ns becomes PeriodWithoutTime(1, 2).
     */
    @JvmStatic
    fun createPeriod(totalMonths: Int, days: Int, totalNanoseconds: Long): PeriodValue =
        if (totalNanoseconds != 0L) PeriodWithTime(totalMonths, days, totalNanoseconds) else PeriodWithoutTime(totalMonths, days)

    @JvmStatic
    fun periodOf(years: Int, months: Int, days: Int, hours: Int, minutes: Int, seconds: Int, nanoseconds: Long): PeriodValue {
        val months = totalMonths(years, months)
        val sixty = 60L
        val billion = 1000000000L
        // hours * sixty is a Long, so the sum cannot overflow Int. nanoseconds / billion truncates
        // toward zero: 2500000000 ns adds 2 seconds and leaves a remainder of 500000000.
        var totalSeconds = nanoseconds / billion + (hours * sixty + minutes) * sixty + seconds
        val totalNanoseconds = try {
            var nanosRemainder = nanoseconds % billion
            // Gives seconds and remainder the same sign. For hours = 1 and nanoseconds = -1,
            // totalSeconds is 3600 and the remainder is -1, which become 3599 and 999999999, a
            // total of 3599999999999 ns.
            if (totalSeconds > 0L && nanosRemainder < 0L) {
                totalSeconds += -1L
                nanosRemainder += 1000000000L
            } else if (totalSeconds < 0L && nanosRemainder > 0L) {
                totalSeconds += 1L
                nanosRemainder -= 1000000000L
            }
            // The exact operations throw on Long overflow instead of wrapping, and the catch turns
            // that into an IllegalArgumentException naming the inputs.
            Math.addExact(Math.multiplyExact(totalSeconds, 1000000000L), nanosRemainder)
        } catch (e: ArithmeticException) {
            throw IllegalArgumentException(
                "The total number of nanoseconds in $hours hours, $minutes minutes, $seconds seconds, and $nanoseconds nanoseconds overflows a Long"
            )
        }
        return createPeriod(months, days, totalNanoseconds)
    }

    @JvmStatic
    fun validateOptional(input: String?, constraint: String?) {
        // A null input is skipped; only a present value is checked against constraint.
        input?.let { provided ->
            validate(provided, constraint)
        }
    }

    @JvmStatic
    fun createRegistration(coordinates: String, version: String): qg.a_2 {
        val libVersion = uh.a_2(coordinates, version)
        val builder = qg.a_2.a(uh.a_2::class.java)
        builder.c = 1
        builder.f = i.b_2(libVersion, 0)
        return builder.c()
    }

    /** Looks up the key for [kid] at the OpenID keys endpoint, waiting at most five seconds for the answer. */
    @JvmStatic
    @Throws(InterruptedException::class, MalformedURLException::class)
    public fun fetchKeyByKid(kid: String): String? {
        val host = "www." + fc.v_2.q
        val httpUrl = URL("https", host, "/.well-known/oauth/openid/keys/")
        val reentrantLock = ReentrantLock()
        val condi: Condition = reentrantLock.newCondition()
        // The reference is the hand-off slot passed to the task; this thread reads it only while
        // it holds the lock.
        val setPublicKey = Ref.ObjectRef<Any?>()
        // The lock is held from before the task is submitted until awaitNanos releases it, so the
        // first check of the reference and the start of the wait happen without a gap.
        reentrantLock.lock()
        try {
            fc.v_2.c()
                .execute(ac.a_2(httpUrl, setPublicKey, kid, reentrantLock, condi))
            // Condition.awaitNanos requires the lock to be held. It throws InterruptedException if
            // the thread is interrupted, and the loop ends after 5000 ms even if the task never
            // signalled.
            var remainingNanos = TimeUnit.MILLISECONDS.toNanos(5000L)
            // The null check runs before each wait and after each wakeup. A value that is already
            // set skips the wait, and an early wakeup waits again for the time left, which
            // awaitNanos returns.
            while (setPublicKey.element == null && remainingNanos > 0L) {
                remainingNanos = condi.awaitNanos(remainingNanos)
            }
        } finally {
            reentrantLock.unlock()
        }

        // Null when nothing was set before the time ran out.
        return setPublicKey.element as String?
    }

    @JvmStatic
    fun createIntRange(start: Int, end: Int): ComparableRange {
        return ComparableRange(ComparableInt(start), ComparableInt(end))
    }

    // Registers a library version component whose version is read from the application context.
    @JvmStatic
    fun libraryVersionComponent(
        sdkName: String,
        extractor: LibraryVersionComponent.VersionExtractor<Context>
    ): Component<*> {
        // An into-set registration, so several LibraryVersion components can be collected
        // together; the container must provide Context because the dependency is required.
        return Component.intoSetBuilder(LibraryVersion::class.java)
            .add(Dependency.required(Context::class.java))
            .factory { container ->
                LibraryVersion.create(sdkName, extractor.extract(container.get(Context::class.java)))
            }
            .build()
    }
}
