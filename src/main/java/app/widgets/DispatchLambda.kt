/*
 * Stores the arguments for one of two composables behind a private constructor and an integer tag,
 * then renders the matching one when renderVariant runs. Each public constructor fixes the tag and
 * packs its typed arguments into the Any fields, which renderVariant casts back.
 */
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.VariantModel
import app.sheets.ToggleSection
import app.style.VariantStyle

/** Shows either a [ToggleSection] (variant 0) or a variant view (variant 1). */
class DispatchLambda private constructor(
    private val state: Int,
    private val top: Any,
    private val start: Any,
    private val bottom: Boolean,
    private val end: Boolean,
    private val title: Modifier
) {
    /**
     * Tag 1: top holds a VariantModel and start a VariantStyle.
     */
    constructor(top: VariantModel, start: VariantStyle, bottom: Boolean, end: Boolean, title: Modifier) :
        this(1, top, start, bottom, end, title)

    /**
     * Tag 0: top holds the click callback and start the composable slot.
     */
    constructor(bottom: Boolean, top: () -> Unit, title: Modifier, end: Boolean, start: @Composable () -> Unit) :
        this(0, top, start, bottom, end, title)

    /**
     * The casts hold only because each public constructor sets the tag together with the matching
     * argument types.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderVariant() {
        when (state) {
            0 -> ToggleSection(bottom, top as () -> Unit, title, end, start as @Composable () -> Unit)
            else -> app.variants.renderVariant(top as VariantModel, start as VariantStyle, bottom, end, title)
        }
    }
}
