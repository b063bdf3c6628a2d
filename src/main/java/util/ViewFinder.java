package util;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.unit.TextUnitKt;

/** View lookups for the view bindings. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first view under rootView's direct children (searched in turn) with the given id, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    /** The same lookup as a plain View (the SDK's item bindings, app.nav.BlazeDeferredAction, cast it themselves). */
    public static View findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** value sp, packed as a TextUnit. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long spFromDouble(double value) {
        return TextUnitKt.getSp(value);
    }
}
