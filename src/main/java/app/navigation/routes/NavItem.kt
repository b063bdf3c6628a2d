package app.navigation.routes

import com.drametor.spl.R

/**
 * A tab of the bottom navigation bar: the route of its graph (NavGraphLambda), its label and its
 * icon. The bar (app.match.ui2.MatchUiKt.BottomNavigationContent) lists them in the order
 * Home, Matches, Fantasy, Table, Stats hub.
 */
sealed class NavItem(val route: String, val label: Int, val icon: Int) {
    object Home : NavItem("home_root", R.string.bottom_nav_home, R.drawable.ic_bottom_nav_item)
    object Matches : NavItem("matches_root", R.string.bottom_nav_matches, R.drawable.ic_bottom_nav_item)
    object Fantasy : NavItem("fantasy_root", R.string.bottom_nav_fantasy, R.drawable.ic_bottom_nav_item)
    object Table : NavItem("table_root", R.string.bottom_nav_table, R.drawable.ic_bottom_nav_item)
    object StatsHub : NavItem("stats_hub_root", R.string.bottom_nav_stats_hub, R.drawable.ic_bottom_nav_item)
}
