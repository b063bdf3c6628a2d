package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.device.MatchComponentsKt

/** Modifiers of the widgets' items in the form their compiled lambdas call them. */
object WidgetComposables {

    /** [modifier] tagged for tests with the string of [id], as MatchComponentsKt.taggedModifier tags it. */
    @JvmStatic
    fun tagFromResource(id: Int, changed: Int, composer: Composer, modifier: Modifier): Modifier =
        MatchComponentsKt.taggedModifier(id, changed, composer, modifier)
}
