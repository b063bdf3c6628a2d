package app.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.braze.ui.BrazeFeedFragment;

import java.lang.reflect.Field;

/**
 * The news feed fragment's list touch handler: the fragment's own gesture detector takes the
 * event (the library sets the same handler on its list; it keeps the detector private, so it is
 * read here by name). Returns whether the detector consumed the event; false when the fragment
 * has no detector yet (before its view is created).
 */
final class FeedGestures {
    private FeedGestures() {
    }

    static boolean onFeedTouch(BrazeFeedFragment fragment, View view, MotionEvent event) {
        GestureDetector detector;
        try {
            Field field = BrazeFeedFragment.class.getDeclaredField("mGestureDetector");
            field.setAccessible(true);
            detector = (GestureDetector) field.get(fragment);
        } catch (ReflectiveOperationException e) {
            detector = null;
        }
        return detector != null && detector.onTouchEvent(event);
    }
}
