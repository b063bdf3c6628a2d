package analytics

/** The analytics events that Compose screens send through LocalAnalytics. */
interface AppAnalytics {
    fun trackStandingsShown()
}
