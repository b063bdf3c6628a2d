package compose

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda as RuntimeComposableLambda

/**
 * A composable lambda made once from its content [block], whether it is [tracked], and its group
 * [key]: the runtime's composableLambdaInstance, built the way the shared content blocks are.
 */
open class ComposableBlock(block: Any, tracked: Boolean, key: Int) :
    RuntimeComposableLambda by composableLambdaInstance(key, tracked, block)

/** The same composable lambda under the name the list dimension tokens use. */
class ComposableEntry(block: Any, tracked: Boolean, key: Int) : ComposableBlock(block, tracked, key)

/** The same composable lambda under the name the destination and screen defaults use. */
class ComposableLambda(block: Any, tracked: Boolean, key: Int) : ComposableBlock(block, tracked, key)
