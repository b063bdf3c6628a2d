package app.widgets

/**
 * One entry of a season selector: [id] is the season id as text (the season switch handlers widen it
 * to Long), [label] what the entry shows (the season's label, e.g. "2024/25"; the id when none).
 */
data class SeasonOption @JvmOverloads constructor(val id: String, val label: String = id)
