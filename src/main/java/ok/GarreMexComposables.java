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

import androidx.compose.ui.Modifier;

import app.garremex.HeaderState;

import matchinfo.MatchInfoKt;

import peltavio.model.HeaderSummaryUiEntity;
import peltavio.model.HeaderTeamUiEntity;

import pages.MatchPage;

import androidx.compose.ui.graphics.ColorKt;

import scoreboard.ScoreboardKt;

import app.ui.ScreenLambda;

import stories.SemanticsLambda;
import app.widgets.StoriesWidgetKt;

import topbar.TopBarKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.TextKt;
import app.ui4.l7_2;
import app.ui4.m2_2;
import app.ui4.m7_2;
import app.ui4.u1_2;
import app.ui4.y2_2;

import z0.h1_2;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import z0.p3_2;
import androidx.compose.runtime.Composer;
import z0.s1_2;
import z0.x1_2;

public abstract class GarreMexComposables {
    /**
     * Lays out the top bar's constraint content with a measurer, scope and boolean state that are
     * each created once and reused on later compositions.
     */
    public static final void renderTopBar(HeaderState headerState, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1252698908);
        q_2 modifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), -59);
        composerImpl.startReplaceGroup(-270267587);
        // Each U(-3687241) is closed by t(false). Keep the pairs in this order so every remembered
        // value is read back from the same slot.
        composerImpl.startReplaceGroup(-3687241);
        Object rememberedMeasurer = composerImpl.rememberedValue();
        uf.e_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (rememberedMeasurer == empty) {
            rememberedMeasurer = new u_2();
            composerImpl.updateRememberedValue(rememberedMeasurer);
        }
        composerImpl.endReplaceGroup();
        u_2 measurer = (u_2) rememberedMeasurer;
        composerImpl.startReplaceGroup(-3687241);
        Object rememberedScope = composerImpl.rememberedValue();
        if (rememberedScope == empty) {
            rememberedScope = new d3.q_2();
            composerImpl.updateRememberedValue(rememberedScope);
        }
        composerImpl.endReplaceGroup();
        d3.q_2 layoutScope = (d3.q_2) rememberedScope;
        composerImpl.startReplaceGroup(-3687241);
        Object rememberedState = composerImpl.rememberedValue();
        if (rememberedState == empty) {
            rememberedState = n8.f_2.d0(Boolean.FALSE, p3_2.a);
            composerImpl.updateRememberedValue(rememberedState);
        }
        composerImpl.endReplaceGroup();
        kotlin.Pair policyPair = ig.b_2.G(layoutScope, (h1_2) rememberedState, measurer, composerImpl);
        l0_2 measurePolicy = (l0_2) policyPair.b;
        Function0 onHelpersChanged = (Function0) policyPair.c;
        androidx.compose.ui.layout.a_2.a(k2.k_2.a(modifier, false, new SemanticsLambda(measurer, 2)),
                i0_2.m(composerImpl, -819894182, new MoreStateUpdate(layoutScope, onHelpersChanged, headerState)), measurePolicy, composerImpl, 48, 0);
        composerImpl.endReplaceGroup();
        // Registers a restart lambda so this function can rerun with the same state and flags.
        x1_2 recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new TopBarRestartLambda(headerState, changed, 0);
        }
    }

    /**
     * Builds a column with a box holding the top bar, title and back icon, followed by the tab
     * row.
     */
    public static final void renderContent(HeaderState headerState, Function1 action, l7_2 scrollBehavior, List list, n0.i0_2 pagerState, CoroutineScope coroutineScope, Composer composer, int changed) {
        // Every argument is checked by name before any composing starts.
        ObjectHelpers.checkParameterNotNull("state", headerState);
        ObjectHelpers.checkParameterNotNull("action", action);
        ObjectHelpers.checkParameterNotNull("scrollBehavior", scrollBehavior);
        ObjectHelpers.checkParameterNotNull("pages", list);
        ObjectHelpers.checkParameterNotNull("pagerState", pagerState);
        ObjectHelpers.checkParameterNotNull("coroutineScope", coroutineScope);
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1297479996);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        q_2 fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        n3_2 localColors = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
        long background = ((u1_2) composerImpl.consume(localColors)).a;
        m2_2 scrollBehaviorImpl = (m2_2) scrollBehavior;
        m7_2 scrollState = scrollBehaviorImpl.a;
        // The background color is combined with the scroll state's value on each composition.
        q_2 backgroundModifier = androidx.compose.foundation.a_2.c(fillWidth, r1.s_2.b(background, scrollState.a()), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        composerImpl.startReplaceGroup(-483455358);
        l0_2 columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceGroup(-1323940314);
        int columnKeyHash = composerImpl.getCompoundKeyHash();
        s1_2 columnLocals = composerImpl.getCurrentCompositionLocalMap();
        g2.l_2.n0.getClass();
        g2.j_2 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        androidx.compose.runtime.internal.ComposableLambda columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(backgroundModifier);
        // Nodes are emitted only with a z0.e_2 applier. Any other applier ends composition here.
        boolean validApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // While inserting, a new node is created. Otherwise the existing node is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
        } else {
            composerImpl.useNode();
        }
        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        ht.a_2.R(composerImpl, columnPolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ht.a_2.R(composerImpl, columnLocals, setLocals);
        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insert or when the stored value differs.
        if (composerImpl.getInserting() || !ObjectHelpers.equalsNullable(composerImpl.rememberedValue(), columnKeyHash)) {
            outline.ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        outline.ComposeOutlines.startContent(0, columnContent, new z0.n2_2(composerImpl), composerImpl, 2058660585);
        composerImpl.startReplaceGroup(733328855);
        androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
        l0_2 boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(topStart, false, composerImpl, 0);
        composerImpl.startReplaceGroup(-1323940314);
        int boxKeyHash = composerImpl.getCompoundKeyHash();
        s1_2 boxLocals = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.runtime.internal.ComposableLambda boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
        } else {
            composerImpl.useNode();
        }
        ht.a_2.R(composerImpl, boxPolicy, setMeasurePolicy);
        ht.a_2.R(composerImpl, boxLocals, setLocals);
        if (composerImpl.getInserting() || !ObjectHelpers.equalsNullable(composerImpl.rememberedValue(), boxKeyHash)) {
            outline.ComposeOutlines.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
        }
        outline.ComposeOutlines.startContent(0, boxContent, new z0.n2_2(composerImpl), composerImpl, 2058660585);
        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
        composerImpl.startReplaceGroup(-28931222);
        // An EMPTY state shows no top bar at all.
        if (!ObjectHelpers.equalsNullable(headerState, HeaderState.EMPTY)) {
            // changed & 0x380 holds the flags of scrollBehavior, the third argument both here and
            // in TopBar.
            TopBarKt.TopBar(null, null, scrollBehavior, i0_2.m(composerImpl, -1097390412, new ScreenLambda(headerState, 17, action)), composerImpl, changed & 0x380 | 0xc00, 3);
        }
        composerImpl.endReplaceGroup();
        int ordinal = headerState.status.ordinal();
        HeaderTeamUiEntity homeTeam = headerState.homeTeam;
        HeaderTeamUiEntity awayTeam = headerState.awayTeam;
        String title;
        // Statuses with ordinal 1, 2 and 4 show the score in the title
        if (ordinal != 1 && ordinal != 2 && ordinal != 4) {
            // Each branch has its own group key, so switching branches does not mix their
            // remembered slots.
            composerImpl.startReplaceGroup(-28930144);
            title = me.a_2.A0(R.string.match_title, new Object[]{homeTeam.name, awayTeam.name}, composerImpl);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-28930520);
            // Argument order must match the placeholders: home name, home score, away score, away
            // name.
            title = me.a_2.A0(R.string.match_title_score,
                    new Object[]{homeTeam.name, String.valueOf(homeTeam.score), String.valueOf(awayTeam.score), awayTeam.name}, composerImpl);
            composerImpl.endReplaceGroup();
        }
        q_2 titleModifier = MatchInfoKt.withContentDescription(R.string.txt_home_vs_away_match_centre_top_bar, 0, composerImpl, boxScope.a(modifierCompanion, androidx.compose.ui.Alignment.Companion.getTopCenter()));
        float topPadding;
        float iconPadding = topPadding = 16;
        x0.i7_2.b(title, androidx.compose.foundation.layout.a_2.u(titleModifier, 0.0F, topPadding, 0.0F, 0.0F, 13),
                r1.s_2.b(((u1_2) composerImpl.consume(localColors)).b, scrollState.a()), 0L, null, null, null, 0L, null, new x2.f_2(3), 0L, 0, false, 0, 0,
                null, null, composerImpl, 0, 0, 130552);
        q_2 backAligned = boxScope.a(modifierCompanion, topStart);
        composerImpl.startReplaceGroup(-28929286);
        // With (changed & 0x70) at 0, 0 ^ 0x30 = 48 > 32, so g(action) decides. At 0x20 the
        // callback is always rebuilt. At 0x10 the remembered one is kept and g is not called.
        int actionChanged = (changed & 0x70 ^ 0x30) > 32 && composerImpl.changed(action) || (changed & 0x30) == 32 ? 1 : 0;
        Object rememberedBack = composerImpl.rememberedValue();
        // The callback is rebuilt when action changed or nothing has been remembered yet.
        Function0 onBack = (Function0) (actionChanged != 0 || rememberedBack == androidx.compose.runtime.Composer.Companion.getEmpty() ? ActionLambdas.remember(12, action, composerImpl) : rememberedBack);
        composerImpl.endReplaceGroup();
        q_2 backModifier = MatchInfoKt.withContentDescription(R.string.btn_navigation_back_all, 0, composerImpl,
                androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.a_2.h(backAligned,
                onBack), iconPadding), 20));
        y2_2.a(i0_2.D(R.drawable.ic_arrow_left, composerImpl), "", backModifier, ((u1_2) composerImpl.consume(localColors)).b, composerImpl, 56, 0);
        outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false);
        // The tab row carries scrollBehaviorImpl.e as its nested scroll connection.
        q_2 nestedScrollModifier = androidx.compose.ui.input.nestedscroll.a_2.a(modifierCompanion, scrollBehaviorImpl.e, null);
        composerImpl.startReplaceGroup(802855674);
        Iterable pages = (Iterable) list;
        ArrayList titles = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pages, 10));
        // There is one title per page, in page order.
        for (MatchPage page : (Iterable<MatchPage>) pages) {
            titles.add(androidx.compose.ui.res.StringResources_androidKt.stringResource(page.title, composerImpl, 0));
        }
        composerImpl.endReplaceGroup();
        // changed >> 9 & 0x70 moves pagerState's flags (0xE000) into the second-argument slot,
        // which is pagerState's position in StatsTabRowTinted.
        TopBarKt.StatsTabRowTinted(titles, pagerState, coroutineScope, nestedScrollModifier, null, composerImpl, changed >> 9 & 0x70 | 0x208, 16);
        // These calls close the open groups, innermost first.
        composerImpl.endReplaceGroup();
        composerImpl.endNode();
        composerImpl.endReplaceGroup();
        composerImpl.endReplaceGroup();
        x1_2 recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposeContentLambda(headerState, action, scrollBehavior, list, pagerState, coroutineScope, changed, 2);
        }
    }

    /**
     * Bit 4 of defaults marks modifier as omitted, and the bare modifier companion is used in its
     * place.
     */
    public static final void renderScreen(HeaderState headerState, Function1 action, q_2 modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(448026113);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        q_2 screenModifier;
        if ((defaults & 4) != 0) {
            screenModifier = modifierCompanion;
        } else {
            screenModifier = modifier;
        }
        q_2 backgroundModifier = androidx.compose.foundation.a_2.c(screenModifier, ((u1_2) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())).a, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        composerImpl.startReplaceGroup(733328855);
        l0_2 boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composerImpl, 0);
        composerImpl.startReplaceGroup(-1323940314);
        int boxKeyHash = composerImpl.getCompoundKeyHash();
        s1_2 boxLocals = composerImpl.getCurrentCompositionLocalMap();
        g2.l_2.n0.getClass();
        g2.j_2 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        androidx.compose.runtime.internal.ComposableLambda boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(backgroundModifier);
        boolean validApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
        } else {
            composerImpl.useNode();
        }
        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
        ht.a_2.R(composerImpl, boxPolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ht.a_2.R(composerImpl, boxLocals, setLocals);
        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !ObjectHelpers.equalsNullable(composerImpl.rememberedValue(), boxKeyHash)) {
            outline.ComposeOutlines.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
        }
        outline.ComposeOutlines.startContent(0, boxContent, new z0.n2_2(composerImpl), composerImpl, 2058660585);
        // The top bar is drawn first in the box.
        renderTopBar(headerState, composerImpl, 8);
        // Box children overlap. The 66 top padding moves the column below the top bar.
        q_2 contentModifier = androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0F, 66, 0.0F, 0.0F, 13);
        composerImpl.startReplaceGroup(-483455358);
        l0_2 columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceGroup(-1323940314);
        int columnKeyHash = composerImpl.getCompoundKeyHash();
        s1_2 columnLocals = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.runtime.internal.ComposableLambda columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(contentModifier);
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
        } else {
            composerImpl.useNode();
        }
        ht.a_2.R(composerImpl, columnPolicy, setMeasurePolicy);
        ht.a_2.R(composerImpl, columnLocals, setLocals);
        if (composerImpl.getInserting() || !ObjectHelpers.equalsNullable(composerImpl.rememberedValue(), columnKeyHash)) {
            outline.ComposeOutlines.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        outline.ComposeOutlines.startContent(0, columnContent, new z0.n2_2(composerImpl), composerImpl, 2058660585);
        composerImpl.startReplaceGroup(-22370542);
        // Stories appear only when showStories is set and kotlin.text.StringsKt.isBlank is false for optaId.
        if (!kotlin.text.StringsKt.isBlank(headerState.optaId) && headerState.showStories) {
            StoriesWidgetKt.StoriesWidgetDefault(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), BlazeWidgetLabel.Companion.singleLabel(headerState.optaId), composerImpl,
                    70, 0);
        }
        composerImpl.endReplaceGroup();
        // The action's flags are reused for StateScreen and for the toggle callback check.
        int actionFlags = changed & 0x70;
        ScoreboardKt.StateScreen(headerState, action, composerImpl, actionFlags | 8);
        HeaderSummaryUiEntity summary = headerState.eventsSummary;
        kotlin.Pair goals = summary.goals;
        // Rows come in a fixed order: goals, red cards, red-yellow cards. Each pair's b and c
        // lists are passed first and second.
        EventsSummaryKt.EventsRow(R.drawable.ic_goals, (List) goals.b, (List) goals.c, null, composerImpl, 576, 8);
        kotlin.Pair redCards = summary.redCards;
        EventsSummaryKt.EventsRow(R.drawable.ic_red_card, (List) redCards.b, (List) redCards.c, null, composerImpl, 576, 8);
        kotlin.Pair redYellowCards = summary.redYellowCards;
        EventsSummaryKt.EventsRow(R.drawable.ic_red_yellow_cards, (List) redYellowCards.b, (List) redYellowCards.c, null, composerImpl, 576, 8);
        float spacing = 16;
        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.layout.d_2.d(modifierCompanion, spacing), composerImpl, 0);
        StatusType status = headerState.status;
        int ordinal = status.ordinal();
        // Only ordinals 1 and 2 get the expandable header and events rail. Ordinal 4 shows the
        // score in the title but still gets the info list.
        if (ordinal != 1 && ordinal != 2) {
            composerImpl.startReplaceGroup(-22369057);
            MatchInfoKt.MatchInfoList(headerState, composerImpl, 8);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-22369613);
            boolean detailsExpanded = headerState.areDetailsExpanded;
            composerImpl.startReplaceGroup(-22369446);
            int actionChanged = (actionFlags ^ 0x30) > 32 && composerImpl.changed(action) || (changed & 0x30) == 32 ? 1 : 0;
            Object rememberedToggle = composerImpl.rememberedValue();
            // The toggle callback is rebuilt by the same rule as the back callback in
            // renderContent.
            Function0 onToggle = (Function0) (actionChanged != 0 || rememberedToggle == androidx.compose.runtime.Composer.Companion.getEmpty() ? ActionLambdas.remember(13, action, composerImpl) : rememberedToggle);
            composerImpl.endReplaceGroup();
            ExpandableHeaderKt.showExpandableHeader(headerState, null, detailsExpanded, onToggle, composerImpl, 8, 2);
            // The rail is flagged live only for StatusType.Live.
            ComponentsKt.UiEntityItem(androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0F, spacing, 1), headerState.eventsRail, status == StatusType.Live, composerImpl, 70, 0);
            composerImpl.endReplaceGroup();
        }
        outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false);
        composerImpl.endReplaceGroup();
        composerImpl.endNode();
        composerImpl.endReplaceGroup();
        composerImpl.endReplaceGroup();
        x1_2 recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda captures the resolved modifier together with the original
            // defaults bits.
            recomposeScope.d = new ScreenRestartLambda(headerState, action, screenModifier, changed, defaults, 13);
        }
    }
}
