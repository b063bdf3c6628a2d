package app.warmup;

import app.checks.ObjectHelpers;

import m9.p_2;

public final class PlaceholderFactoryProvider implements d9.h_2 {
    public static final PlaceholderFactoryProvider INSTANCE = new PlaceholderFactoryProvider();

    @Override
    public final d9.i_2 a(g9.n_2 placeholderRequest, p_2 decodeOptions, b9.j_2 imageLoader) {
        ObjectHelpers.checkParameterNotNull("<anonymous parameter 0>", placeholderRequest);
        ObjectHelpers.checkParameterNotNull("<anonymous parameter 1>", decodeOptions);
        ObjectHelpers.checkParameterNotNull("<anonymous parameter 2>", imageLoader);
        // The result never depends on the arguments: every request gets the shared black
        // placeholder factory.
        return BlackPlaceholderFactory.INSTANCE;
    }
}
