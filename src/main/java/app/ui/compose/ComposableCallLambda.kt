/*
 * Stores the arguments for one of three stats row composables and draws it when invoked as a
 * composable lambda. Each constructor fixes the kind. render picks the composable by kind and
 * casts the untyped modifier and content fields back to the types that constructor stored.
 */
package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.decoder.AbstractValueDecoder
import app.decoder.AbstractValueDecoderCompose
import ui.stats.StatsUiUtils

class ComposableCallLambda : @Composable () -> Unit {
    // region stored fields
    @JvmField
    val modifier: Any?
    @JvmField
    val content: Any?
    @JvmField
    val kind: Int
    @JvmField
    val number: Int
    @JvmField
    val title: String
    @JvmField
    val subtitle: String
    @JvmField
    val isPrimary: Boolean
    @JvmField
    val icon: Int
    // endregion

    constructor(
        number: Int,
        title: String,
        subtitle: String,
        content: String,
        modifier: String,
        isPrimary: Boolean,
        icon: Int,
    ) {
        // Kind 2 sends render to the else branch, which is the only branch that casts content and
        // modifier to String, matching what this constructor stores.
        this.kind = 2
        this.number = number
        this.title = title
        this.subtitle = subtitle
        this.isPrimary = isPrimary
        this.icon = icon
        this.modifier = modifier
        this.content = content
    }

    constructor(
        title: String,
        subtitle: String,
        isPrimary: Boolean,
        content: Modifier,
        modifier: @Composable RowScope.() -> Unit,
        number: Int,
        icon: Int,
        kind: Int,
    ) {
        // Callers must pass 0 or 1 here. Any other kind reaches the String casts in render, and
        // the Modifier held in content would throw ClassCastException.
        this.kind = kind
        this.number = number
        this.title = title
        this.subtitle = subtitle
        this.isPrimary = isPrimary
        this.icon = icon
        this.modifier = modifier
        this.content = content
    }

    @Composable
    fun render() {
        when (this.kind) {
            0 -> StatsUiUtils.StatsTitleSubtitle(
                title,
                subtitle,
                isPrimary,
                content as Modifier,
                modifier as @Composable RowScope.() -> Unit,
            )

            1 -> StatsUiUtils.TitleAndValue(
                title,
                subtitle,
                isPrimary,
                content as Modifier,
                modifier as @Composable RowScope.() -> Unit,
            )

            else -> AbstractValueDecoderCompose.TeamScoreRow(
                number,
                title,
                subtitle,
                content as String,
                modifier as String,
                isPrimary,
            )
        }
    }

    @Composable
    override fun invoke() {
        render()
    }
}
