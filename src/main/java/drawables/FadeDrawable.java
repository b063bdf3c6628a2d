package drawables;

import android.view.View;

/**
 * A tap target that fades a view: each tap fades {@link #target} out, or back in when it is
 * hidden; a quick second tap ({@link #tapped} still set, see app.touch.StoryTouchListener kind 1)
 * completes the running fade at once. Only the members the touch listener uses.
 */
public final class FadeDrawable {
    public static final long FADE_MILLIS = 300L;

    public final View target;
    /** When the last tap ended (System.currentTimeMillis()); the touch listener stamps it. */
    public long lastTapTime;
    /** Set after a tap; the touch listener clears it when the next tap comes over 300 ms later. */
    public boolean tapped;

    private float fadeTo = 1f;

    public FadeDrawable(View target) {
        this.target = target;
    }

    public void handleTap() {
        if (target == null) return;
        if (tapped) {
            // A quick second tap: jump to the end of the fade that is running.
            target.animate().cancel();
            target.setAlpha(fadeTo);
            return;
        }
        fadeTo = target.getAlpha() > 0f ? 0f : 1f;
        target.animate().alpha(fadeTo).setDuration(FADE_MILLIS).start();
    }
}
