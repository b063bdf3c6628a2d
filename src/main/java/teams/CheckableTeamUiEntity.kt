package teams

/**
 * A team as the stats hub's team filter list shows it: its id, names and logo, and whether it is
 * checked (part of the current team filter).
 */
data class CheckableTeamUiEntity(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val shortName: String,
    @JvmField val logoUrl: String,
    @JvmField val isChecked: Boolean,
)
