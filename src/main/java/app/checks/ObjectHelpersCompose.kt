/*
 * Builds team screen pieces directly on the Composer: a strip of form badges, a teams table, a
 * single team row, a status badge, and the team stats screen with its content. Each function opens
 * a restart group and keeps a fixed order of group opens and closes. It ends by registering a
 * restart lambda with the same or resolved arguments. Most functions first resolve omitted
 * parameters from a defaults bit mask. formStatusRow calls statusBadge once per status, and
 * teamStatsScreen resolves its view model and padding before handing state and an event callback
 * to teamStatsContent. The only state they share is the composer passed into each call.
 */
package app.checks

import com.drametor.spl.R
import com.drametor.spl.stats_hub.screens.TeamStatsViewModel
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.CompositionLocal
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import app.compose.compose
import app.checks.ObjectHelpers.Companion.equalsNullable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable

/**
 * Compiled Compose screens and rows moved out of ObjectHelpers, so that its checks compile without
 * them: the form strip, the teams table and its rows, the status badge and the team stats screen.
 */
object ObjectHelpersCompose {

    /**
     * Lays out one full-width row with a badge per form status, in list order. Bit 2 of defaults
     * stands for an omitted modifier and puts Modifier in its place; with that bit clear the
     * modifier must be non-null. The changed flags are not read in the body, only handed to the
     * restart lambda.
     */
    @JvmStatic
    fun formStatusRow(formStatuses: List<jj.b_2>, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        // This key is closed by the endRestartGroup call near the end, so every group opened after
        // it has to be closed before that call.
        composerImpl.startRestartGroup(398918902)
        // For example, defaults 2 gives a plain Modifier even when modifier is null, while
        // defaults 0 with a null modifier throws a NullPointerException.
        val rowModifier = if ((defaults and 2) != 0) androidx.compose.ui.Modifier else modifier!!
        val fillModifier = rowModifier.fillMaxWidth(1.0f)
        val arrangement = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical(2, true, k0.i_2(androidx.compose.ui.Alignment.Start, 0))
        composerImpl.startReplaceGroup(693286680)
        val measurePolicy = composerImpl.compose { androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Top) }
        composerImpl.startReplaceGroup(-1323940314)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        val content = androidx.compose.ui.layout.modifierMaterializerOf(fillModifier)
        // A node can be emitted only through an Applier; any other applier stops here, before the
        // row node is started.
        if (composerImpl.applier !is androidx.compose.runtime.Applier) {
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // On the first composition a new layout node is built from the constructor; on later
        // passes the node already in the slot table is reused, and the settings below apply to
        // whichever one is current.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written when the node is being inserted or when the stored
        // value differs.
        if (composerImpl.inserting || !equalsNullable(composerImpl.rememberedValue(), compositeKeyHash)) {
            outline.ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        outline.ComposeOutlines.startContent(0, content, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
        composerImpl.startReplaceGroup(843853111)
        // Each status adds exactly one badge, so an empty list leaves an empty row and duplicate
        // statuses give duplicate badges.
        formStatuses.map { status ->
            val text = composerImpl.compose { androidx.compose.ui.res.stringResource(status.b) }
            // Only status ordinals 0 to 2 have a colour set. Any other ordinal closes its
            // group and then throws.
            val colors = when (status.ordinal) {
                // Each branch reads its colors inside a replace group with its own key, so a
                // status that moves to another ordinal swaps that group instead of reusing the
                // other branch's slots.
                0 -> {
                    composerImpl.startReplaceGroup(-1663438329)
                    val statusColors = wk.h_2.f(composerImpl)
                    composerImpl.endReplaceGroup()
                    statusColors
                }
                1 -> {
                    composerImpl.startReplaceGroup(-1663438255)
                    val statusColors = wk.h_2.d(composerImpl)
                    composerImpl.endReplaceGroup()
                    statusColors
                }
                2 -> {
                    composerImpl.startReplaceGroup(-1663438183)
                    val statusColors = wk.h_2.c(composerImpl)
                    composerImpl.endReplaceGroup()
                    statusColors
                }
                else -> {
                    composerImpl.startReplaceGroup(-1663440178)
                    composerImpl.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
            // Defaults 40 is 8 or 0x20, so statusBadge fills in the modifier and the theme style,
            // while colors, whose bit 0x10 stays clear, are used as passed. Changed 432 is 0x30 or
            // 0x180, which fills the size and outlined slots, so statusBadge does not ask the
            // composer about 18f and false.
            statusBadge(text, 18f, false, null, colors, null, composerImpl, 432, 40)
        }
        outline.ComposeOutlines.endGroups(composerImpl, false, false, true, false)
        composerImpl.endReplaceGroup()
        // A null scope means nothing in this group can invalidate it on its own, so no restart
        // lambda is registered.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda receives the same arguments, so recomposition can re-run this
            // row with them.
            scope.updateScope(l0.n_2(changed, defaults, 12, formStatuses, rowModifier))
        }
    }

    /**
     * Hands the table to d.a_2.D with a content lambda built from the resolved arguments. Here the
     * modifier is the first parameter, so its default bit is 1, not 2, and it is passed on without
     * a non-null check. Bits 2, 4 and 8 reset showForm to true and both team ids to 0; for example
     * defaults 12 keeps the caller's showForm but sets both ids to 0.
     */
    @JvmStatic
    fun teamsTable(
        modifier: androidx.compose.ui.Modifier?,
        showForm: Boolean,
        homeTeamId: Int,
        awayTeamId: Int,
        uiEntities: List<*>,
        onTeamClicked: (Any?) -> Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-1805054690)
        val tableModifier = if ((defaults and 1) != 0) androidx.compose.ui.Modifier else modifier
        var currentShowForm = showForm
        var currentHomeTeamId = homeTeamId
        var currentAwayTeamId = awayTeamId
        if ((defaults and 2) != 0) {
            currentShowForm = true
        }
        if ((defaults and 4) != 0) {
            currentHomeTeamId = 0
        }
        if ((defaults and 8) != 0) {
            currentAwayTeamId = 0
        }
        // The cast fails if this composition local holds null or a value of another type.
        val tracker = composerImpl.consume(yi.b_2.a) as yi.c_2
        yg.k1_2.x(null, ek.h_2(tracker, 13), composerImpl, 0, 1)
        // The content lambda captures the resolved values, so rows see showForm and the ids after
        // the defaults above; only the caller's lowest flag slot, changed and 0xe, is forwarded.
        d.a_2.D(
            tableModifier, l0.l0_2.a(composerImpl), null, false, null, null, null, false,
            ln.j_2(currentShowForm, uiEntities, currentHomeTeamId, currentAwayTeamId, onTeamClicked, 1), composerImpl,
            changed and 0xe, 252,
        )
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda gets the resolved values together with the original defaults
            // mask, so a restart applies the same defaults again and ends with the same values.
            scope.updateScope(ln.k_2(
                tableModifier, currentShowForm, currentHomeTeamId, currentAwayTeamId, uiEntities, onTeamClicked,
                changed, defaults, 1,
            ))
        }
    }

    /**
     * Draws one 48 dp table row: a 52 dp crest block, the team name taking the leftover width, and
     * a 110 dp block with played, goal difference and points. The whole row reacts to clicks
     * through el.d_2 built from onClick and this entity. Defaults bits 2, 4, 8 and 0x10 stand for
     * the modifier and the three flags; the flags fall back to false, and without bit 2 the
     * modifier must be non-null.
     */
    @JvmStatic
    fun teamRow(
        uiEntity: jn.e_2,
        modifier: androidx.compose.ui.Modifier?,
        isHomeTeam: Boolean,
        isAwayTeam: Boolean,
        isLast: Boolean,
        onClick: (Any?) -> Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-610914992)
        val companion: androidx.compose.ui.Modifier.Companion = androidx.compose.ui.Modifier
        val rowModifier = if ((defaults and 2) != 0) companion else modifier!!
        var homeTeam = isHomeTeam
        var awayTeam = isAwayTeam
        var lastRow = isLast
        if ((defaults and 4) != 0) {
            homeTeam = false
        }
        if ((defaults and 8) != 0) {
            awayTeam = false
        }
        if ((defaults and 0x10) != 0) {
            lastRow = false
        }
        // The height is fixed at 48 dp whatever the content, and the row always spans the full
        // width.
        val sizedModifier = rowModifier.height(Dp(48f)).fillMaxWidth(1.0f)
        val background = androidx.compose.ui.graphics.Color.White
        // Only the last row gets the rounded shape with radius 8. Other rows use r1.l0_2.a.
        val shape: androidx.compose.ui.graphics.Shape = when (lastRow) {
            true -> {
                val radius = 8f
                // Only the two bottom corners are rounded; the top ones stay square.
                androidx.compose.foundation.shape.RoundedCornerShape(bottomEnd = Dp(radius), bottomStart = Dp(radius))
            }
            // A row that is not last gets RectangleShape, so the rounding shows on the final row
            // alone.
            false -> androidx.compose.ui.graphics.RectangleShape
        }
        // Background and click come before the padding in the chain, so the white shape and the
        // touch area cover the 8 dp inset as well, while the children start 8 dp in.
        val paddedModifier = sizedModifier.background(background, shape).clickable(onClick = el.d_2(onClick, 9, uiEntity)).padding(horizontal = Dp(8f))
        val verticalAlignment: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
        composerImpl.startReplaceGroup(693286680)
        val rowPolicy = composerImpl.compose { androidx.compose.foundation.layout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment) }
        composerImpl.startReplaceGroup(-1323940314)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocalMap = composerImpl.currentCompositionLocalMap
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        val rowContent: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.ui.layout.modifierMaterializerOf(paddedModifier)
        // The applier check is made once and reused for the nested stats row, which is built
        // with the same composer.
        val hasApplier = composerImpl.applier is androidx.compose.runtime.Applier
        if (!hasApplier) {
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // Same insert-or-reuse step as in formStatusRow, here for the outer row node.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(rowLocalMap, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || !equalsNullable(composerImpl.rememberedValue(), rowKeyHash)) {
            outline.ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        outline.ComposeOutlines.startContent(0, rowContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
        // Serves as the receiver for weight, which is only available in a row scope.
        val rowScope = k0.f1_2.a
        val position = uiEntity.b
        val crest = uiEntity.c
        val crestModifier = companion.width(Dp(52f))
        // The caller's flags are shifted three bits to line up with the crest call's slots.
        // 0x180 marks one slot of that call as fixed.
        val shifted = changed shl 3
        // Traced: the caller's isHomeTeam slot 0x380 becomes 0x1c00 and isAwayTeam's 0x1c00
        // becomes 0xe000, the crest call's fourth and fifth slots. 0x180 lands in the third slot,
        // crestModifier's, and the position and crest slots get no flags.
        ag.b_2.r(
            position, crest, crestModifier, homeTeam, awayTeam, composerImpl,
            (shifted and 0xe000) or ((shifted and 0x1c00) or 0x180), 0,
        )
        val teamName = uiEntity.e
        val teamShortName = uiEntity.d
        // With weight 1 the name takes whatever width the 52 dp crest and the 110 dp stats block
        // leave over.
        gc.n_2.a(with(rowScope) { companion.weight(1.0f) }, teamName, teamShortName, composerImpl, 0, 0)
        // The three texts inside each carry weight 1, so each gets a third of 110 dp, about 36.7
        // dp, and SpaceEvenly has no free space left to share.
        val statsModifier = companion.width(Dp(110f))
        val statsArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.SpaceEvenly
        composerImpl.startReplaceGroup(693286680)
        val statsPolicy = composerImpl.compose { androidx.compose.foundation.layout.rowMeasurePolicy(statsArrangement, androidx.compose.ui.Alignment.Top) }
        composerImpl.startReplaceGroup(-1323940314)
        val statsKeyHash = composerImpl.compoundKeyHash
        val statsLocalMap = composerImpl.currentCompositionLocalMap
        val statsContent: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.ui.layout.modifierMaterializerOf(statsModifier)
        if (!hasApplier) {
            androidx.compose.runtime.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(statsPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(statsLocalMap, setLocalMap)
        if (composerImpl.inserting || !equalsNullable(composerImpl.rememberedValue(), statsKeyHash)) {
            outline.ComposeOutlines.updateCompositeKeyHash(statsKeyHash, composerImpl, statsKeyHash, setKeyHash)
        }
        outline.ComposeOutlines.startContent(0, statsContent, SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(composerImpl), composerImpl, 2058660585)
        val played = uiEntity.f
        val typographyLocal: CompositionLocal<*> = androidx.compose.material3.LocalTypography
        // Typography is read from the local again for each text, and the cast needs the local to
        // hold a Typography.
        val playedStyle = jc.i_2.T(composerImpl.consume(typographyLocal) as Typography)
        composerImpl.compose { androidx.compose.material3.Text(text = played, modifier = jc.i_2.J(R.string.txt_played_table, 0, composerImpl, with(rowScope) { companion.weight(1.0f) }), textAlign = androidx.compose.ui.text.style.TextAlign(3), style = playedStyle) }
        val goalDifference = uiEntity.g
        val goalDifferenceStyle = jc.i_2.T(composerImpl.consume(typographyLocal) as Typography)
        composerImpl.compose { androidx.compose.material3.Text(text = goalDifference, modifier = jc.i_2.J(R.string.txt_goal_diff_table, 0, composerImpl, with(rowScope) { companion.weight(1.0f) }), textAlign = androidx.compose.ui.text.style.TextAlign(3), style = goalDifferenceStyle) }
        val points = uiEntity.h
        // Points differ from the other two stats only by the extra `is`.g_2.P applied to their
        // style, the same call statusBadge uses for its default style.
        val pointsStyle = `is`.g_2.P(jc.i_2.T(composerImpl.consume(typographyLocal) as Typography))
        composerImpl.compose { androidx.compose.material3.Text(text = points, modifier = jc.i_2.J(R.string.txt_points_table, 0, composerImpl, with(rowScope) { companion.weight(1.0f) }), textAlign = androidx.compose.ui.text.style.TextAlign(3), style = pointsStyle) }
        // These calls close, in reverse order, the groups opened for the stats row and the
        // outer row. Their order must match the opens above.
        outline.ComposeOutlines.endGroups(composerImpl, false, true, false, false)
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Restarts with the resolved flags and the original defaults mask, so defaulted flags
            // come out the same again.
            scope.updateScope(`in`.a_2(uiEntity, rowModifier, homeTeam, awayTeam, lastRow, onClick, changed, defaults, 2))
        }
    }

    /**
     * Shows a text badge through ig.b_2.o, using the a and b parts of the colors. Each parameter
     * gets a dirty slot, taken from changed or, when that slot is 0, from asking the composer.
     * When all slots read unchanged the body is skipped; otherwise omitted modifier, colors and
     * style are filled in between startDefaults and endDefaults before the call.
     */
    @JvmStatic
    fun statusBadge(
        text: String,
        size: Float,
        outlined: Boolean,
        modifier: androidx.compose.ui.Modifier?,
        colors: `in`.c_2?,
        style: androidx.compose.ui.text.TextStyle?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-129868647)
        // With defaults bit 1 the text slot is set to 6, which the skip test reads as unchanged.
        // When the caller left the slot at 0 the composer is asked, giving 4 for a new text and 2
        // for the same one; any other caller value is kept.
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (composerImpl.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(size)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changed(outlined)) 256 else 128)
        }
        val modifierDefault = defaults and 8
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
        }
        var currentColors = colors
        if ((changed and 0xe000) == 0) {
            // Unlike the slots above, a defaulted colors argument is not forced to a fixed value:
            // bit 0x10 only prevents the composer check and yields 8192, the unchanged value for
            // this slot.
            dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.changed(colors)) 16384 else 8192)
        }
        var currentStyle = style
        if ((changed and 0x70000) == 0) {
            dirty = dirty or (if ((defaults and 0x20) == 0 && composerImpl.changed(style)) 131072 else 65536)
        }
        // Each parameter holds a 3-bit slot in dirty (text 0xe, size 0x70, outlined 0x380,
        // modifier 0x1c00, colors 0xe000, style 0x70000). 0x5b6db masks all six and 74898
        // (0x12492) is the value 2 in every slot, so the body is skipped only when every
        // argument reported unchanged and the composer allows skipping.
        if ((dirty and 0x5b6db) == 74898 && composerImpl.skipping) {
            // This branch also needs bit 0 of changed to be clear, since 0x5b6db covers bit 0 and
            // 74898 leaves it 0, so a forced recomposition always runs the body.
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            // Bit 1 of changed with still valid defaults means the defaults from the last pass
            // stand, so evaluation is skipped and only the colors and style slots of defaulted
            // arguments are cleared.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                if ((defaults and 0x20) != 0) {
                    dirty = dirty and 0x70000.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier
                }
                if ((defaults and 0x10) != 0) {
                    // The same wk.h_2.d call supplies the colors for ordinal 1 in formStatusRow.
                    currentColors = wk.h_2.d(composerImpl)
                    dirty = dirty and 0xe000.inv()
                }
                if ((defaults and 0x20) != 0) {
                    // The typography local is read, the default style itself comes from the app theme.
                    composerImpl.consume(androidx.compose.material3.LocalTypography) as Typography
                    currentStyle = `is`.g_2.P(ck.f_2.a.n)
                    dirty = dirty and 0x70000.inv()
                }
            }
            composerImpl.endDefaults()
            // Colors must be non-null here, either passed in or filled from the theme when
            // defaults bit 0x10 is set.
            val badgeColors = currentColors!!
            // The first four slots keep their places. Shifting by 6 moves the style slot from
            // 0x70000 to 0x1c00000, the eighth argument's, while the two color parts and the null
            // in between get no flags.
            ig.b_2.o(
                text, size, outlined, currentModifier, badgeColors.a, badgeColors.b, null, currentStyle, composerImpl,
                (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                    ((dirty shl 6) and 0x1c00000),
                64,
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda receives the resolved modifier, colors and style, not the raw
            // arguments.
            scope.updateScope(`in`.b_2(text, size, outlined, currentModifier, currentColors, currentStyle, changed, defaults))
        }
    }

    /**
     * Builds the team stats screen from a TeamStatsViewModel, creating one from the
     * ViewModelStoreOwner in composition when defaults bit 1 is set and using a_2.b() as padding
     * when bit 2 is set. It reads two composition locals and passes the model's k field to
     * ig.b_2.d. It then hands teamStatsContent the value read through n8.f_2.w from the model's g
     * field, plus an event callback.
     */
    @JvmStatic
    fun teamStatsScreen(
        model: TeamStatsViewModel?,
        padding: androidx.compose.foundation.layout.PaddingValues?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(2025973788)
        val modelDefault = defaults and 1
        // A defaulted model puts 2 in its slot, the value the skip test below looks for.
        var dirty = if (modelDefault != 0) changed or 2 else changed
        val paddingDefault = defaults and 2
        if (paddingDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(padding)) 32 else 16)
        }
        var viewModel = model
        var contentPadding = padding
        // Skipping is allowed only when the model was defaulted and the padding slot reported
        // unchanged. A caller-supplied model always recomposes.
        if (modelDefault == 1 && (dirty and 0x5b) == 18 && composerImpl.skipping) {
            // As in statusBadge, bit 0 lies inside 0x5b and is 0 in 18, so a forced recomposition
            // never skips.
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                if (modelDefault != 0) {
                    dirty = dirty and 0xe.inv()
                }
            } else {
                if (modelDefault != 0) {
                    // This group and the one opened below are closed together, inner first, right
                    // after the model is created.
                    composerImpl.startReplaceGroup(1133134703)
                    // Without a ViewModelStoreOwner in composition the default model cannot be
                    // created, so this throws.
                    val owner: androidx.lifecycle.w1_2 = b5.b_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory: vn.f_2 = jc.i_2.N(owner, composerImpl)
                    composerImpl.startReplaceGroup(1729797275)
                    // Creation extras come from the owner only when it is an
                    // androidx.lifecycle.o_2. Otherwise the empty a5.a_2.b is used.
                    val extras: a5.c_2 = if (owner is androidx.lifecycle.o_2) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        a5.a_2.b
                    }
                    val created: androidx.lifecycle.ViewModel =
                        pc.f_2.o0(TeamStatsViewModel::class.java, owner, factory, extras, composerImpl)
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                    viewModel = created as TeamStatsViewModel
                    // The model slot is cleared because the defaulted value was produced here,
                    // not passed by the caller.
                    dirty = dirty and 0xe.inv()
                }
                if (paddingDefault != 0) {
                    contentPadding = androidx.compose.foundation.layout.a_2.b()
                }
            }
            composerImpl.endDefaults()
            val screenModel = viewModel!!
            val tracker = composerImpl.consume(app.navigation.locals.SquadQueries.primary) as gj.c_2
            val screenInfo = composerImpl.consume(ej.c_2.c) as gj.e_2
            ig.b_2.d(screenModel.k, null, yk.j0_2(tracker, screenInfo, 3), composerImpl, 8, 2)
            // Padding's slot 0x70 shifts down to 0xe, its place as teamStatsContent's first
            // argument, and 0x40 fills the uiState slot. The onEvent slot 0x380 stays 0, so
            // teamStatsContent asks the composer whether the lj.f0_2 value differs.
            teamStatsContent(
                contentPadding,
                n8.f_2.w(screenModel.g, composerImpl).value as v1_2,
                lj.f0_2(screenModel, 14),
                composerImpl,
                ((dirty shr 3) and 0xe) or 0x40,
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda gets the model and padding as resolved here, together with the
            // original changed and defaults.
            scope.updateScope(l0.n_2(changed, defaults, 11, viewModel, contentPadding))
        }
    }

    /**
     * Shows the stats content inside ag.b_2.u, passing the refreshing flag from uiState, a
     * remembered refresh callback built from onEvent, a full-size modifier inset by padding, and a
     * composable lambda holding uiState and onEvent. It has no defaults mask and never skips; only
     * the onEvent slot of changed is read.
     */
    @JvmStatic
    fun teamStatsContent(
        padding: androidx.compose.foundation.layout.PaddingValues?,
        uiState: v1_2,
        onEvent: (Any?) -> Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(748504690)
        val isRefreshing = uiState.a_3
        composerImpl.startReplaceGroup(206424554)
        // The callback counts as changed when its slot is undecided and the composer sees a
        // new instance, or when the slot already says changed.
        val callbackChanged =
            (((changed and 0x380) xor 0x180) > 256 && composerImpl.changed(onEvent)) || (changed and 0x180) == 256
        // Worked values for the onEvent slot of changed: 0 and 0x200 ask the composer, 0x100
        // counts as changed without asking, and 0x80 or 0x180 count as unchanged.
        val cached = composerImpl.rememberedValue()
        // The refresh lambda is rebuilt only when onEvent changed or nothing was cached yet.
        // Otherwise the stored instance is reused.
        val onRefresh = (
            if (callbackChanged || cached === androidx.compose.runtime.Composer.Empty) a.h_2.j(16, onEvent, composerImpl) else cached
            ) as () -> Any?
        composerImpl.endReplaceGroup()
        // 24576 is 0x6000, within the 0xe000 slot of the fifth argument, the composable lambda; no
        // other slot of this call gets a flag.
        ag.b_2.u(
            isRefreshing,
            onRefresh,
            androidx.compose.ui.Modifier.fillMaxSize().padding(padding),
            false,
            app.compose.ComposeBridges.composableLambda(composerImpl, -405878671, h0.l0_2(uiState, 21, onEvent)),
            composerImpl,
            24576,
            8,
        )
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Restarts with the same padding, state, callback and changed flags.
            scope.updateScope(m0.k0_2(padding, uiState, onEvent, changed, 12))
        }
    }
}
