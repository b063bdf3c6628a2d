/*
 * Renders the parts of the app-update dialog as composable lambdas chosen by slot. Slot 0 draws
 * the title and slot 2 the message. Slots 1 and 3 wrap primaryContent and secondaryContent in a
 * Surface. Slot 4 shows ForcedUpdate for Huawei, and any other slot shows it for Unknown. Every
 * branch applies the same skip check to changed and the composer. Both text branches wrap a
 * full-width modifier with a content description from withContentDescription. The companion keeps
 * shared instances for slots 0 to 3 only.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.update.ui

import app.device.toTextStyleHolder
import app.device.MatchComponentsKt.withContentDescription
import app.decoder.AbstractValueDecoder.Companion.ForcedUpdate
import androidx.compose.ui.Modifier
import app.update.AppStore as DeviceBrand
import app.support.SharedHelpers.getStringFromComposition
import androidx.compose.runtime.Composer
import app.theme.AppTypography
import androidx.compose.material3.LocalTypography
import app.ui4.Surface
import app.ui4.Text
import com.drametor.spl.R
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * slot is fixed at construction and alone decides which content invoke emits.
 */
class UpdateDialogContent(
    private val slot: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val mod = Modifier
        when (slot) {
            0 -> {
                // The masked change flags are compared with 2: the body composes unless they equal
                // 2 while the composer may skip, in which case the whole group is skipped and its
                // earlier output reused.
                if (changed and 0xb != 2 || !composer.skipping) {
                    val text = getStringFromComposition(R.string.update_available_title, composer)
                    // The theme typography is read, the title style itself comes from AppTypography
                    composer.consume(LocalTypography)
                    val style = AppTypography.titleStyle
                    // Only the text, the modifier and the style are given; every other styling
                    // argument is passed as zero, false or null.
                    Text(
                        text,
                        withContentDescription(
                            R.string.txt_title_app_update_dialog,
                            6,
                            composer,
                            mod.fillMaxWidth(1f),
                        ),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style,
                        composer,
                        0, 0, 65532,
                    )
                } else composer.skipToGroupEnd()
            }

            1 -> if (changed and 0xb != 2 || !composer.skipping) {
                // The Surface only hosts the shared primaryContent lambda; its shape, colors and
                // elevation arguments are left as null or zero.
                Surface(
                    null,
                    null,
                    0L,
                    0L,
                    0f,
                    0f,
                    null,
                    UpdateDialogLambdas.primaryContent,
                    composer,
                    12582912,
                    127,
                )
            } else composer.skipToGroupEnd()

            2 -> if (changed and 0xb != 2 || !composer.skipping) {
                val text = getStringFromComposition(R.string.update_available_message, composer)
                // Unlike the title, the message style is taken from the theme typography and
                // converted with toTextStyleHolder.
                val style = composer.consume(LocalTypography).toTextStyleHolder()
                Text(
                    text,
                    withContentDescription(
                        R.string.txt_description_app_update_dialog,
                        6,
                        composer,
                        mod.fillMaxWidth(1f)
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style,
                    composer,
                    0, 0, 65532,
                )
            } else composer.skipToGroupEnd()

            3 -> if (changed and 0xb != 2 || !composer.skipping) {
                // Same wrapper as slot 1, but hosting secondaryContent.
                Surface(
                    null,
                    null,
                    0L,
                    0L,
                    0f,
                    0f,
                    null,
                    UpdateDialogLambdas.secondaryContent,
                    composer,
                    12582912,
                    127,
                )
            } else composer.skipToGroupEnd()

            4 -> if (changed and 0xb != 2 || !composer.skipping) {
                // Passes Huawei as the store; the null argument leaves the second parameter unset.
                ForcedUpdate(
                    DeviceBrand.Huawei,
                    null,
                    composer,
                    6,
                    2,
                )
            } else composer.skipToGroupEnd()

            else -> if (changed and 0xb != 2 || !composer.skipping) {
                // Reached for slot 4's neighbours and any slot above 4, so the store is Unknown.
                ForcedUpdate(
                    DeviceBrand.Unknown,
                    null,
                    composer,
                    6,
                    2,
                )
            } else composer.skipToGroupEnd()
        }
    }

    companion object {
        /**
         * Shared instances let callers reuse one lambda per slot instead of building a new one
         * each composition.
         */
        val ItemOne = UpdateDialogContent(0)
        val ItemTwo = UpdateDialogContent(1)
        val ItemThree = UpdateDialogContent(2)
        val ItemFour = UpdateDialogContent(3)
    }
}
