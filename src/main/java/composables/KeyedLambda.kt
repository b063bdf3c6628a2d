package composables

import compose.ComposableBlock

/** The same composable lambda (compose.ComposableBlock) under the name the top bar action holders use. */
class KeyedLambda(block: Any, tracked: Boolean, key: Int) : ComposableBlock(block, tracked, key)
