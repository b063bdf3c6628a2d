package app.serialization

import io.ktor.http.HttpStatusCode
import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import kotlin.reflect.KClass

/** Logger of the content negotiation plugin. */
internal val logger = KtorSimpleLogger("io.ktor.client.plugins.contentnegotiation.ContentNegotiation")

/** Types that are passed through as is, without conversion. */
internal val rawTypes: Set<KClass<*>> = setOf(
    ByteArray::class,
    String::class,
    HttpStatusCode::class,
    ByteReadChannel::class,
    OutgoingContent::class
)
