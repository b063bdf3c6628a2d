package sharing

import blaze.models.BlazePlayableItem
import settings.ConfigHolder

/**
 * The share text of a moment (the moment player's share button): the app configuration's moment
 * sharing copy, else ShareConstants.shareTemplate, with [[TITLE]], [[URL]] and [[DESCRIPTION]]
 * replaced. The URL is the configuration's share protocol://domain/moment path/{moment id}, else
 * ShareConstants.scheme://moments/{moment id}.
 */
object MomentShareMessages {
    @JvmStatic
    fun buildShareMessage(playable: BlazePlayableItem): String {
        val links = ConfigHolder.current?.universalLinksConfiguration
        val path = links?.sharingPath?.moment ?: "moments"
        val url = if (links != null && links.shareDomain.isNotBlank()) {
            "${links.shareProtocol.ifBlank { "https" }}://${links.shareDomain}/$path/${playable.id}"
        } else {
            "${ShareConstants.scheme}://$path/${playable.id}"
        }
        val template = links?.sharingCopy?.moment?.takeIf { it.isNotBlank() } ?: ShareConstants.shareTemplate ?: return ""
        return template
            .replace("[[TITLE]]", playable.title.orEmpty())
            .replace("[[URL]]", url)
            .replace("[[DESCRIPTION]]", playable.description.orEmpty())
    }
}
