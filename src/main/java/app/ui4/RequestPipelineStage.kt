/*
 * Runs one request-pipeline step chosen by kind, with arg holding the block or plugin that step
 * needs. Kind 0 runs a suspend block on the scope of the ScopeOwner given to the secondary
 * constructor. Kind 1 merges a DefaultRequest's URL, headers and attributes into the outgoing
 * request, and kind 2 swaps the body for what SerializerPlugin converts it to. Any other kind
 * applies Logging. dispatch returns Unit in every case, so the block's result is discarded.
 */
package app.ui4

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.LOGGER
import io.ktor.client.plugins.logging.DisableLogging
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.parseQueryString
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.appendAll
import io.ktor.util.pipeline.PipelineContext
import serialization.SerializerPlugin

class RequestPipelineStage(
    private val arg: Any?,
    private val kind: Int,
) {
    /**
     * Only the secondary constructor sets this, and kind 0 casts it to ScopeOwner, so a kind-0
     * stage has to be built through that constructor.
     */
    private var state: ScopeOwner? = null

    constructor(state: ScopeOwner, block: suspend (Any?) -> Any?) : this(block, 0) {
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun dispatch(context: Any?, subject: Any?): Any? {
        when (kind) {
            0 -> {
                val block = arg as suspend (Any?) -> Any?
                block((state as ScopeOwner).scope)
            }
            1 -> {
                val plugin = arg as DefaultRequest
                val pipelineContext = context as PipelineContext<Any, HttpRequestBuilder>
                val request = pipelineContext.context
                val originalUrlString = request.url.toString()
                // The builder starts with a copy of the request's headers, so the plugin block
                // sees them and can change them; at the end its headers replace the request's
                // headers entirely.
                val defaultRequest = DefaultRequest.DefaultRequestBuilder()
                defaultRequest.headers.appendAll(request.headers)
                plugin.block(defaultRequest)
                val defaultUrl = defaultRequest.url.build()

                val requestUrl = request.url
                // Plain HTTP, which URLBuilder also uses when no protocol was set, is replaced by
                // the default URL's protocol.
                if (requestUrl.protocol == URLProtocol.HTTP) {
                    requestUrl.protocol = defaultUrl.protocol
                }
                // A request without a host is resolved against the default URL.
                if (requestUrl.host.isEmpty()) {
                    // Begins as a full copy of the default URL, then takes the request's protocol,
                    // its port if nonzero, and its path, fragment and query parameters on top.
                    val resultUrl = URLBuilder()
                    resultUrl.protocol = defaultUrl.protocol
                    resultUrl.host = defaultUrl.host
                    resultUrl.port = defaultUrl.port
                    resultUrl.encodedPath = defaultUrl.encodedPath
                    resultUrl.encodedUser = defaultUrl.encodedUser
                    resultUrl.encodedPassword = defaultUrl.encodedPassword
                    val parsedParameters = ParametersBuilder()
                    parsedParameters.appendAll(parseQueryString(defaultUrl.encodedQuery, decode = false))
                    resultUrl.encodedParameters = parsedParameters
                    resultUrl.encodedFragment = defaultUrl.encodedFragment
                    resultUrl.trailingQuery = defaultUrl.trailingQuery

                    resultUrl.protocol = requestUrl.protocol
                    if (requestUrl.port != 0) {
                        resultUrl.port = requestUrl.port
                    }

                    var pathSegments = resultUrl.encodedPathSegments
                    val requestSegments = requestUrl.encodedPathSegments
                    if (requestSegments.isNotEmpty()) {
                        // An empty default path, or a request path whose first segment is empty
                        // (from a leading slash), makes the request path win outright.
                        if (pathSegments.isEmpty() || requestSegments.first().isEmpty()) {
                            pathSegments = requestSegments
                        } else {
                            // The last default segment is replaced by the request's path.
                            val baseSegments = pathSegments
                            // For example, default segments [api, v1] and request segments [users]
                            // give [api, users].
                            pathSegments = buildList(baseSegments.size + requestSegments.size - 1) {
                                for (index in 0 until baseSegments.size - 1) {
                                    add(baseSegments[index])
                                }
                                addAll(requestSegments)
                            }
                        }
                    }
                    resultUrl.encodedPathSegments = pathSegments

                    if (requestUrl.encodedFragment.isNotEmpty()) {
                        resultUrl.encodedFragment = requestUrl.encodedFragment
                    }

                    // Request parameters replace the defaults, and a default key is added back
                    // only when the request lacks it: default a=1&b=2 with request b=3 gives
                    // b=3&a=1.
                    val defaultParameters = ParametersBuilder()
                    defaultParameters.appendAll(resultUrl.encodedParameters)
                    resultUrl.encodedParameters = requestUrl.encodedParameters
                    for ((key, values) in defaultParameters.entries()) {
                        if (!resultUrl.encodedParameters.contains(key)) {
                            resultUrl.encodedParameters.appendAll(key, values)
                        }
                    }
                    // Writes the merged URL back into the request's own URL builder.
                    requestUrl.takeFrom(resultUrl)
                }

                // Default attributes fill in only the keys the request has not already set.
                for (key in defaultRequest.attributes.allKeys) {
                    val attributes = request.attributes
                    if (!attributes.contains(key)) {
                        attributes.put(key as AttributeKey<Any>, defaultRequest.attributes[key])
                    }
                }
                request.headers.clear()
                request.headers.appendAll(defaultRequest.headers.build())
                LOGGER.trace("Applied DefaultRequest to $originalUrlString. New url: $requestUrl")
            }
            2 -> {
                val plugin = arg as SerializerPlugin
                val pipelineContext = context as PipelineContext<Any, HttpRequestBuilder>
                val body = pipelineContext.subject
                // A null conversion leaves the body unchanged and ends this step without
                // proceeding.
                val converted = plugin.convertRequest(pipelineContext.context, body) ?: return Unit
                pipelineContext.proceedWith(converted)
            }
            else -> {
                val plugin = arg as Logging
                val pipelineContext = context as PipelineContext<Any, HttpRequestBuilder>
                val request = pipelineContext.context
                val filters = plugin.filters
                // When filters exist, a request that no filter accepts is marked with
                // DisableLogging and passes on unlogged; an empty filter list logs every request.
                if (filters.isNotEmpty() && filters.none { it(request) }) {
                    request.attributes.put(DisableLogging, Unit)
                    return Unit
                }
                // A failure while logging the request falls back to the original body.
                val loggedContent = try {
                    plugin.logRequest(request)
                } catch (_: Throwable) {
                    null
                }
                // A failure further down the pipeline is logged when the level's info flag is set,
                // then rethrown unchanged.
                try {
                    pipelineContext.proceedWith(loggedContent ?: pipelineContext.subject)
                } catch (cause: Throwable) {
                    if (plugin.level.info) {
                        plugin.logger.log("REQUEST ${Url(request.url)} failed with exception: $cause")
                    }
                    throw cause
                }
            }
        }
        return Unit
    }
}
