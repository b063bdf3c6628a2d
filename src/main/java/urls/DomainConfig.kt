package urls

/** The web domain of the current environment (UrlBuilder's subdomain and top-level domain). */
typealias DomainConfig = UrlBuilder
