package app.warmup;

import android.graphics.drawable.ColorDrawable;

/**
 * Stateless, so one shared instance serves all requests. Each call builds a new black drawable.
 */
public final class BlackPlaceholderFactory implements d9.i_2 {
    public static final BlackPlaceholderFactory INSTANCE = new BlackPlaceholderFactory();

    @Override
    public final Object a(kotlin.coroutines.Continuation continuation) {
        // Opaque black drawable.
        return new d9.g_2(new ColorDrawable(-16777216), false);
    }
}
