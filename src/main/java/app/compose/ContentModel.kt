package app.compose

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Composition locals of the app: each starts from a default that [provides] is given. */
object ContentModel {

    /** A composition local whose value, when none is provided, comes from [defaultFactory]. */
    @JvmStatic
    fun <T> provides(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)

    /** A full-width line between rows, in the given packed colour. */
    @Composable
    fun Divider(color: Long) {
        HorizontalDivider(color = Color(color.toULong()))
    }

    /**
     * CompositionLocalProvider(*values) { content } in compiled form: [content] runs with the given
     * locals provided.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun provideLocals(values: Array<ProvidedValue<*>>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        composer.compose { CompositionLocalProvider(*values, content = content as @Composable () -> Unit) }
    }
}
