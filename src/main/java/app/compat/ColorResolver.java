package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colour lookups on a context (AndroidX ContextCompat). */
public final class ColorResolver {
    private ColorResolver() {
    }

    /** The colour with this resource id, themed by the context. */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
