/*
 * Coil decoder singleton that ignores its input and returns an unsampled opaque black drawable in
 * place of any decoded image.
 */
package app.warmup;

import android.graphics.drawable.ColorDrawable;

public final class BlackPlaceholderFactory implements coil.decode.Decoder {
    public static final BlackPlaceholderFactory INSTANCE = new BlackPlaceholderFactory();

    @Override
    public final Object decode(kotlin.coroutines.Continuation continuation) {
        // Opaque black drawable.
        return new coil.decode.DecodeResult(new ColorDrawable(-16777216), false);
    }
}
