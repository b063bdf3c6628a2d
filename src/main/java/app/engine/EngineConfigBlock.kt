package app.engine

import app.clientconfig.ClientPluginConfigurator
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders

/**
 * The configuration block of the league API's HTTP client (kind 2): a 15 s timeout, JSON content
 * negotiation and a JSON Content-Type on every request. With forceNetworkFetch, requests also ask
 * that no cached answer be used.
 */
class EngineConfigBlock(private val kind: Int, private val forceNetworkFetch: Boolean) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(HttpTimeout) { ClientPluginConfigurator.timeoutPlugin(this) }
        config.install(ContentNegotiation) { ClientPluginConfigurator.contentNegotiationPlugin(this) }
        config.install(DefaultRequest) {
            ClientPluginConfigurator.defaultRequestPlugin(this)
            if (forceNetworkFetch) header(HttpHeaders.CacheControl, "no-cache")
        }
    }
}
