package app.matches

import app.theme.ThemeColors
import outline.ComposeOutlines
import scope.ColumnScopes

class ItemLambda(private val itemCount: Int) : (l0.b_2, Int, z0.n_2, Int) -> Unit {
    override fun invoke(scope: l0.b_2, index: Int, composer: z0.n_2, changed: Int) {
        // When bits 0x70 of changed are clear, the index bits come from impl.e(index): 32 when it
        // returns true, 16 otherwise.
        val dirty = if ((changed and 0x70) == 0) {
            changed or (if ((composer as z0.r_2).e(index)) 32 else 16)
        } else {
            changed
        }
        // Skip when nothing changed since the last composition
        if ((dirty and 0x2d1) == 144 && (composer as z0.r_2).B()) {
            (composer as z0.r_2).P()
        } else {
            // With itemCount 5, only index 4 is last, so it alone gets the rounded shape and no
            // divider.
            val isLast = index == itemCount - 1
            val base = l1.n_2.b
            val fullWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
            val color = r1.s_2.d
            // Only the last item gets rounded bottom corners
            val shape: r1.q0_2 = when (isLast) {
                true -> {
                    val radius = 10f
                    // Radius 10f goes only to the third and fourth corner arguments; the first two
                    // stay 0.
                    q0.f_2.c(0.0f, 0.0f, radius, radius, 3)
                }

                false -> r1.l0_2.a
            }
            val background = androidx.compose.foundation.a_2.c(fullWidth, color, shape)
            val impl = composer as z0.r_2
            impl.U(-483455358)
            val measurePolicy = k0.u_2.a(k0.j_2.c, l1.b_2.n, impl)
            impl.U(-1323940314)
            val keyHash = impl.P
            val localMap = impl.p()
            val constructor = g2.k_2.b
            val materializer = androidx.compose.ui.layout.a_2.i(background)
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
            // The key hash is written on first insertion (impl.O) or when impl.K() no longer
            // matches the value read above.
            if (impl.O || impl.K() != keyHash) {
                ComposeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeOutlines.startContent(0, materializer, z0.n2_2(impl), impl, 2058660585)
            ColumnScopes.startColumnContent(impl, 0)
            impl.U(-762115340)
            // Divider between items, left out after the last one
            if (!isLast) {
                ht.a_2.h(
                    androidx.compose.foundation.layout.d_2.c(base, 1.0f),
                    0.5f,
                    ThemeColors.divider,
                    impl,
                    54,
                    0
                )
            }
            ComposeOutlines.endGroups(impl, false, false, true, false)
            impl.t(false)
        }
    }
}
