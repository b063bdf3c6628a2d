package app.navigation

import app.decoder.AbstractValueDecoder

/** The spl:// deep link of this destination, with its arguments filled in. */
fun RouteDestination.buildDeepLink(): String = AbstractValueDecoder.buildDeepLink(this)
