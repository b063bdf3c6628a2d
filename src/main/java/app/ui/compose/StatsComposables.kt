/*
 * Builds pieces of a stats table, chosen by mode. Modes 0 to 2 go to header, which emits
 * composables into a RowScope and returns Unit. Mode 0 creates its own row holding uppercase
 * player and club labels, mode 1 writes one uppercase club label, and mode 2 only handles
 * skipping. Modes 3 and up go to columnModifier and return a Modifier: a border for modes 3, 4 and
 * above 6, or a fixed width for modes 5 and 6. The companion holds one shared instance for each
 * mode from 0 to 7.
 */
package app.ui.compose

import androidx.compose.foundation.layout.LayoutWeightElement
import app.theme.ThemeColors
import app.ui.border.Border
import app.ui.border.drawBorder
import app.ui.common.UiHelpers
import com.drametor.spl.R
import java.util.Locale
import outline.ComposeOutlines
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import app.compose.compose

class StatsComposables(private val mode: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * The border modes ignore the incoming modifier and start from the empty Modifier, while modes
     * 5 and 6 append a width to the incoming one. Mode 3 passes 16 as the second Border argument,
     * where modes 4 and 7 pass 8. Each branch has its own replace group key.
     */
    fun columnModifier(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer): androidx.compose.ui.Modifier {
        val side = h2.s_2.r
        val base = androidx.compose.ui.Modifier
        when (mode) {
            3 -> {
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-1509657736)
                val color = ThemeColors.border
                val result = drawBorder(base, side, Border(1, 16, color))
                impl.endReplaceGroup()
                return result
            }

            4 -> {
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-688206543)
                val color = ThemeColors.border
                val result = drawBorder(base, side, Border(1, 8, color))
                impl.endReplaceGroup()
                return result
            }

            5 -> {
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(108308902)
                // Mode 5 appends a 175 dp width here, and mode 6 appends 50 dp below, so whatever
                // the caller already chained is kept.
                val result = modifier.width(Dp(175f))
                impl.endReplaceGroup()
                return result
            }

            6 -> {
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-992362550)
                val result = modifier.width(Dp(50f))
                impl.endReplaceGroup()
                return result
            }

            else -> {
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-274922887)
                val color = ThemeColors.border
                val result = drawBorder(base, side, Border(1, 8, color))
                impl.endReplaceGroup()
                return result
            }
        }
    }

    /**
     * scope is the caller's RowScope. Modes 0 and 1 use it for weight, so their width is shared
     * with the other children of the caller's row.
     */
    fun header(scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val base = androidx.compose.ui.Modifier
        when (mode) {
            0 -> {
                // Bits 0xe carry what the caller knows about scope. If they are zero, the composer
                // is asked and adds 4 when scope changed or 2 when not. A skip needs (dirty and
                // 0x5b) == 18: changed = 16 with an unchanged scope gives 18 and skips while the
                // composer is skipping, whereas changed = 0 gives 2 and always recomposes.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // Skip when nothing changed since the last composition
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Weight 1f makes this header row take the free width of the caller's row.
                val rowModifier = with(scope) { base.weight(1.0f) }
                // Puts 8 dp between the player cell and the club cell.
                val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(8f))
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(693286680)
                val measurePolicy = impl.compose { androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Top) }
                impl.startReplaceGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.modifierMaterializerOf(rowModifier)
                // invalidApplier fails fast before a node is created when the applier is not an
                // Applier.
                if (impl.applier !is androidx.compose.runtime.Applier) {
                    androidx.compose.runtime.invalidApplier()
                }
                impl.startReusableNode()
                // A new node is created on first composition, and the existing one is reused on
                // recomposition.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when inserting or when it differs from the
                // remembered value.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.startContent(0, materializer, androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(impl), impl, 2058660585)
                // Both labels are uppercased with Locale.ROOT, so the text does not depend on the
                // device locale. For example, a Turkish locale would otherwise map i to a dotted
                // capital.
                val playerLabel = impl.compose { androidx.compose.ui.res.stringResource(R.string.player) }
                val locale = Locale.ROOT
                val playerText = playerLabel.uppercase(locale)
                val typography = androidx.compose.material3.LocalTypography
                // labelMedium is read from the current LocalTypography, so the style follows the
                // theme provided above this call.
                val playerStyle = (impl.consume(typography) as androidx.compose.material3.Typography).labelMedium
                // The constant 1.0f passes, so this never throws; any other weight must stay above
                // zero.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
                }
                // The player cell fills the width left in the row through weight 1f with fill,
                // while the club cell keeps a fixed 66 dp. Both go through
                // UiHelpers.headerModifier with the same string resource but a different int
                // argument: 0 here and 6 for the club cell.
                impl.compose { androidx.compose.material3.Text(text = playerText, modifier = UiHelpers.headerModifier(
                        R.string.txt_header_type_stats_hub_overview,
                        0,
                        impl,
                        LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    ), style = playerStyle) }
                val clubText = impl.compose { androidx.compose.ui.res.stringResource(R.string.club) }.uppercase(locale)
                val clubStyle = (impl.consume(typography) as androidx.compose.material3.Typography).labelMedium
                impl.compose { androidx.compose.material3.Text(text = clubText, modifier = UiHelpers.headerModifier(
                        R.string.txt_header_type_stats_hub_overview,
                        6,
                        impl,
                        base.width(Dp(66f))
                    ), textAlign = androidx.compose.ui.text.style.TextAlign(5), style = clubStyle) }
                ComposeOutlines.endGroups(impl, false, true, false, false)
                return
            }

            // Mode 1 creates no layout node of its own. Its single Text goes straight into the
            // caller's row and takes the free width through weight 1f.
            1 -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val clubText = composer.compose { androidx.compose.ui.res.stringResource(R.string.club) }.uppercase(Locale.ROOT)
                val typography = androidx.compose.material3.LocalTypography
                val clubStyle = ((composer as androidx.compose.runtime.Composer).consume(typography) as androidx.compose.material3.Typography).labelMedium
                composer.compose { androidx.compose.material3.Text(text = clubText, modifier = with(scope) { base.weight(1.0f) }, style = clubStyle) }
                return
            }

            else -> {
                // Mode 2 only tests whether to skip, using (changed and 0x51) == 16 as the
                // condition, e.g. changed = 16. It emits nothing either way.
                if ((changed and 0x51) == 16) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                    }
                }
                return
            }
        }
    }

    /**
     * Modes 0 to 2 return Unit and need p3 as a Number. Modes 3 and up return the Modifier from
     * columnModifier and do not read p3. A p1 or p2 of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (mode) {
            0 -> {
                header(p1 as androidx.compose.foundation.layout.RowScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                Unit
            }

            1 -> {
                header(p1 as androidx.compose.foundation.layout.RowScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                Unit
            }

            2 -> {
                header(p1 as androidx.compose.foundation.layout.RowScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                Unit
            }

            3 -> columnModifier(p1 as androidx.compose.ui.Modifier, p2 as androidx.compose.runtime.Composer)
            4 -> columnModifier(p1 as androidx.compose.ui.Modifier, p2 as androidx.compose.runtime.Composer)
            5 -> columnModifier(p1 as androidx.compose.ui.Modifier, p2 as androidx.compose.runtime.Composer)
            6 -> columnModifier(p1 as androidx.compose.ui.Modifier, p2 as androidx.compose.runtime.Composer)
            else -> columnModifier(p1 as androidx.compose.ui.Modifier, p2 as androidx.compose.runtime.Composer)
        }
    }

    /**
     * The instances are PlayerHeader 0, RankingHeader 1, SummaryHeader 2, ClubHeader 3,
     * TableHeader 4, EmptyHeader 5, FooterHeader 6 and TeamHeader 7. Only modes 0 to 2 call
     * header. EmptyHeader yields a 175 dp width, and TeamHeader gives the same 8 border as
     * TableHeader.
     */
    companion object {
        @JvmField
        val PlayerHeader = StatsComposables(0)

        @JvmField
        val RankingHeader = StatsComposables(1)

        @JvmField
        val SummaryHeader = StatsComposables(2)

        @JvmField
        val ClubHeader = StatsComposables(3)

        @JvmField
        val TableHeader = StatsComposables(4)

        @JvmField
        val EmptyHeader = StatsComposables(5)

        @JvmField
        val FooterHeader = StatsComposables(6)

        @JvmField
        val TeamHeader = StatsComposables(7)
    }
}
