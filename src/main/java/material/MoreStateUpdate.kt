/*
 * Bridges a call made in compiled Compose form to Material3's AlertDialog. Each slot argument
 * arrives as an untyped function that takes a Composer and an Int, and is wrapped into a
 * composable lambda. The defaults bitmask chooses between library defaults and the passed colours
 * and elevation. A null modifier, shape or properties falls back to Modifier, the dialog's default
 * shape, or a new DialogProperties. The dialog is emitted inside the block handed to
 * composer.compose.
 */
package material

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import app.compose.compose

/**
 * Material3 AlertDialog in compiled form: onDismissRequest, confirmButton, modifier, dismissButton,
 * icon, title, text, shape, the four colours, tonal elevation, properties, composer, changed flags
 * and defaults mask. The slot contents are compiled composables (Composer, Int); a defaulted or
 * null slot is left empty, defaulted colours and elevation take the library's defaults.
 */
object MoreStateUpdate {
    /**
     * Colours arrive as the raw Long of a packed Compose Color and are rebuilt through
     * Color(ULong); elevation arrives as a raw dp Float. For example, defaults = 0x300 sets bits
     * 0x100 and 0x200, so the container and icon colours come from AlertDialogDefaults, while the
     * passed title and text colours and the elevation are kept.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun show(
        onDismissRequest: Any, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, tonalElevation: Float, properties: DialogProperties?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        // A null content stays null, so AlertDialog leaves that slot out. Otherwise the lambda
        // calls the function with the current composer and 0 as its changed flags. The cast throws
        // if content is not a two-argument function.
        fun slot(content: Any?): (@androidx.compose.runtime.Composable () -> Unit)? =
            if (content == null) null else ({ (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) })
        composer.compose {
            // confirmButton is required: slot returns null for a null argument, and the !! then
            // throws.
            AlertDialog(
                onDismissRequest = { (onDismissRequest as Function0<*>).invoke() },
                confirmButton = slot(confirmButton)!!,
                modifier = modifier ?: Modifier,
                dismissButton = slot(dismissButton),
                icon = slot(icon),
                title = slot(title),
                text = slot(text),
                shape = shape ?: AlertDialogDefaults.shape,
                containerColor = if ((defaults and 0x100) != 0) AlertDialogDefaults.containerColor else Color(containerColor.toULong()),
                iconContentColor = if ((defaults and 0x200) != 0) AlertDialogDefaults.iconContentColor else Color(iconContentColor.toULong()),
                titleContentColor = if ((defaults and 0x400) != 0) AlertDialogDefaults.titleContentColor else Color(titleContentColor.toULong()),
                textContentColor = if ((defaults and 0x800) != 0) AlertDialogDefaults.textContentColor else Color(textContentColor.toULong()),
                tonalElevation = if ((defaults and 0x1000) != 0) AlertDialogDefaults.TonalElevation else Dp(tonalElevation),
                properties = properties ?: DialogProperties(),
            )
        }
    }
}
