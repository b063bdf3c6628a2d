package app.model

/** Which fixtures to list; HEAD_TO_HEAD gives the past meetings of the given teams. */
enum class FixtureFilter { ALL, HEAD_TO_HEAD }

/** How much detail the football data API returns (its detail parameter). */
typealias ResponseDetail = DetailLevel

/** When a match kicks off; [TBC] when no time is set yet. */
data class Kickoff(val millis: Long?, val label: String?) {
    companion object {
        val TBC = Kickoff(null, "TBC")
    }
}
