/*
 * Picks between two dropdown composables by an integer tag set by whichever public constructor was
 * called.
 */
package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.fields.DropdownField

/** Shows either a [SeasonDropdown] (variant 0) or a [DropdownField] (variant 1). */
class LabelDispatchLambda private constructor(
    private val password: Int,
    private val value: String,
    private val withBorder: String,
    private val onImeAction: Modifier,
    private val visible: Boolean
) {
    /**
     * The constructors differ only in the order of the Modifier and the Boolean; Modifier first
     * yields tag 0.
     */
    constructor(value: String, withBorder: String, onImeAction: Modifier, visible: Boolean) :
        this(0, value, withBorder, onImeAction, visible)

    /**
     * Boolean first yields tag 1.
     */
    constructor(value: String, withBorder: String, visible: Boolean, onImeAction: Modifier) :
        this(1, value, withBorder, onImeAction, visible)

    @Composable
    fun renderLabel() {
        // Both branches get the same stored values; only the argument order of the call differs.
        when (password) {
            0 -> SeasonDropdown(value, withBorder, onImeAction, visible)
            else -> DropdownField(value, withBorder, visible, onImeAction)
        }
    }
}
