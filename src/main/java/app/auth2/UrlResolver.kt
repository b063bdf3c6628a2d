package app.auth2

/** Resolves the sign-in URLs a web page may open (the auth intent factory the component builds). */
typealias UrlResolver = AuthIntentFactory
