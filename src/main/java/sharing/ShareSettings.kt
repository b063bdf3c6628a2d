package sharing

/**
 * Whether the players show their share button (story and moment pages show it only when this is
 * on and the item has a data source, see app.player.compose.getDataSource). On unless the host
 * turns it off.
 */
object ShareSettings {
    @JvmStatic
    var isShareEnabled: Boolean = true

    /** The same flag under the name the player adapter reads. */
    @JvmStatic
    val shareEnabled: Boolean
        get() = isShareEnabled
}
