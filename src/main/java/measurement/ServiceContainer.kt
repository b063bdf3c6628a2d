package measurement

/** What the measurement service holds once it is set up: its logger. */
class ServiceContainer(val logger: MeasurementLogger) {
    companion object {
        /** Fails when the logger is not set up yet. */
        @JvmStatic
        fun checkReady(logger: MeasurementLogger?) {
            checkNotNull(logger) { "Component not created" }
        }
    }
}
