/*
 * Acts as several placeholder lambdas chosen by mode. Modes 0 and 2, and any mode above 3, return
 * a Modifier from placeholderModifier, each inside its own replace group. Modes 1 and 3 emit a
 * placeholder composable and return Unit. The same palette is passed as all three
 * placeholderModifier arguments.
 */
package app.ui.compose

import app.device.placeholderModifier
import app.ui.border.Palette
import app.ui.buttons.PlaceholderCard
import app.ui.buttons.PlaceholderRow

class PlaceholderLambda(private val palette: Palette, private val mode: Int) :
    (Any?, Any?, Any?) -> Any? {

    /**
     * The incoming modifier is ignored. The branches differ only in their group key, so the result
     * depends on palette alone.
     */
    fun buildPlaceholder(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer): androidx.compose.ui.Modifier {
        when (mode) {
            0 -> {
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(1498430857)
                val result = placeholderModifier(palette, palette, palette)
                impl.endReplaceGroup()
                return result
            }

            2 -> {
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-44107358)
                val result = placeholderModifier(palette, palette, palette)
                impl.endReplaceGroup()
                return result
            }

            else -> {
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(139014122)
                val result = placeholderModifier(palette, palette, palette)
                impl.endReplaceGroup()
                return result
            }
        }
    }

    /**
     * Mode 1 emits PlaceholderCard and every other mode emits PlaceholderRow, so mode 3 from
     * invoke draws a row. A skip needs (changed and 0x51) to be exactly 16 while the composer is
     * skipping. So changed = 16 can skip, but changed = 17 or 0 always draws.
     */
    fun placeholderItem(scope: l0.b_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (mode) {
            1 -> {
                // Skip when nothing changed since the last composition
                if ((changed and 0x51) == 16) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                PlaceholderCard(0, 0, composer, placeholderModifier(palette, palette, palette))
            }

            else -> {
                // Same skip test as the mode 1 branch.
                if ((changed and 0x51) == 16) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                PlaceholderRow(0, 0, composer, placeholderModifier(palette, palette, palette))
            }
        }
    }

    /**
     * p3 must be a Number for modes 1 and 3, and it is not used by the modifier modes. A p1 or p2
     * of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (mode) {
            0 -> buildPlaceholder(p1 as androidx.compose.ui.Modifier, p2 as androidx.compose.runtime.Composer)

            1 -> {
                placeholderItem(p1 as l0.b_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                Unit
            }

            2 -> buildPlaceholder(p1 as androidx.compose.ui.Modifier, p2 as androidx.compose.runtime.Composer)

            3 -> {
                placeholderItem(p1 as l0.b_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                Unit
            }

            else -> buildPlaceholder(p1 as androidx.compose.ui.Modifier, p2 as androidx.compose.runtime.Composer)
        }
    }
}
