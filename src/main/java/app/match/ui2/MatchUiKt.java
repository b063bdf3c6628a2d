/*
 * Draws the app's bottom tab bar from the navigation back stack. BottomNavigationBar collects the
 * current back-stack entry as Compose state, strips any query part from its route, and shows the
 * bar only on the five main tab routes. It then hands a selection callback built from the
 * destination and a tab-navigation click handler to BottomNavigationContent, which emits a
 * shadowed navigation bar holding the five tabs. Both functions follow the Compose restart-group
 * protocol, so each registers itself to be re-run on recomposition.
 */
package app.match.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.lifecycle.ViewModel;


import com.drametor.spl.R;
import com.drametor.spl.home.screens.ArticlesListViewModel;



import kotlinx.datetime.LocalDateTime;

import androidx.navigation.NavHostController;


import app.checks.ObjectHelpers;




import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;










import kotlinx.coroutines.flow.StateFlow;



import kotlin.Unit;
import kotlin.Pair;


import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavDestination;
import app.navigation.routes.NavItem;

public abstract class MatchUiKt {
    public static final void BottomNavigationBar(NavHostController navController, Composer composer, int changed) {
        ObjectHelpers.checkParameterNotNull("navController", navController);
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-111714511);
        comp.startReplaceGroup(-120375203);
        kotlinx.coroutines.flow.Flow backStackFlow = navController.getCurrentBackStackEntryFlow();
        String baseRoute = null;
        // The initial value is null, so before the flow emits, the destination and base route are
        // both null and the bar stays hidden.
        androidx.compose.runtime.State backStackEntryState = androidx.compose.runtime.SnapshotStateKt.collectAsState(backStackFlow, null, null, comp, 56, 2);
        comp.endReplaceGroup();
        androidx.navigation.NavBackStackEntry value = (androidx.navigation.NavBackStackEntry) backStackEntryState.getValue();
        NavDestination destination;
        if (value != null) {
            destination = value.getDestination();
        } else {
            destination = null;
        }
        // Built from the possibly null destination and passed down as the isSelected function that
        // the tab content receives.
        app.functions.MultiActionLambda isSelected = new app.functions.MultiActionLambda(destination, 24);
        if (destination != null) {
            String route = destination.getRoute();
            if (route != null) {
                // Drops the argument suffix so parameterised routes still match, e.g.
                // "matches_main?id=3" becomes "matches_main"; a route without "?" is returned
                // whole.
                baseRoute = kotlin.text.StringsKt.substringBefore(route, "?", route);
            }
        }
        // The bar is only shown on the main tab screens
        BottomNavigationContent(isSelected, !(ObjectHelpers.equalsNullable(baseRoute, "home_main") || ObjectHelpers.equalsNullable(baseRoute, "matches_main")
                || ObjectHelpers.equalsNullable(baseRoute, "fantasy_main") || ObjectHelpers.equalsNullable(baseRoute, "table_main") ? true
                : ObjectHelpers.equalsNullable(baseRoute, "stats_hub_main")), new app.navigation.routes.TabNavigation(navController), comp, 0, 0);
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls the function again with the same controller; OR-ing 1 into
            // the changed flags sets Compose's force bit so that call cannot skip.
            scope.updateScope((c, i) -> { BottomNavigationBar(navController, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    public static final void BottomNavigationContent(Function1 isSelected, boolean isHidden, Function1 onItemClick,
            Composer composer, int changed, int defaults) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(803398685);
        int dirty;
        // Each parameter has a 3-bit slot in the changed flags (isSelected 0xe, isHidden 0x70,
        // onItemClick 0x380); a slot is filled in only when the caller left it at zero.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (comp.changedInstance(isSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller omitted isHidden, which then falls back to false
        // below.
        int defaultHidden = defaults & 2;
        if (defaultHidden != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= comp.changed(isHidden) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= comp.changedInstance(onItemClick) ? 256 : 128;
        }
        // Skips only when the force bit is clear and every slot reads unchanged, e.g. all three
        // unchanged gives 2|16|128 = 146.
        if ((dirty & 0x2db) == 146 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            if (defaultHidden != 0) {
                isHidden = false;
            }
            // The five tabs in display order; this list goes to the bar content along with both
            // callbacks.
            List items = ObjectHelpers.listOfElements(new NavItem[]{NavItem.Home.INSTANCE, NavItem.Matches.INSTANCE, NavItem.Fantasy.INSTANCE, NavItem.Table.INSTANCE, NavItem.StatsHub.INSTANCE});
            // When hidden, nothing is emitted, so the bar takes no space at all.
            if (!isHidden) {
                androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
                float elevation = app.theme.ThemeDimens.BottomBarElevation;
                comp.startReplaceGroup(-1423316133);
                // The shadow uses the theme's large shape and onBackground colour, read from the
                // current composition locals.
                androidx.compose.ui.Modifier shadowModifier = app.compose.ComposeBridges.shadow(emptyModifier, elevation,
                        ((androidx.compose.material3.Shapes) comp.consume(androidx.compose.material3.ShapesKt.getLocalShapes())).getLarge(), false, app.compose.ComposeBridges.onBackground((androidx.compose.material3.ColorScheme) comp.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), 16);
                comp.endReplaceGroup();
                // The content lambda receives the tab list, the selection function and the click
                // handler.
                app.compose.ComposeBridges.navigationBar(shadowModifier, app.theme.ThemeColors.OffWhite, 0L, 0, null, app.compose.ComposeBridges.composableLambda(comp, 364706783, new app.ui.compose2.ContentSwitchLambda(2, items,
                        isSelected, onItemClick)), comp, 199680, 20);
            }
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            // isHidden may have been reassigned above, so a final copy is captured; the restart
            // passes this resolved value together with the original defaults.
            final boolean hidden = isHidden;
            scope.updateScope((c, i) -> { BottomNavigationContent(isSelected, hidden, onItemClick, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return kotlin.Unit.INSTANCE; });
        }
    }
}
