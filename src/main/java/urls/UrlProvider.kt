package urls

/** Builds the league's URLs (the component's UrlBuilder). */
typealias UrlProvider = UrlBuilder

/** The player's headshot for an Opta id. */
fun UrlBuilder.getPlayerImageUrl(optaId: String?): String = UrlBuilder.playerHeadshotUrl(optaId ?: "")

/** The club's badge for a club Opta id. */
fun UrlBuilder.getTeamBadgeUrl(optaId: String?): String = UrlBuilder.clubLogoUrl(this, optaId ?: "")
