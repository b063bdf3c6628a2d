/*
 * Draws one list entry for a given index as a full-width column on a white background. The only
 * content is the divider call, except for the last entry, which has no divider and gets 10 dp
 * rounded bottom corners instead. itemCount is fixed at construction and decides which index is
 * last. invoke first decides whether it may skip, then builds the column layout node by hand
 * through the Composer, fills it and closes its groups.
 */
package app.matches

import app.theme.ThemeColors
import outline.ComposeOutlines
import scope.ColumnScopes
import androidx.compose.foundation.layout.fillMaxWidth
import app.compose.compose
import androidx.compose.foundation.background
import androidx.compose.ui.unit.Dp

class ItemLambda(private val itemCount: Int) : (l0.b_2, Int, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: l0.b_2, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Bits 0x70 of changed carry what the caller knows about index. When they are zero, the
        // composer is asked and adds 32 if index changed or 16 if not. A skip needs the masked
        // flags to equal exactly 144. For example, changed = 128 with an unchanged index gives 128
        // or 16 = 144, while changed = 0 gives 16 and always recomposes.
        val dirty = if ((changed and 0x70) == 0) {
            changed or (if ((composer as androidx.compose.runtime.Composer).changed(index)) 32 else 16)
        } else {
            changed
        }
        // Skip when nothing changed since the last composition
        if ((dirty and 0x2d1) == 144 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            // With itemCount = 3, only index 2 is last. With itemCount = 0, the target is -1, so
            // no index is last and every entry gets a divider.
            val isLast = index == itemCount - 1
            val base = androidx.compose.ui.Modifier
            val fullWidth = base.fillMaxWidth(1.0f)
            val color = androidx.compose.ui.graphics.Color.White
            // Only the last item gets rounded bottom corners
            val shape: androidx.compose.ui.graphics.Shape = when (isLast) {
                true -> {
                    val radius = 10f
                    androidx.compose.foundation.shape.RoundedCornerShape(bottomEnd = Dp(radius), bottomStart = Dp(radius))
                }

                false -> androidx.compose.ui.graphics.RectangleShape
            }
            val background = fullWidth.background(color, shape)
            val impl = composer as androidx.compose.runtime.Composer
            impl.startReplaceGroup(-483455358)
            val measurePolicy = impl.compose { androidx.compose.foundation.layout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start) }
            impl.startReplaceGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
            val materializer = androidx.compose.ui.layout.modifierMaterializerOf(background)
            // invalidApplier fails fast before any node is created when the composer's applier is
            // not an Applier.
            if (impl.applier !is androidx.compose.runtime.Applier) {
                androidx.compose.runtime.invalidApplier()
            }
            impl.startReusableNode()
            // On first composition a new ComposeUiNode is created; on recomposition the existing
            // node is reused. The measure policy and locals below are set in both cases.
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeOutlines.startContent(0, materializer, androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>(impl), impl, 2058660585)
            ColumnScopes.startColumnContent(impl, 0)
            impl.startReplaceGroup(-762115340)
            // Divider between items, left out after the last one
            if (!isLast) {
                ht.a_2.h(
                    base.fillMaxWidth(1.0f),
                    0.5f,
                    ThemeColors.divider,
                    impl,
                    54,
                    0
                )
            }
            ComposeOutlines.endGroups(impl, false, false, true, false)
            impl.endReplaceGroup()
        }
    }
}
