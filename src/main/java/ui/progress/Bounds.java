/*
 * Holds four mutable edge values plus a fixed mode that affects only toString; getHorizontal and
 * getVertical each sum an opposite pair of edges.
 */
package ui.progress;

public final class Bounds {
    public float bottom;
    public final int mode;
    public float left;
    public float right;
    public float top;

    public Bounds(float left, float top, float right, float bottom, int mode) {
        this.mode = mode;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * The copy takes the four edges but always sets mode to 1, whatever the source's mode, so
     * copies print in the bracket form.
     */
    public Bounds(Bounds bounds) {
        this.mode = 1;
        this.left = bounds.left;
        this.top = bounds.top;
        this.right = bounds.right;
        this.bottom = bounds.bottom;
    }

    public final float getHorizontal() {
        // For left 2 and right 3 this returns 5.
        return this.left + this.right;
    }

    public final float getVertical() {
        return this.top + this.bottom;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                return "[" + this.left + ' ' + this.top + ' ' + this.right + ' ' + this.bottom + ']';
            default:
                return super.toString();
        }
    }
}
