/*
 * Composes the stored content inside a layout node that it builds directly on the composer. The
 * same sequence runs in both branches: a skip check, a measure policy, opened groups, the applier
 * check, and creating or reusing the node. The policy, locals and key hash are then updated, the
 * content is composed between startBoxedContent and endLayout, and the groups are closed. invoke
 * only unpacks the composer and flags; the choice between row and column is made inside render.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import composeutil.ComposeUtils
import groups.GroupHelpers
import kotlin.jvm.internal.Lambda
import layouts.ColumnPolicies
import layouts.ColumnScopeHolder
import layouts.RowPolicies
import layouts.RowScopeHolder
import support.ComposeSupport

/** Lays out [content] in a row when [kind] is 0, otherwise in a column. */
class RowScaffoldLambda(
    content: Function3<Any?, Any?, Any?, Any?>,
    kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Compared only against 0, so every non-zero value gives the column branch.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Called with the matching scope holder instance, the composer and the fixed flag 6.
     */
    @JvmField
    val content: Function3<Any?, Any?, Any?, Any?> = content

    /**
     * Callable directly as well as through invoke; changed carries the caller's flags, and only
     * its low two bits take part in the skip check.
     */
    fun render(composer: Composer, changed: Int) {
        val modifier = Modifier
        when (kind) {
            0 -> {
                // Skips only when the low two bits equal 2 and B() returns true; any other flags
                // compose the row again.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val arrangement = Arrangement.b
                val vertical = Alignment.Companion.l
                val composerImpl = composer as ComposerImpl
                // The group opened here and the one opened with -1323940314 are closed by
                // endLayout, so the calls must stay paired in this order.
                composerImpl.U(693286680)
                val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, vertical, composerImpl)
                composerImpl.U(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = ComposeUiNode.Companion.b
                val materializer = androidx.compose.ui.layout.modifierMaterializerOf(modifier)
                // A non-Applier applier calls invalidApplier and throws, so nothing after this
                // point runs.
                if (composerImpl.a !is Applier<*>) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.j0()
                }
                ComposeUtils.updateNode(composerImpl, measurePolicy, ComposeUiNode.Companion.e)
                ComposeUtils.updateNode(composerImpl, localMap, ComposeUiNode.Companion.d)
                val setKeyHash = ComposeUiNode.Companion.f
                // The hash is written when O is true or when K() no longer matches the hash read
                // at the start of the node.
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    GroupHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                GroupHelpers.startBoxedContent(composerImpl, materializer, composerImpl, 0, 2058660585)
                // Must stay between startBoxedContent and endLayout so that the content's children
                // are composed inside this row node.
                content.invoke(RowScopeHolder.instance, composerImpl, 6)
                GroupHelpers.endLayout(composerImpl, false, true, false, false)
                return
            }
            else -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.U(-483455358)
                // The column branch repeats the row sequence with its own group key and a policy
                // built from Arrangement.c and Alignment.Companion.n.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.c, Alignment.Companion.n, composerImpl)
                composerImpl.U(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = ComposeUiNode.Companion.b
                val materializer = androidx.compose.ui.layout.modifierMaterializerOf(modifier)
                if (composerImpl.a !is Applier<*>) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.j0()
                }
                ComposeUtils.updateNode(composerImpl, measurePolicy, ComposeUiNode.Companion.e)
                ComposeUtils.updateNode(composerImpl, localMap, ComposeUiNode.Companion.d)
                val setKeyHash = ComposeUiNode.Companion.f
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    GroupHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                GroupHelpers.startBoxedContent(composerImpl, materializer, composerImpl, 0, 2058660585)
                // Same placement rule as the row: the content is composed inside the column node,
                // with ColumnScopeHolder as its scope.
                content.invoke(ColumnScopeHolder.instance, composerImpl, 6)
                GroupHelpers.endLayout(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Both branches make the same call, because render already switches on kind.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
