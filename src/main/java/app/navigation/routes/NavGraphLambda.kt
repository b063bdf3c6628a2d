/*
 * Supplies two lambdas, chosen by `kind`. One makes a PopUpToBuilder inclusive. The other builds
 * the bottom-bar navigation structure into a host NavGraphBuilder. For that structure, nine graphs
 * are each created on the host's navigator provider, filled through `addDestination` with a route
 * and its argument spec, and given deep links where shown. Articles is added inside home, and the
 * other seven graphs are added to the host. NavigateActionLambda passes the shared `popUpTo`
 * instance to NavOptionsBuilder.popUpTo.
 */
package app.navigation.routes

import androidx.navigation.NavGraphBuilder
import androidx.navigation.PopUpToBuilder
import app.compose.layout.CommonRouteArgs
import app.compose2.MapperConstants
import app.defaults.DefaultSpec
import app.fantasy.FantasyRouteArgs
import app.match.ui2.addDestination
import more.BaseUrlsKey
import more.ConfigHolder
import more.ConfigSource
import more.MainKey
import more.NotificationPreferencesKey
import app.navigation.buildDeepLink
import app.routes.ArticleDetailsRoute
import app.routes.ArticlesListRoute
import app.routes.CommonMainRoute
import app.routes.CommonRootRoute
import app.routes.FantasyMainRoute
import app.routes.FantasyRootRoute
import app.routes.HomeMainRoute
import app.routes.HomeRootRoute
import app.routes.GarreMexMainRoute
import app.routes.GarreMexRootRoute
import app.routes.MatchesMainRoute
import app.routes.MatchesRootRoute
import app.routes.StatsHubFilteringListRoute
import app.routes.StatsHubFilteringRoute
import app.routes.StatsHubMainRoute
import app.routes.TableMainRoute
import app.routes.TableRootRoute
import app.statshub.StatsHubRouteArgs
import app.style.StyleCatalog
import app.style.StyleCatalogExtra
import app.table.TableRouteArgs

class NavGraphLambda(val kind: Int): (Any?) -> Unit {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?) {
		// The unchecked cast means kind 0 needs a PopUpToBuilder. Every other kind needs a
		// NavGraphBuilder.
		when (kind) {
			0 -> popUpTo((p1 as PopUpToBuilder))
			else -> AppBottomBar(
				navHostGraph = (p1 as NavGraphBuilder),
			)
		}
	}
	companion object {
		/**
		 * These two shared instances are the only ones this class makes.
		 */
		val popUpTo = NavGraphLambda(0)
		val navHostGraph = NavGraphLambda(1)

		private fun popUpTo(options: PopUpToBuilder) {
			// Inclusive also pops the target destination itself, not just the entries above it.
			options.inclusive = true
		}

		/**
		 * Each nested graph is built fully, meaning destinations and deep links, before it is
		 * passed to `destination`. This is because `destination` builds the graph from its builder
		 * at that moment.
		 */
		private fun AppBottomBar(navHostGraph: NavGraphBuilder) {
			// Home Graph
			val homeGraph = NavGraphBuilder(navHostGraph.provider, "home_main", "home_root")
			homeGraph.deepLink(HomeRootRoute.instance.buildDeepLink())
			
			addDestination(homeGraph, HomeMainRoute.instance, StyleCatalogExtra.style)

			// articles Graph
			val articlesGraph = NavGraphBuilder(homeGraph.provider, "articles_main", "articles_root")
			// This graph has two deep links, one for each article destination it holds.
			articlesGraph.deepLink(ArticleDetailsRoute().buildDeepLink())
			articlesGraph.deepLink(ArticlesListRoute().buildDeepLink())

			addDestination(articlesGraph, ArticlesListRoute(), StyleCatalog.firstStyle)

			addDestination(articlesGraph, ArticleDetailsRoute(), StyleCatalog.secondStyle)

			homeGraph.destination(articlesGraph)
			navHostGraph.destination(homeGraph)

			// Matches Graph
			val matchesGraph = NavGraphBuilder(navHostGraph.provider, "matches_main", "matches_root")
			matchesGraph.deepLink(MatchesRootRoute.instance.buildDeepLink())
			addDestination(matchesGraph, MatchesMainRoute.instance, DefaultSpec.spec)
			navHostGraph.destination(matchesGraph)

			// Match Center Graph
			val peltaVioGraph = NavGraphBuilder(navHostGraph.provider, "match_centre_main", "match_centre_root")
			peltaVioGraph.deepLink(GarreMexRootRoute.instance.buildDeepLink())
			addDestination(peltaVioGraph, GarreMexMainRoute(), MapperConstants.defaultStandingsMapper)
			navHostGraph.destination(peltaVioGraph)

			// Fantasy Graph
			val fantasyGraph = NavGraphBuilder(navHostGraph.provider, "fantasy_main", "fantasy_root")
			fantasyGraph.deepLink(FantasyRootRoute.instance.buildDeepLink())
			addDestination(fantasyGraph, FantasyMainRoute.instance, FantasyRouteArgs.args)
			navHostGraph.destination(fantasyGraph)

			// Table Graph
			val tableGraph = NavGraphBuilder(navHostGraph.provider, "table_main", "table_root")
			tableGraph.deepLink(TableRootRoute.instance.buildDeepLink())
			addDestination(tableGraph, TableMainRoute.instance, TableRouteArgs.args)
			navHostGraph.destination(tableGraph)

			// Stats Hub Graph
			val statsHubGraph = NavGraphBuilder(navHostGraph.provider, "stats_hub_main", "stats_hub_root")

			addDestination(statsHubGraph, StatsHubMainRoute.instance, StatsHubRouteArgs.mainArgs)

			// Brace placeholders make the route a template. The filter type id is then read as a
			// navigation argument.
			addDestination(statsHubGraph, StatsHubFilteringRoute("{stats_filter_type_id}"), StatsHubRouteArgs.filterArgs)

			// The list route carries both the filter type id and the filter id as argument
			// placeholders.
			addDestination(statsHubGraph, StatsHubFilteringListRoute("{stats_filter_type_id}", "{stats_filter_id}"), StatsHubRouteArgs.filterListArgs)

			navHostGraph.destination(statsHubGraph)

			// More Graph
			val moreGraph = NavGraphBuilder(navHostGraph.provider, "more_main", "more_root")

			addDestination(moreGraph, MainKey.instance, ConfigHolder.primaryConfig)

			addDestination(moreGraph, NotificationPreferencesKey.instance, ConfigHolder.secondaryConfig)

			addDestination(moreGraph, BaseUrlsKey.instance, ConfigSource.BASE_URLS)

			navHostGraph.destination(moreGraph)

			// Common Graph
			val commonGraph = NavGraphBuilder(navHostGraph.provider, "common_main", "common_root")
			commonGraph.deepLink(CommonRootRoute.instance.buildDeepLink())
			addDestination(commonGraph, CommonMainRoute.instance, CommonRouteArgs.args)
			navHostGraph.destination(commonGraph)
		}
	}
}
