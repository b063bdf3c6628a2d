/*
 * Coil decoder factory that only checks its three arguments and then returns the shared
 * black-placeholder decoder, whatever the source, options or loader.
 */
package app.warmup;

import app.checks.ObjectHelpers;

import coil.request.Options;

public final class PlaceholderFactoryProvider implements coil.decode.Decoder.Factory {
    public static final PlaceholderFactoryProvider INSTANCE = new PlaceholderFactoryProvider();

    @Override
    public final coil.decode.Decoder create(coil.fetch.SourceResult placeholderRequest, Options decodeOptions, coil.ImageLoader imageLoader) {
        ObjectHelpers.checkParameterNotNull("<anonymous parameter 0>", placeholderRequest);
        ObjectHelpers.checkParameterNotNull("<anonymous parameter 1>", decodeOptions);
        ObjectHelpers.checkParameterNotNull("<anonymous parameter 2>", imageLoader);
        // The same stateless instance serves every request, so each image decoded this way comes
        // out as solid black.
        return BlackPlaceholderFactory.INSTANCE;
    }
}
