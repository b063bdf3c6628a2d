/*
 * Holds four corner values; the constructor takes them as top-left, bottom-right, top-right,
 * bottom-left, not in field order.
 */
package app.ui2;

import uf.a_2;
import uf.c_2;

public final class ShapeCorners {
    public static final a_2 zeroCorner = new a_2(0F);
    public final c_2 topLeft;
    public final c_2 topRight;
    public final c_2 bottomLeft;
    public final c_2 bottomRight;

    public ShapeCorners(c_2 topLeft, c_2 bottomRight, c_2 topRight, c_2 bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
