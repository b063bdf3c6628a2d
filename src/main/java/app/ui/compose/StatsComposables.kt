package app.ui.compose

import androidx.compose.foundation.layout.LayoutWeightElement
import app.theme.ThemeColors
import app.ui.border.Border
import app.ui.border.drawBorder
import app.ui.common.UiHelpers
import com.drametor.spl.R
import java.util.Locale
import outline.ComposeOutlines

/**
 * Modes 0 to 2 are headers called with (scope, composer, changed) and return Unit. Mode 3 and up
 * return a modifier built from (modifier, composer). Arguments of other types throw
 * ClassCastException.
 */
class StatsComposables(private val mode: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Modes 3, 4 and 7 and up ignore modifier and draw a border on base. Mode 3 passes 16 to
     * Border, the others pass 8. Modes 5 and 6 pass the given modifier to d_2.m with 175f or 50f.
     */
    fun columnModifier(modifier: l1.q_2, composer: z0.n_2): l1.q_2 {
        val side = h2.s_2.r
        val base = l1.n_2.b
        when (mode) {
            3 -> {
                val impl = composer as z0.r_2
                // Each branch brackets its work between a U call with its own key and
                // impl.t(false).
                impl.U(-1509657736)
                val color = ThemeColors.border
                val result = drawBorder(base, side, Border(1, 16, color))
                impl.t(false)
                return result
            }

            4 -> {
                val impl = composer as z0.r_2
                impl.U(-688206543)
                val color = ThemeColors.border
                val result = drawBorder(base, side, Border(1, 8, color))
                impl.t(false)
                return result
            }

            5 -> {
                val impl = composer as z0.r_2
                impl.U(108308902)
                val result = androidx.compose.foundation.layout.d_2.m(modifier, 175f)
                impl.t(false)
                return result
            }

            6 -> {
                val impl = composer as z0.r_2
                impl.U(-992362550)
                val result = androidx.compose.foundation.layout.d_2.m(modifier, 50f)
                impl.t(false)
                return result
            }

            else -> {
                val impl = composer as z0.r_2
                impl.U(-274922887)
                val color = ThemeColors.border
                val result = drawBorder(base, side, Border(1, 8, color))
                impl.t(false)
                return result
            }
        }
    }

    fun header(scope: k0.e1_2, composer: z0.n_2, changed: Int) {
        val base = l1.n_2.b
        when (mode) {
            0 -> {
                // When bits 0xe of changed are clear, they are filled from impl.g(scope): 4 when
                // it returns true, 2 otherwise.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as z0.r_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                // Skip when nothing changed since the last composition
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as z0.r_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val rowModifier = k0.e1_2.a(scope, base, 1.0f)
                val arrangement = k0.j_2.g(8f)
                val impl = composer as z0.r_2
                impl.U(693286680)
                val measurePolicy = k0.d1_2.a(arrangement, l1.b_2.k, impl)
                impl.U(-1323940314)
                val keyHash = impl.P
                val localMap = impl.p()
                val constructor = g2.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.i(rowModifier)
                if (impl.a !is z0.e_2) {
                    qs.b_2.N()
                }
                impl.X()
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.j0()
                }
                ht.a_2.R(impl, measurePolicy, g2.k_2.e)
                ht.a_2.R(impl, localMap, g2.k_2.d)
                val setKeyHash = g2.k_2.f
                if (impl.O || impl.K() != keyHash) {
                    ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeOutlines.startContent(0, materializer, z0.n2_2(impl), impl, 2058660585)
                val playerLabel = me.a_2.z0(R.string.player, impl)
                // Locale.ROOT keeps the uppercasing the same on every device locale, so the
                // Turkish dotless i rule never applies.
                val locale = Locale.ROOT
                val playerText = playerLabel.uppercase(locale)
                val typography = x0.o7_2.a
                val playerStyle = (impl.m(typography) as x0.n7_2).n
                // With the constant 1.0f this never throws; it would only throw for a weight of
                // zero or less.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
                }
                x0.i7_2.b(
                    playerText,
                    UiHelpers.headerModifier(
                        R.string.txt_header_type_stats_hub_overview,
                        0,
                        impl,
                        LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    playerStyle, impl, 0, 0, 65532
                )
                val clubText = me.a_2.z0(R.string.club, impl).uppercase(locale)
                val clubStyle = (impl.m(typography) as x0.n7_2).n
                x0.i7_2.b(
                    clubText,
                    UiHelpers.headerModifier(
                        R.string.txt_header_type_stats_hub_overview,
                        6,
                        impl,
                        androidx.compose.foundation.layout.d_2.m(base, 66f)
                    ),
                    0L, 0L, null, null, null, 0L, null, x2.f_2(5), 0L, 0, false, 0, 0, null,
                    clubStyle, impl, 0, 0, 65020
                )
                ComposeOutlines.endGroups(impl, false, true, false, false)
                return
            }

            1 -> {
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as z0.r_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                // This is the same skip test as mode 0; when it passes, only the club label is
                // drawn and it takes the weight 1.0f.
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as z0.r_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val clubText = me.a_2.z0(R.string.club, composer).uppercase(Locale.ROOT)
                val typography = x0.o7_2.a
                val clubStyle = ((composer as z0.r_2).m(typography) as x0.n7_2).n
                x0.i7_2.b(
                    clubText, k0.e1_2.a(scope, base, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, clubStyle, composer, 0, 0, 65532
                )
                return
            }

            else -> {
                // Mode 2 and above draw nothing here. They only call impl.P() when bits 0x51 equal
                // 16 and impl.B() is true.
                if ((changed and 0x51) == 16) {
                    val impl = composer as z0.r_2
                    if (impl.B()) {
                        impl.P()
                    }
                }
                return
            }
        }
    }

    /**
     * Modes 0 to 2 need p3 to be a Number, and its Int value is passed as changed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (mode) {
            0 -> {
                header(p1 as k0.e1_2, p2 as z0.n_2, (p3 as Number).toInt())
                Unit
            }

            1 -> {
                header(p1 as k0.e1_2, p2 as z0.n_2, (p3 as Number).toInt())
                Unit
            }

            2 -> {
                header(p1 as k0.e1_2, p2 as z0.n_2, (p3 as Number).toInt())
                Unit
            }

            3 -> columnModifier(p1 as l1.q_2, p2 as z0.n_2)
            4 -> columnModifier(p1 as l1.q_2, p2 as z0.n_2)
            5 -> columnModifier(p1 as l1.q_2, p2 as z0.n_2)
            6 -> columnModifier(p1 as l1.q_2, p2 as z0.n_2)
            else -> columnModifier(p1 as l1.q_2, p2 as z0.n_2)
        }
    }

    /**
     * ClubHeader is the only border mode that passes 16. TableHeader and TeamHeader both pass 8,
     * so they build the same border.
     */
    companion object {
        @JvmField
        val PlayerHeader = StatsComposables(0)

        @JvmField
        val RankingHeader = StatsComposables(1)

        @JvmField
        val SummaryHeader = StatsComposables(2)

        @JvmField
        val ClubHeader = StatsComposables(3)

        @JvmField
        val TableHeader = StatsComposables(4)

        @JvmField
        val EmptyHeader = StatsComposables(5)

        @JvmField
        val FooterHeader = StatsComposables(6)

        @JvmField
        val TeamHeader = StatsComposables(7)
    }
}
