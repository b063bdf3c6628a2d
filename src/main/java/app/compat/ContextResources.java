package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Resource lookups on a context. */
public final class ContextResources {
    private ContextResources() {
    }

    /** The drawable with this id, themed by the context. */
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
