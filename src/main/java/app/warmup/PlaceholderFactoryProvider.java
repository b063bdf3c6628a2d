package app.warmup;

import app.checks.w1_2;

import m9.p_2;

public final class PlaceholderFactoryProvider implements d9.h_2 {
    public static final PlaceholderFactoryProvider INSTANCE = new PlaceholderFactoryProvider();

    @Override
    public final d9.i_2 a(g9.n_2 placeholderRequest, p_2 decodeOptions, b9.j_2 imageLoader) {
        w1_2.B("<anonymous parameter 0>", placeholderRequest);
        w1_2.B("<anonymous parameter 1>", decodeOptions);
        w1_2.B("<anonymous parameter 2>", imageLoader);
        // The result never depends on the arguments: every request gets the shared black
        // placeholder factory.
        return BlackPlaceholderFactory.INSTANCE;
    }
}
