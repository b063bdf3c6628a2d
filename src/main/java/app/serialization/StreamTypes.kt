package app.serialization

import java.io.InputStream
import kotlin.reflect.KClass

/** Type/subtypes that represent a stream */
internal val streamTypes: Set<KClass<*>> = mutableSetOf(InputStream::class)
