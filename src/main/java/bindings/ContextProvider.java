package bindings;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Lazy cache initializers for the SDK's image loader (MediaCache.getOrCreateSdk):
 * kind 3 builds the memory cache, kind 4 the disk cache under the app cache dir ("image_cache").
 */
@SuppressWarnings("rawtypes")
public final class ContextProvider implements Function0 {
    private final Context context;
    private final int kind;

    public ContextProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return new coil.memory.MemoryCache.Builder(context).build();
            case 4:
                return new coil.disk.DiskCache.Builder().directory(new File(context.getCacheDir(), "image_cache")).build();
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
