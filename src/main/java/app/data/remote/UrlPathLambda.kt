/*
 * Sets the path of a Ktor URLBuilder to one of six fixed segment lists, with `kind` choosing the
 * list and `id` placed in it. Only the first builder is written to; the second argument is
 * ignored.
 */
package app.data.remote

import io.ktor.http.URLBuilder
import io.ktor.http.path

class UrlPathLambda(val id: Long, val kind: Int): (URLBuilder, URLBuilder) -> Unit {
	override fun invoke(port1: URLBuilder, port2: URLBuilder) {
		// Any `kind` outside 0..4, negative values included, falls through to the match stats
		// path.
		when (kind) {
			0 -> prisaNixGameweeksPath(
				url = port1,
			)
			1 -> prisaNixPath(
				url = port1,
			)
			2 -> currentGameweekPath(
				url = port1,
			)
			3 -> competitionCompSeasonsPath(
				url = port1,
			)
			4 -> fixturePath(
				url = port1,
			)
			else -> matchStatsPath(
				url = port1,
			)
		}
	}

	private fun prisaNixGameweeksPath(url: URLBuilder) {
		url.path(*arrayOf(
			"compseasons",
			id.toString(),
			"gameweeks",
		))
	}

	private fun prisaNixPath(url: URLBuilder) {
		url.path(*arrayOf(
			"compseasons",
			id.toString(),
		))
	}

	/**
	 * For example, id 42 gives the path compseasons/42/gameweeks/current, which is the kind-0 path
	 * plus one more segment.
	 */
	private fun currentGameweekPath(url: URLBuilder) {
		url.path(*arrayOf(
			"compseasons",
			id.toString(),
			"gameweeks",
			"current",
		))
	}

	private fun competitionCompSeasonsPath(url: URLBuilder) {
		url.path(*arrayOf(
			"competitions",
			id.toString(),
			"compseasons",
		))
	}

	private fun fixturePath(url: URLBuilder) {
		url.path(*arrayOf(
			"fixtures",
			id.toString(),
		))
	}

	private fun matchStatsPath(url: URLBuilder) {
		url.path(*arrayOf(
			"stats",
			"match",
			id.toString(),
		))
	}
}
