package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import kotlin.math.roundToInt

/**
 * Base of the navigation keys, UI entities and text matchers that extend it, and small helpers
 * shared by the buttons, lists and drawing code.
 */
abstract class UiHelpers {

    /** Whether [c] is one of the characters this matcher matches (the text matchers override it). */
    open fun isSeparator(c: Char): Boolean = false

    /** The navigation route of a navigation key (the keys override it); other entities have none. */
    open fun route(): String = ""

    companion object {
        /** [value] rounded to the nearest int (halves round up). */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int = value.roundToInt()

        /** One step of a hashCode: folds [value] into [hash] and multiplies by 31 for the next field. */
        @JvmStatic
        fun hashCombine(value: Int, hash: Int): Int = (hash + value.hashCode()) * 31

        /** A lazy value computed on first use, without synchronization. */
        @JvmStatic
        fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

        @JvmStatic
        suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

        /** The form view's loading row (app.table.ItemsContent kind 1): its columns as placeholders. */
        @androidx.compose.runtime.Composable
        @JvmStatic
        fun PlaceholderRow() = app.table.TableHeaders.Placeholders(app.table.TableHeaders.form)

        /**
         * The splash's picture: the drawable [key] centred on the theme's primary colour, filling
         * the screen (tagged "splash" for tests and the start runner).
         */
        @androidx.compose.runtime.Composable
        @JvmStatic
        fun SplashAnimation(key: Int) {
            androidx.compose.foundation.layout.Box(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxSize()
                    .background(androidx.compose.material3.MaterialTheme.colorScheme.primary)
                    .testTag("splash"),
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) {
                androidx.compose.foundation.Image(
                    painter = androidx.compose.ui.res.painterResource(key),
                    contentDescription = androidx.compose.ui.res.stringResource(com.drametor.spl.R.string.app_name),
                    modifier = androidx.compose.ui.Modifier.size(96.dp),
                )
            }
        }
    }
}
