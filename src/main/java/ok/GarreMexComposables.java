/*
 * Composes a match header from a HeaderState. renderScreen draws a background box holding
 * renderTopBar's custom layout and a column with optional stories, the scoreboard, three event
 * rows and a section chosen by status. renderContent draws a top bar with a score-aware title, a
 * back icon and a tab row of page titles bound to a PagerState. User input leaves only through the
 * action Function1, wrapped in Function0 callbacks that are rebuilt when the changed flags or
 * composerImpl.g call for it. Each function ends by storing, when a recompose scope is present, a
 * restart lambda built from its own arguments.
 */
package ok;

import com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel;
import com.drametor.spl.R;

import common.ActionLambdas;
import common.ScreenRestartLambda;

import app.player.compose.ComponentsKt;

import constraint.MoreStateUpdate;

import app.lambdas.ComposeContentLambda;

import d3.u_2;

import app.functions.l0_2;

import app.entity.StatusType;

import events.EventsSummaryKt;

import expandable.ExpandableHeaderKt;

import f8.i0_2;

import app.checks.ObjectHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import l1.q_2;

import app.garremex.HeaderState;

import matchinfo.MatchInfoKt;

import peltavio.model.HeaderSummaryUiEntity;
import peltavio.model.HeaderTeamUiEntity;

import pages.MatchPage;

import r1.s_2;

import scoreboard.ScoreboardKt;

import app.ui.ScreenLambda;

import stories.SemanticsLambda;
import app.widgets.StoriesWidgetKt;

import topbar.TopBarKt;

import kotlinx.coroutines.CoroutineScope;

import app.ui4.i7_2;
import app.ui4.l7_2;
import app.ui4.m2_2;
import app.ui4.m7_2;
import app.ui4.u1_2;
import app.ui4.y2_2;

import z0.h1_2;
import z0.n2_2;
import z0.n3_2;
import z0.n_2;
import z0.p3_2;
import z0.r_2;
import z0.s1_2;
import z0.x1_2;

public abstract class GarreMexComposables {
    /**
     * The layout's inputs come from three objects: a u_2, a d3.q_2 and a state seeded with
     * Boolean.FALSE. Each is created only when composerImpl.K() yields z0.m_2.b and is then passed
     * to g0. ig.b_2.G turns them into a pair: its b half is the measure policy, and its c half, a
     * Function0, goes with layoutScope and headerState into the MoreStateUpdate content. The
     * measurer given to G is the same instance that SemanticsLambda captures.
     */
    public static final void renderTopBar(HeaderState headerState, n_2 composer, int changed) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.V(-1252698908);
        q_2 modifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.c(l1.n_2.b, 1.0F), -59);
        composerImpl.U(-270267587);
        composerImpl.U(-3687241);
        Object rememberedMeasurer = composerImpl.K();
        uf.e_2 empty = z0.m_2.b;
        if (rememberedMeasurer == empty) {
            rememberedMeasurer = new u_2();
            composerImpl.g0(rememberedMeasurer);
        }
        composerImpl.t(false);
        u_2 measurer = (u_2) rememberedMeasurer;
        composerImpl.U(-3687241);
        Object rememberedScope = composerImpl.K();
        if (rememberedScope == empty) {
            rememberedScope = new d3.q_2();
            composerImpl.g0(rememberedScope);
        }
        composerImpl.t(false);
        d3.q_2 layoutScope = (d3.q_2) rememberedScope;
        composerImpl.U(-3687241);
        Object rememberedState = composerImpl.K();
        if (rememberedState == empty) {
            rememberedState = n8.f_2.d0(Boolean.FALSE, p3_2.a);
            composerImpl.g0(rememberedState);
        }
        composerImpl.t(false);
        kotlin.Pair policyPair = ig.b_2.G(layoutScope, (h1_2) rememberedState, measurer, composerImpl);
        l0_2 measurePolicy = (l0_2) policyPair.b;
        Function0 onHelpersChanged = (Function0) policyPair.c;
        androidx.compose.ui.layout.a_2.a(k2.k_2.a(modifier, false, new SemanticsLambda(measurer, 2)),
                i0_2.m(composerImpl, -819894182, new MoreStateUpdate(layoutScope, onHelpersChanged, headerState)), measurePolicy, composerImpl, 48, 0);
        composerImpl.t(false);
        // When v() returns null no restart lambda is stored; otherwise its d field gets one
        // holding headerState and changed.
        x1_2 recomposeScope = composerImpl.v();
        if (recomposeScope != null) {
            recomposeScope.d = new TopBarRestartLambda(headerState, changed, 0);
        }
    }

    /**
     * Draws a full-width column containing a box with the top bar, title and back icon, followed
     * by a tab row with one title per page. The action function is reached only through the
     * TopBar's ScreenLambda and the back callback. pagerState and coroutineScope go to the tab row
     * unchanged.
     */
    public static final void renderContent(HeaderState headerState, Function1 action, l7_2 scrollBehavior, List list, androidx.compose.foundation.pager.PagerState pagerState, CoroutineScope coroutineScope, Composer composer, int changed) {
        // All six arguments go to checkParameterNotNull with their parameter names before any
        // composer call is made.
        ObjectHelpers.checkParameterNotNull("state", headerState);
        ObjectHelpers.checkParameterNotNull("action", action);
        ObjectHelpers.checkParameterNotNull("scrollBehavior", scrollBehavior);
        ObjectHelpers.checkParameterNotNull("pages", list);
        ObjectHelpers.checkParameterNotNull("pagerState", pagerState);
        ObjectHelpers.checkParameterNotNull("coroutineScope", coroutineScope);
        r_2 composerImpl = (r_2) composer;
        composerImpl.V(-1297479996);
        l1.n_2 modifierCompanion = l1.n_2.b;
        q_2 fillWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
        n3_2 localColors = x0.w1_2.a;
        long background = ((u1_2) composerImpl.m(localColors)).a;
        m2_2 scrollBehaviorImpl = (m2_2) scrollBehavior;
        m7_2 scrollState = scrollBehaviorImpl.a;
        // The background and the title color both pass their color through s_2.b with
        // scrollState.a(), so both follow the same scroll value.
        q_2 backgroundModifier = androidx.compose.foundation.a_2.c(fillWidth, s_2.b(background, scrollState.a()), r1.l0_2.a);
        composerImpl.U(-483455358);
        l0_2 columnPolicy = k0.u_2.a(k0.j_2.c, l1.b_2.n, composerImpl);
        composerImpl.U(-1323940314);
        int columnKeyHash = composerImpl.P;
        s1_2 columnLocals = composerImpl.p();
        g2.l_2.n0.getClass();
        kotlin.jvm.functions.Function0 nodeConstructor = g2.k_2.b;
        h1.a_2 columnContent = androidx.compose.ui.layout.a_2.i(backgroundModifier);
        // If qs.b_2.N() returns normally, throw null raises a NullPointerException, so no node is
        // created under another applier type. This flag, computed once, is reused for the nested
        // box.
        boolean validApplier = composerImpl.a instanceof z0.e_2;
        if (!validApplier) {
            qs.b_2.N();
            throw null;
        }
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.o(nodeConstructor);
        } else {
            composerImpl.j0();
        }
        g2.i_2 setMeasurePolicy = g2.k_2.e;
        ht.a_2.R(composerImpl, columnPolicy, setMeasurePolicy);
        g2.i_2 setLocals = g2.k_2.d;
        ht.a_2.R(composerImpl, columnLocals, setLocals);
        g2.i_2 setKeyHash = g2.k_2.f;
        // The key hash is written only while getInserting is true or when rememberedValue differs
        // from it, so a composition with an unchanged hash skips the setter.
        if (composerImpl.getInserting() || !ObjectHelpers.equalsNullable(composerImpl.rememberedValue(), columnKeyHash)) {
            a.h_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        a.h_2.s(0, columnContent, new n2_2(composerImpl), composerImpl, 2058660585);
        composerImpl.U(733328855);
        l1.i_2 topStart = l1.b_2.b;
        l0_2 boxPolicy = k0.o_2.c(topStart, false, composerImpl);
        composerImpl.U(-1323940314);
        int boxKeyHash = composerImpl.P;
        s1_2 boxLocals = composerImpl.p();
        h1.a_2 boxContent = androidx.compose.ui.layout.a_2.i(modifierCompanion);
        if (!validApplier) {
            qs.b_2.N();
            throw null;
        }
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.o(nodeConstructor);
        } else {
            composerImpl.j0();
        }
        ht.a_2.R(composerImpl, boxPolicy, setMeasurePolicy);
        ht.a_2.R(composerImpl, boxLocals, setLocals);
        if (composerImpl.getInserting() || !ObjectHelpers.equalsNullable(composerImpl.rememberedValue(), boxKeyHash)) {
            a.h_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
        }
        a.h_2.s(0, boxContent, new n2_2(composerImpl), composerImpl, 2058660585);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        composerImpl.U(-28931222);
        // Only the TopBar is left out for HeaderState.EMPTY; the title, back icon and tabs are
        // still drawn. The flags keep changed's 0x380 bits and add 0xc00, so changed 0x1ff becomes
        // 0xd80.
        if (!ObjectHelpers.equalsNullable(headerState, HeaderState.EMPTY)) {
            TopBarKt.TopBar(null, null, scrollBehavior, i0_2.m(composerImpl, -1097390412, new ScreenLambda(headerState, 17, action)), composerImpl, changed & 0x380 | 0xc00, 3);
        }
        composerImpl.t(false);
        // The choice rests on the declaration order of the StatusType constants, so reordering
        // them changes which statuses get a score here and details in renderScreen.
        int ordinal = headerState.status.ordinal();
        HeaderTeamUiEntity homeTeam = headerState.homeTeam;
        HeaderTeamUiEntity awayTeam = headerState.awayTeam;
        String title;
        // Statuses with ordinal 1, 2 and 4 show the score in the title
        if (ordinal != 1 && ordinal != 2 && ordinal != 4) {
            composerImpl.U(-28930144);
            title = me.a_2.A0(R.string.match_title, new Object[]{homeTeam.name, awayTeam.name}, composerImpl);
            composerImpl.t(false);
        } else {
            composerImpl.U(-28930520);
            // Arguments one to four of match_title_score receive the home name, home score, away
            // score and away name in that order, with the scores turned into text by
            // String.valueOf.
            title = me.a_2.A0(R.string.match_title_score,
                    new Object[]{homeTeam.name, String.valueOf(homeTeam.score), String.valueOf(awayTeam.score), awayTeam.name}, composerImpl);
            composerImpl.t(false);
        }
        q_2 titleModifier = MatchInfoKt.withContentDescription(R.string.txt_home_vs_away_match_centre_top_bar, 0, composerImpl, boxScope.a(modifierCompanion, l1.b_2.c));
        float topPadding;
        // The chained assignment gives both paddings 16: the title gets it as its top padding, and
        // the back icon gets it through a_2.q.
        float iconPadding = topPadding = 16;
        i7_2.b(title, androidx.compose.foundation.layout.a_2.u(titleModifier, 0.0F, topPadding, 0.0F, 0.0F, 13),
                s_2.b(((u1_2) composerImpl.m(localColors)).b, scrollState.a()), 0L, null, null, null, 0L, null, new x2.f_2(3), 0L, 0, false, 0, 0,
                null, null, composerImpl, 0, 0, 130552);
        q_2 backAligned = boxScope.a(modifierCompanion, topStart);
        composerImpl.U(-28929286);
        // The result is 1 when changed & 0x30 is 0x20, and 0 when changed & 0x70 is 0x10 or 0x30;
        // any other value defers to composerImpl.g(action). For example, changed 0x40 gives 0x40 ^
        // 0x30 = 0x70, which is above 32, so g decides.
        int actionChanged = (changed & 0x70 ^ 0x30) > 32 && composerImpl.g(action) || (changed & 0x30) == 32 ? 1 : 0;
        Object rememberedBack = composerImpl.K();
        // onBack is rebuilt with ActionLambdas.remember and tag 12 when actionChanged is 1 or K()
        // yields z0.m_2.b; otherwise the object K() returned is reused.
        Function0 onBack = (Function0) (actionChanged != 0 || rememberedBack == z0.m_2.b ? ActionLambdas.remember(12, action, composerImpl) : rememberedBack);
        composerImpl.t(false);
        // The back modifier is built inside out: aligned to topStart, given onBack through a_2.h,
        // then passed through a_2.q with 16 and d_2.j with 20, and finally given the
        // btn_navigation_back_all description. The icon's own description argument is empty.
        q_2 backModifier = MatchInfoKt.withContentDescription(R.string.btn_navigation_back_all, 0, composerImpl,
                androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.a_2.h(backAligned,
                onBack), iconPadding), 20));
        app.compose.ComposeBridges.icon(app.compose.ComposeBridges.painterResource(R.drawable.ic_arrow_left, composerImpl), "", backModifier, ((u1_2) composerImpl.m(localColors)).b, composerImpl, 56, 0);
        a.h_2.z(composerImpl, false, true, false, false);
        q_2 nestedScrollModifier = androidx.compose.ui.input.nestedscroll.a_2.a(modifierCompanion, scrollBehaviorImpl.e, null);
        composerImpl.U(802855674);
        Iterable pages = (Iterable) list;
        // collectionSizeOrDefault presizes the list to the page count when pages is a Collection
        // and to 10 otherwise. The titles keep page order, so tab i names element i of the list.
        ArrayList titles = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pages, 10));
        for (MatchPage page : (Iterable<MatchPage>) pages) {
            titles.add(me.a_2.z0(page.title, composerImpl));
        }
        composerImpl.t(false);
        // Bits 13 to 15 of changed are shifted down into 0x70 and 0x208 is added, so changed
        // 0x4000 gives 0x228.
        TopBarKt.StatsTabRowTinted(titles, pagerState, coroutineScope, nestedScrollModifier, null, composerImpl, changed >> 9 & 0x70 | 0x208, 16);
        composerImpl.t(false);
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);
        x1_2 recomposeScope = composerImpl.v();
        if (recomposeScope != null) {
            // The restart lambda captures all six arguments plus changed, with tag 2.
            recomposeScope.d = new ComposeContentLambda(headerState, action, scrollBehavior, list, pagerState, coroutineScope, changed, 2);
        }
    }

    /**
     * Draws a background box that holds renderTopBar first and then a column. The column's
     * modifier gets 66 in the same a_2.u position that renderContent uses for the title's top
     * padding. The column stacks optional stories, the scoreboard, three event rows, a 16 spacer
     * and a section chosen by status.
     */
    public static final void renderScreen(HeaderState headerState, Function1 action, q_2 modifier, n_2 composer, int changed, int defaults) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.V(448026113);
        l1.n_2 modifierCompanion = l1.n_2.b;
        q_2 screenModifier;
        // With defaults 4 the modifier argument is ignored in favour of l1.n_2.b. The resolved
        // screenModifier, not the argument, is what the restart lambda captures.
        if ((defaults & 4) != 0) {
            screenModifier = modifierCompanion;
        } else {
            screenModifier = modifier;
        }
        // Unlike renderContent, the background takes color a directly, with no scroll value mixed
        // in.
        q_2 backgroundModifier = androidx.compose.foundation.a_2.c(screenModifier, ((u1_2) composerImpl.m(x0.w1_2.a)).a, r1.l0_2.a);
        composerImpl.U(733328855);
        l0_2 boxPolicy = k0.o_2.c(l1.b_2.b, false, composerImpl);
        composerImpl.U(-1323940314);
        int boxKeyHash = composerImpl.P;
        s1_2 boxLocals = composerImpl.p();
        g2.l_2.n0.getClass();
        kotlin.jvm.functions.Function0 nodeConstructor = g2.k_2.b;
        h1.a_2 boxContent = androidx.compose.ui.layout.a_2.i(backgroundModifier);
        boolean validApplier = composerImpl.a instanceof z0.e_2;
        if (!validApplier) {
            qs.b_2.N();
            throw null;
        }
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.o(nodeConstructor);
        } else {
            composerImpl.j0();
        }
        g2.i_2 setMeasurePolicy = g2.k_2.e;
        ht.a_2.R(composerImpl, boxPolicy, setMeasurePolicy);
        g2.i_2 setLocals = g2.k_2.d;
        ht.a_2.R(composerImpl, boxLocals, setLocals);
        g2.i_2 setKeyHash = g2.k_2.f;
        if (composerImpl.getInserting() || !ObjectHelpers.equalsNullable(composerImpl.rememberedValue(), boxKeyHash)) {
            a.h_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
        }
        a.h_2.s(0, boxContent, new n2_2(composerImpl), composerImpl, 2058660585);
        renderTopBar(headerState, composerImpl, 8);
        q_2 contentModifier = androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0F, 66, 0.0F, 0.0F, 13);
        composerImpl.U(-483455358);
        l0_2 columnPolicy = k0.u_2.a(k0.j_2.c, l1.b_2.n, composerImpl);
        composerImpl.U(-1323940314);
        int columnKeyHash = composerImpl.P;
        s1_2 columnLocals = composerImpl.p();
        h1.a_2 columnContent = androidx.compose.ui.layout.a_2.i(contentModifier);
        if (!validApplier) {
            qs.b_2.N();
            throw null;
        }
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.o(nodeConstructor);
        } else {
            composerImpl.j0();
        }
        ht.a_2.R(composerImpl, columnPolicy, setMeasurePolicy);
        ht.a_2.R(composerImpl, columnLocals, setLocals);
        if (composerImpl.getInserting() || !ObjectHelpers.equalsNullable(composerImpl.rememberedValue(), columnKeyHash)) {
            a.h_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        a.h_2.s(0, columnContent, new n2_2(composerImpl), composerImpl, 2058660585);
        composerImpl.U(-22370542);
        // Stories appear only when showStories is set and kotlin.text.StringsKt.isBlank is false for optaId.
        if (!kotlin.text.StringsKt.isBlank(headerState.optaId) && headerState.showStories) {
            StoriesWidgetKt.StoriesWidgetDefault(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F), BlazeWidgetLabel.Companion.singleLabel(headerState.optaId), composerImpl,
                    70, 0);
        }
        composerImpl.t(false);
        // actionFlags carries bits 0x70 of changed with 8 added for StateScreen, so changed 0x20
        // sends 0x28.
        int actionFlags = changed & 0x70;
        ScoreboardKt.StateScreen(headerState, action, composerImpl, actionFlags | 8);
        HeaderSummaryUiEntity summary = headerState.eventsSummary;
        kotlin.Pair goals = summary.goals;
        // Each event row gets the b and c lists of its summary pair plus a fixed icon. The rows
        // come in the order goals, red cards, red-yellow cards.
        EventsSummaryKt.EventsRow(R.drawable.ic_goals, (List) goals.b, (List) goals.c, null, composerImpl, 576, 8);
        kotlin.Pair redCards = summary.redCards;
        EventsSummaryKt.EventsRow(R.drawable.ic_red_card, (List) redCards.b, (List) redCards.c, null, composerImpl, 576, 8);
        kotlin.Pair redYellowCards = summary.redYellowCards;
        EventsSummaryKt.EventsRow(R.drawable.ic_red_yellow_cards, (List) redYellowCards.b, (List) redYellowCards.c, null, composerImpl, 576, 8);
        float spacing = 16;
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.d(modifierCompanion, spacing), composerImpl);
        StatusType status = headerState.status;
        int ordinal = status.ordinal();
        // Only ordinals 1 and 2 take the details branch; ordinal 4, which renderContent still
        // titles with a score, gets MatchInfoList like the other statuses.
        if (ordinal != 1 && ordinal != 2) {
            composerImpl.U(-22369057);
            MatchInfoKt.MatchInfoList(headerState, composerImpl, 8);
            composerImpl.t(false);
        } else {
            composerImpl.U(-22369613);
            boolean detailsExpanded = headerState.areDetailsExpanded;
            composerImpl.U(-22369446);
            // This follows the same rule as in renderContent: 1 when changed & 0x30 is 0x20, 0
            // when changed & 0x70 is 0x10 or 0x30, otherwise composerImpl.g(action). Under that
            // rule onToggle is rebuilt with tag 13.
            int actionChanged = (actionFlags ^ 0x30) > 32 && composerImpl.g(action) || (changed & 0x30) == 32 ? 1 : 0;
            Object rememberedToggle = composerImpl.K();
            Function0 onToggle = (Function0) (actionChanged != 0 || rememberedToggle == z0.m_2.b ? ActionLambdas.remember(13, action, composerImpl) : rememberedToggle);
            composerImpl.t(false);
            // The expanded flag is read from headerState each time and this function keeps no
            // state of its own for it.
            ExpandableHeaderKt.showExpandableHeader(headerState, null, detailsExpanded, onToggle, composerImpl, 8, 2);
            // The rail's live flag is true only for exactly StatusType.Live; any other status
            // reaching this branch passes false.
            ComponentsKt.UiEntityItem(androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0F, spacing, 1), headerState.eventsRail, status == StatusType.Live, composerImpl, 70, 0);
            composerImpl.t(false);
        }
        a.h_2.z(composerImpl, false, true, false, false);
        composerImpl.t(false);
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);
        x1_2 recomposeScope = composerImpl.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ScreenRestartLambda(headerState, action, screenModifier, changed, defaults, 13);
        }
    }
}
