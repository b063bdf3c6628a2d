package outline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope

/**
 * Steps that compiled Compose code shares when it emits a layout node: the key hash of a new or
 * moved node, the modifier content and the groups that close it.
 */
object ComposeOutlines {

    /** Remembers [hash] and sets [rememberedHash] on the node with [setter]. */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, rememberedHash: Int, setter: Function2<*, Int, Unit>) {
        composer.updateRememberedValue(hash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(rememberedHash, setter as ComposeUiNode.(Int) -> Unit)
    }

    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, rememberedHash: Int, setter: Function2<*, Int, Unit>) =
        updateCompositeKeyHash(hash, composer, rememberedHash, setter)

    /** Runs the modifier [materializer] on [updater], then opens the content group [key]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun startContent(changed: Int, materializer: Any?, updater: Any?, composer: Composer, key: Int) {
        (materializer as (Any?, Composer, Int) -> Unit)(updater, composer, changed)
        composer.startReplaceGroup(key)
    }

    /** [startContent] for callers that hand the composer in first and the updater's composer after. */
    @JvmStatic
    fun startMaterialized(composer: Composer, materializer: Any?, updaterComposer: Composer, changed: Int, key: Int) =
        startContent(changed, materializer, SkippableUpdater<ComposeUiNode>(updaterComposer), composer, key)

    /** Closes four groups in order: a node for each true, a group for each false. */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (node in booleanArrayOf(first, second, third, fourth)) {
            if (node) composer.endNode() else composer.endReplaceGroup()
        }
    }

    /** Remembers [scope], to be cancelled when the composition leaves it, as rememberCoroutineScope does. */
    @JvmStatic
    fun rememberScope(scope: CoroutineScope, composer: Composer): Any {
        val holder = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(holder)
        return holder
    }
}
