/*
 * Configures four Ktor client plugins through one function type, where the private variant picks
 * which config block runs on the untyped argument. Variant 0 sets a 15-second request timeout, 1
 * sets lenient JSON options, 2 registers a kotlinx JSON converter for application/json, and every
 * other variant adds a default Content-Type header. Each branch casts its argument, so passing a
 * config of the wrong kind throws ClassCastException, and all branches return Unit.
 */
package app.clientconfig

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

internal class ClientPluginConfigurator private constructor(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(target: Any?): Any? {
        return when (variant) {
            0 -> {
                val timeout = target as HttpTimeoutConfig
                timeout.requestTimeoutMillis = 15000L
                Unit
            }
            1 -> {
                val builder = target as JsonBuilder
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.useAlternativeNames = true
                Unit
            }
            2 -> {
                val config = target as ContentNegotiationConfig
                // Builds the Json through jsonPlugin, so the converter parses with the lenient
                // options of variant 1 rather than the defaults.
                val json: Json = Json { jsonPlugin(this) }
                val contentType: ContentType = ContentType.Application.Json
                val check = KotlinxSerializationConverter(json)
                // register gives the JSON type the shared JSON matcher; any other type gets its
                // own.
                config.register(contentType, check)
                Unit
            }
            else -> {
                val builder = target as DefaultRequest.DefaultRequestBuilder
                val headerList = HttpHeaders
                // Every request built with this builder defaults to the JSON content type.
                builder.header("Content-Type", ContentType.Application.Json.toString())
                Unit
            }
        }
    }

    companion object {
        /**
         * The constructor is private, so these four objects are the only instances.
         */
        val timeoutPlugin = ClientPluginConfigurator(0)
        val jsonPlugin = ClientPluginConfigurator(1)
        val contentNegotiationPlugin = ClientPluginConfigurator(2)
        val defaultRequestPlugin = ClientPluginConfigurator(3)
    }
}
