package app.device

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.compose.compose

/**
 * Modifiers of the shared components in the form compiled code calls them: the string resource
 * [id] is read on [composer]; `changed` is the caller's change mask for the id.
 */
object MatchComponentsKt {

    /** [modifier] tagged for tests with the string of [id]. */
    @JvmStatic
    fun taggedModifier(id: Int, changed: Int, composer: Composer, modifier: Modifier): Modifier =
        modifier.testTag(composer.compose { stringResource(id) })

    /** The same test tag, as the bottom navigation items label theirs. */
    @JvmStatic
    fun labelledModifier(id: Int, changed: Int, composer: Composer, modifier: Modifier): Modifier =
        taggedModifier(id, changed, composer, modifier)

    /** [modifier] described for accessibility with the string of [id]. */
    @JvmStatic
    fun withContentDescription(id: Int, changed: Int, composer: Composer, modifier: Modifier): Modifier {
        val description = composer.compose { stringResource(id) }
        return modifier.semantics { contentDescription = description }
    }

    /** [modifier] with a shimmering placeholder in the packed [color] while [visible]. */
    @JvmStatic
    fun conditionalModifier(modifier: Modifier, visible: Boolean, color: Long, composer: Composer, changed: Int): Modifier =
        composer.compose { modifier.shimmerPlaceholder(visible, Color(color.toULong())) }
}
