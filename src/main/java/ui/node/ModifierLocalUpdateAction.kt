/*
 * A no-argument action on a node: kind 0 calls node.J0(), and any other kind calls l(node) on
 * node.o as f2.d_2, because the inner checks repeat the outer one.
 */
package ui.node

import ui.node.d_2

class ModifierLocalUpdateAction(
    val node: d_2,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        if (kind == 0) {
            if (kind == 0) {
                node.J0()
            } else {
                (node.o as f2.d_2).l(node)
            }
        } else {
            if (kind == 0) {
                node.J0()
            } else {
                (node.o as f2.d_2).l(node)
            }
        }
    }
}
