package app.lottie;

import android.graphics.drawable.Drawable;

import java.util.concurrent.Executor;

/**
 * An animated drawable stepped by app.animation.AnimationUpdateListener (kind 1): on each animator
 * frame it reports {@link #frames}' current frame to {@link #frameListener}, or, in state 2, only
 * redraws itself. Only the members that listener uses.
 */
public abstract class AnimatedDrawable extends Drawable {
    /** Where the frame reports run. */
    public static final Executor executor = Runnable::run;

    /** 2 while the drawable only redraws and reports no frames. */
    public int state;

    public FrameListener frameListener;

    public final Frames frames;

    protected AnimatedDrawable(Frames frames) {
        this.frames = frames;
    }

    /** The frames of the animation. */
    public interface Frames {
        Object currentFrame();
    }

    /** Told of each frame the drawable shows. */
    public interface FrameListener {
        void onFrame(Object frame);
    }
}
