package links

/**
 * A push message's "links" value as one of the app's own deep links: "match/12" or "/match/12"
 * become "spl://match/12", and a link that already has a scheme is kept as it is.
 */
fun String.normalizeDeepLink(): String {
    val link = trim()
    return if (link.contains("://")) link else "spl://" + link.trimStart('/')
}
