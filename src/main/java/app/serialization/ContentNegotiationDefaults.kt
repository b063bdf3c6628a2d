package app.serialization

import app.media.RawValue
import app.player.compose.getLogger
import content.HeaderProvider
import io.ktor.utils.io.s_2
import kotlin.reflect.KClass

/** Logger of the content negotiation plugin. */
internal val logger = getLogger("io.ktor.client.plugins.contentnegotiation.ContentNegotiation")

/** Types that are passed through as is, without conversion. */
internal val rawTypes: Set<KClass<*>> = setOf(
    ByteArray::class,
    String::class,
    RawValue::class,
    s_2::class,
    HeaderProvider::class
)
