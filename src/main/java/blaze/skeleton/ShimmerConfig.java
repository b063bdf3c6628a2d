/*
 * Holds the shimmer settings that GradientShimmerDrawable reads: gradient size fractions, a 1000
 * ms sweep followed by a 400 ms pause, endless RESTART repeats, auto-start, and the colors and
 * stopPositions arrays handed to the gradient shader.
 */
package blaze.skeleton;

import android.animation.ValueAnimator;
import android.graphics.RectF;

/**
 * Configuration class for shimmer effect.
 */
public final class ShimmerConfig {

    public final int baseColor = -0x01;
    public final int highlightColor = 0x4CFFFFFF;
    public final float widthFraction = 1.0F;
    public final float heightFraction = 1.0F;
    public final float dropoff = 0.5F;
    public final long durationMillis = 1000L;
    public final long pauseMillis = 400L;

    public final boolean opaque = true;
    public final boolean autoStart = true;
    public boolean translucent = true;


    public final int repeatCount = -1;
    public final int repeatMode = ValueAnimator.RESTART;
    public final float[] stopPositions = new float[4];
    public final int[] colors = new int[4];

    public ShimmerConfig() {
        new RectF();
    }
}
