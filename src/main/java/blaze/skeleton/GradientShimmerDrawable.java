/*
 * Paints an animated shine band across its bounds by shifting a gradient shader, built from the
 * bounds and a ShimmerConfig, by a progress value on every draw. The owner sets config and then
 * calls createAnimator, which builds a ValueAnimator with updateListener attached. onBoundsChange
 * copies the bounds, rebuilds the shader and calls startAnimation, which starts the animator only
 * when config, auto-start and a callback are all present. draw reads the animator's current value
 * unless progress holds a non-negative value. startAnimation, updateShader, createAnimator, draw
 * and onBoundsChange pass any Throwable to the SDK's global catcher rather than throwing.
 */
package blaze.skeleton;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.ixsafen.blazesdk.BlazeSDK;

import app.animation.AnimationUpdateListener;

import app.blaze.ArgCheck;

import app.ui.buttons.UiHelpers;

/**
 * A custom shimmer drawable that creates an animated shine effect.
 */
public final class GradientShimmerDrawable extends Drawable {

    /**
     * Used as the repeat count when config is null; a count of 0 plays the animation once with no
     * repeats.
     */
    public static final int DEFAULT_OFFSET = 0;

    /**
     * Null until createAnimator runs, so startAnimation does nothing before then.
     */
    public ValueAnimator animator;
    public ShimmerConfig config;
    /**
     * Attached to each new animator in createAnimator; removeAllUpdateListeners detaches it from
     * the old one when the animator is rebuilt.
     */
    public final AnimationUpdateListener updateListener =
            new AnimationUpdateListener(this, 4);
    public final Paint paint = new Paint();
    /**
     * A copy of the last bounds passed to onBoundsChange; draw sizes the travel distance and the
     * painted rectangle from this copy.
     */
    public final Rect bounds = new Rect();
    public final Matrix matrix = new Matrix();
    /**
     * A negative value means there is no override, so draw takes the animator's current value, or
     * 0 when there is none.
     */
    public float progress = -1.0F;

    public GradientShimmerDrawable() {
        paint.setAntiAlias(true);
    }

    /**
     * Starts the animator when it has not been started yet, the
     * config enables auto-start and the drawable has a callback.
     */
    public final void startAnimation() {
        try {
            ValueAnimator animator = this.animator;
            // Only an animator that has not been started yet is started. One that is already
            // running is left as is.
            if (animator != null && !animator.isStarted()) {
                ShimmerConfig config = this.config;
                // Without a callback the drawable has no view to redraw, so the animation is not
                // started.
                if (config != null && config.autoStart && getCallback() != null) {
                    animator.start();
                }
            }
        } catch (Throwable t) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release()
                    .invoke(t, null);
        }
    }

    /**
     * Updates the shader based on the current drawable bounds and configuration.
     */
    public final void updateShader() {
        try {
            Rect bounds = getBounds();
            int width = bounds.width();
            int height = bounds.height();
            // A zero-sized side returns early and keeps the previous shader, so draw may still
            // paint with that shader.
            if (width == 0 || height == 0) {
                return;
            }
            ShimmerConfig config = this.config;
            if (config == null) {
                return;
            }
            // The gradient width is the bounds width scaled by widthFraction; with the default 1.0
            // and bounds 300 px wide, w is 300.
            int w = UiHelpers.roundFloatToInt(config.widthFraction * width);
            int h = 0;
            ShimmerConfig config2 = this.config;
            if (config2 != null) {
                h = UiHelpers.roundFloatToInt(config2.heightFraction * height);
            }
            ShimmerConfig config3 = this.config;
            // Shape of the gradient: 1 is radial, anything else is linear.
            Integer shape = config3 != null ? 0 : null;

            Shader shader;

            // Because shape is 0 whenever config is set, the linear branch is the one that runs.
            if (shape != null && shape == 1) {
                float r = (float) (w < h ? h : w);
                // The radius is the larger side divided by √2: for w 200 and h 100 that is 200 /
                // 1.414 ≈ 141.4.
                float radius = (float) (r / Math.sqrt(2.0));
                shader = new RadialGradient(
                        (float) w / 2.0F,
                        (float) h / 2.0F,
                        radius,
                        (config3 != null && config3.colors != null) ? config3.colors : new int[0],
                        config3 != null ? config3.stopPositions : null,
                        Shader.TileMode.CLAMP
                );
            } else {
                // A horizontal gradient from x 0 to x w, which draw slides sideways; CLAMP extends
                // the end colors beyond that span.
                shader = new LinearGradient(
                        0.0F,
                        0.0F,
                        (float) w,
                        0.0F,
                        (config3 != null && config3.colors != null) ? config3.colors : new int[0],
                        (config3 != null && config3.stopPositions != null)
                                ? config3.stopPositions
                                : new float[0],
                        Shader.TileMode.CLAMP
                );
            }

            paint.setShader(shader);
        } catch (Throwable t) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release()
                    .invoke(t, null);
        }
    }

    /**
     * Initializes or re-creates the animator with the current config.
     */
    public final void createAnimator() {
        try {
            ShimmerConfig config = this.config;
            if (config == null) {
                return;
            }
            ValueAnimator animator = this.animator;
            boolean started = false;
            // Records whether the old animator had started so the replacement resumes in the same
            // state. Cancelling it and clearing its listeners stops it from driving updates once
            // it is replaced.
            if (animator != null) {
                started = animator.isStarted();
                ValueAnimator animator2 = this.animator;
                if (animator2 != null) {
                    animator2.cancel();
                }
                ValueAnimator animator3 = this.animator;
                if (animator3 != null) {
                    animator3.removeAllUpdateListeners();
                }
            }
            // The value runs from 0 past 1 by the pause share of the cycle: with a 400 ms pause
            // and a 1000 ms duration the end value is 1.4, and values above 1 cover the pause. The
            // float cast keeps the division from truncating to 0.
            ValueAnimator newAnimator = ValueAnimator.ofFloat(
                    0.0F,
                    1.0F + (config != null
                            ? (float) config.pauseMillis
                            / config.durationMillis
                            : 0.0F)
            );
            this.animator = newAnimator;
            if (newAnimator != null) {
                newAnimator.setInterpolator(new LinearInterpolator());
            }
            ValueAnimator animator4 = this.animator;
            if (animator4 != null) {
                ShimmerConfig config2 = this.config;
                animator4.setRepeatMode(config2 != null
                        ? config2.repeatMode
                        : 0);
            }
            ValueAnimator animator5 = this.animator;
            if (animator5 != null) {
                animator5.setStartDelay(0L);
            }
            ValueAnimator animator6 = this.animator;
            if (animator6 != null) {
                ShimmerConfig config2 = this.config;
                animator6.setRepeatCount(config2 != null
                        ? config2.repeatCount
                        : DEFAULT_OFFSET);
            }
            ValueAnimator animator7 = this.animator;
            if (animator7 != null) {
                ShimmerConfig config2 = this.config;
                // The total cycle is the duration plus the pause, 1000 + 400 = 1400 ms by default.
                // With the linear interpolator the value reaches 1 after 1000 ms, that is 1.0 /
                // 1.4 of the span.
                animator7.setDuration(config2 != null
                        ? (config2.durationMillis + config2.pauseMillis)
                        : 0L);
            }
            ValueAnimator animator8 = this.animator;
            if (animator8 != null) {
                animator8.addUpdateListener(updateListener);
            }
            // Only a replacement whose predecessor had started is started here; a first animator
            // waits for startAnimation.
            if (started) {
                ValueAnimator animator9 = this.animator;
                if (animator9 != null) {
                    animator9.start();
                }
            }
        } catch (Throwable t) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release()
                    .invoke(t, null);
        }
    }

    /**
     * Draws the shimmering layer onto the given canvas.
     *
     * @param canvas The canvas on which the drawable should render.
     */
    @Override
    public final void draw(Canvas canvas) {
        try {
            if (config == null) {
                return;
            }
            // Nothing is drawn until updateShader has set a shader, which needs non-zero bounds
            // and a config.
            if (paint.getShader() == null) {
                return;
            }
            // The angle is 0 whenever config is set, so tilt is tan(0) = 0 and the two distances
            // below reduce to the bounds height and the bounds width.
            float tilt = (float) Math.tan(
                    Math.toRadians(
                            (double) (config != null
                                    ? (float) 0.0
                                    : 0.0F)
                    )
            );

            float maxDistance = bounds.height() + (bounds.width() * tilt);
            float maxDistancePerpendicular =
                    bounds.width() + (bounds.height() * tilt);
            float progress = this.progress;
            if (progress < 0.0F) {
                ValueAnimator animator = this.animator;
                progress = 0.0F;
                if (animator != null) {
                    Object animatedValue = animator.getAnimatedValue();
                    Float animatedProgress = animatedValue instanceof Float
                            ? (Float) animatedValue
                            : null;
                    if (animatedProgress != null) {
                        progress = animatedProgress;
                    }
                }
            }
            float dx = 0.0F;
            float dy = 0.0F;
            // mode is 0 whenever config is set, so the final else branch computes the offset.
            Integer mode = config != null
                    ? 0
                    : null;

            if (mode != null && mode == 2) {
                dx = ArgCheck.interpolate(
                        -maxDistancePerpendicular,
                        maxDistancePerpendicular,
                        progress,
                        maxDistancePerpendicular
                );
            } else if (mode != null && mode == 1) {
                dy = ArgCheck.interpolate(
                        maxDistance,
                        -maxDistance,
                        progress,
                        -maxDistance
                );
            } else if (mode != null && mode == 3) {
                dy = ArgCheck.interpolate(
                        -maxDistance,
                        maxDistance,
                        progress,
                        maxDistance
                );
            } else {
                // Horizontal travel uses ±width: for bounds 200 px wide, ArgCheck.interpolate
                // receives 200, -200, the progress and -200, and its result becomes dx.
                dx = ArgCheck.interpolate(
                        maxDistancePerpendicular,
                        -maxDistancePerpendicular,
                        progress,
                        -maxDistancePerpendicular
                );
            }
            Matrix matrix = this.matrix;
            matrix.reset();
            // setRotate replaces the reset matrix with a 0 degree rotation about the centre, and
            // preTranslate applies dx and dy before it.
            matrix.setRotate(0.0F, bounds.width() / 2.0F, bounds.height() / 2.0F);
            matrix.preTranslate(dx, dy);
            Shader shader = paint.getShader();
            // The shader moves through its local matrix while the rectangle stays at the bounds,
            // so the gradient slides inside a fixed painted area.
            shader.setLocalMatrix(matrix);
            canvas.drawRect(bounds, paint);
        } catch (Throwable t) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release()
                    .invoke(t, null);
        }
    }

    /**
     * Sets the drawable alpha.
     *
     * @param alpha The alpha value (0 to 255).
     */
    @Override
    public final void setAlpha(int alpha) {
        // no-op
    }

    /**
     * Sets a color filter for this drawable.
     *
     * @param colorFilter The color filter to apply.
     */
    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // no-op
    }

    /**
     * Gets the opacity/translucency of this drawable.
     *
     * @return PixelFormat.TRANSLUCENT or PixelFormat.OPAQUE.
     */
    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT and -1 is PixelFormat.OPAQUE. With the default config both
        // flags are true, so TRANSLUCENT is returned.
        if (config != null && (config.opaque || config.translucent)) {
            return -3;
        }
        return -1;
    }

    /**
     * Called when this drawable's bounds change.
     *
     * @param bounds The new drawable bounds.
     */
    @Override
    public final void onBoundsChange(Rect bounds) {
        try {
            super.onBoundsChange(bounds);
            // The bounds are copied before the shader is rebuilt because draw reads this copy.
            // Starting the animation comes last, so the first frame already has a shader.
            this.bounds.set(bounds);
            updateShader();
            startAnimation();
        } catch (Throwable t) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release()
                    .invoke(t, null);
        }
    }
}
