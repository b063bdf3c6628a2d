/*
 * Defines an IllegalStateException whose constructors build the message from a removed cache url,
 * the class of an outgoing body, or a plain message. The three-argument form adds the "Fail to
 * parse url" prefix when kind is 4 and keeps the cause.
 */
package app.net

import io.ktor.http.content.OutgoingContent as HeaderProvider
import app.navigation.RouteDestination

class CacheException : IllegalStateException {
    constructor(url: RouteDestination) : super("The entry for url: $url was removed from cache")

    constructor(headerProvider: HeaderProvider) : super(
        "Failed to write body: ${headerProvider::class}"
    )

    // Kind 4 marks a url that could not be parsed.
    constructor(message: String, kind: Int, cause: Throwable) : super(
        if (kind == 4) "Fail to parse url: $message" else message,
        cause
    )

    constructor(message: String, kind: Int) : super(message)

    companion object {
        const val DEFAULT_CODE = 0
    }
}
