/*
 * Wraps URLBuilder lambdas as two-argument functions so fixed request paths can be handed to
 * Ktor's url(...) builder. The companion holds ready instances for five endpoint paths.
 */
package app.data.remote

import io.ktor.http.URLBuilder
import io.ktor.http.path

/** Reusable `url { }` blocks that set a fixed request path. */
class UrlParamsBuilder (private val urlParamsFun: URLBuilder.(URLBuilder) -> Unit) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, url: URLBuilder) {
        // Runs the stored lambda with the first builder as receiver and the second as its
        // argument.
        builder.urlParamsFun(url)
    }

    companion object {

        val fixtures = UrlParamsBuilder {
            // Each instance replaces, rather than appends to, the existing path.
            path(
                "fixtures"
            )
        }

        val fixturesHeadToHead = UrlParamsBuilder {
            path(
                "fixtures",
                "headtohead"
            )
        }

        val playerPoints = UrlParamsBuilder {
            path(
                "player",
                "points",
                "average"
            )
        }

        val standings = UrlParamsBuilder {
            path(
                "standings"
            )
        }

        val teams = UrlParamsBuilder {
            path(
                "teams"
            )
        }
    }
}
