/*
 * The constructor sets up drawing state: ambient, spot and outline colors that are black with
 * different alpha values, an ambient paint using the ambient color, a transparent clearing paint,
 * and a dithered fill paint that the blur paint copies.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorUtils;

/**
 * Holds the paints, path and colors used to draw shadows.
 */
public final class ShadowPaints {
    /**
     * These stop arrays are static and mutable, so a write into one is seen by every instance.
     * Each color entry starts at 0, which is transparent.
     */
    public static final float[] ambientPositions = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] ambientColors = new int[]{0, 0, 0};
    public static final float[] spotPositions = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] spotColors = new int[]{0, 0, 0, 0};

    public final Path shadowPath = new Path();

    public final Paint clearPaint = new Paint();

    public final Paint fillPaint;

    public final Paint ambientPaint;

    public final Paint blurPaint;

    public int ambientColor;
    public int spotColor;
    public int outlineColor;

    public ShadowPaints() {
        ambientPaint = new Paint();
        ambientColor = ColorUtils.withAlpha(Color.BLACK, 68);
        spotColor = ColorUtils.withAlpha(Color.BLACK, 20);
        outlineColor = ColorUtils.withAlpha(Color.BLACK, 0);
        ambientPaint.setColor(ambientColor);

        clearPaint.setColor(Color.TRANSPARENT);
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        // The copy takes fillPaint's flags and style as they are at this point, so later changes
        // to fillPaint do not reach blurPaint.
        blurPaint = new Paint(fillPaint);
    }
}
