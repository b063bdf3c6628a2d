package app.ui.compose

import app.device.placeholderModifier
import app.ui.border.Palette
import app.ui.buttons.PlaceholderCard
import app.ui.buttons.PlaceholderRow

class PlaceholderLambda(private val palette: Palette, private val mode: Int) :
    (Any?, Any?, Any?) -> Any? {

    /**
     * Every branch returns the same placeholderModifier and ignores modifier; only the U key
     * differs.
     */
    fun buildPlaceholder(modifier: l1.q_2, composer: z0.n_2): l1.q_2 {
        when (mode) {
            0 -> {
                val impl = composer as z0.r_2
                impl.U(1498430857)
                val result = placeholderModifier(palette, palette, palette)
                impl.t(false)
                return result
            }

            2 -> {
                val impl = composer as z0.r_2
                impl.U(-44107358)
                val result = placeholderModifier(palette, palette, palette)
                impl.t(false)
                return result
            }

            else -> {
                val impl = composer as z0.r_2
                impl.U(139014122)
                val result = placeholderModifier(palette, palette, palette)
                impl.t(false)
                return result
            }
        }
    }

    /**
     * Mode 1 draws a PlaceholderCard, and every other mode, including 3, draws a PlaceholderRow.
     * Both skip when bits 0x51 of changed equal 16 and impl.B() is true.
     */
    fun placeholderItem(scope: l0.b_2, composer: z0.n_2, changed: Int) {
        when (mode) {
            1 -> {
                // Skip when nothing changed since the last composition
                if ((changed and 0x51) == 16) {
                    val impl = composer as z0.r_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                PlaceholderCard(0, 0, composer, placeholderModifier(palette, palette, palette))
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as z0.r_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                PlaceholderRow(0, 0, composer, placeholderModifier(palette, palette, palette))
            }
        }
    }

    /**
     * Modes 0, 2 and 4 and up return a modifier. Modes 1 and 3 need p3 to be a Number and return
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (mode) {
            0 -> buildPlaceholder(p1 as l1.q_2, p2 as z0.n_2)

            1 -> {
                placeholderItem(p1 as l0.b_2, p2 as z0.n_2, (p3 as Number).toInt())
                Unit
            }

            2 -> buildPlaceholder(p1 as l1.q_2, p2 as z0.n_2)

            3 -> {
                placeholderItem(p1 as l0.b_2, p2 as z0.n_2, (p3 as Number).toInt())
                Unit
            }

            else -> buildPlaceholder(p1 as l1.q_2, p2 as z0.n_2)
        }
    }
}
