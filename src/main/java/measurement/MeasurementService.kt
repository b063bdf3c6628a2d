package measurement

import android.os.Handler

/** The measurement service as its tasks see it: they log through its logger. */
interface MeasurementService {
    fun logger(): MeasurementLogger

    /** Set once the service is set up; null before. */
    val container: ServiceContainer?

    /** Where the service's work is posted. */
    fun scheduler(): Handler
}
