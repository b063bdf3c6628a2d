/*
 * Holds two untyped values and a flag. In `render`, it casts the values to whatever the composable
 * chosen by `kind` expects, then calls that composable.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.match.ui2.FilterBar
import app.more.MoreState
import app.player.compose.UiEntityItem
import app.player.compose.showActionButton
import app.ui.buttons.LabelText
import peltavio.model.HeaderRailUiEntity

/**
 * `content` and `state` must match the types the branch for `kind` casts them to. Otherwise
 * `render` throws ClassCastException.
 */
class ComposableContentLambda private constructor(val kind: Int, val enabled: Boolean, val content: Any?, val state: Any?) {

	/**
	 * Kind 3 has no branch of its own and reaches the `else` branch, showActionButton.
	 */
	constructor(state: MoreState, content: (Boolean) -> Unit, enabled: Boolean): this(3, enabled, content, state)

	constructor(content: Any?, enabled: Boolean, state: Any?, kind: Int): this(kind, enabled, content, state)

	/**
	 * Kind 1 selects UiEntityItem, with the modifier as `content`.
	 */
	constructor(content: Modifier, state: HeaderRailUiEntity, enabled: Boolean): this(1, enabled, content, state)

	@Suppress("UNCHECKED_CAST")
	@Composable
	fun render() {
		// Kinds 0 and 2 can only be built through the generic constructor.
		when (kind) {
			0 -> FilterBar(
				content as (Any?) -> Unit,
				enabled,
				state as (Any?) -> Unit,
			)
			1 -> UiEntityItem(
				content as Modifier,
				state as HeaderRailUiEntity,
				enabled,
			)
			2 -> LabelText(
				content as String,
				enabled,
				state as Modifier,
			)
			else -> showActionButton(
				state as MoreState,
				content as (Boolean) -> Unit,
				enabled,
			)
		}
	}
}
