package app.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * The Gson type adapter factory that the SDK's Retrofit clients register (kind 7,
 * app.blaze.di.NetworkProvider): it adds no adapter of its own, so every type takes Gson's
 * reflective one (its SerializedName fields, ISO dates).
 */
public final class JsonTypeAdapterFactory implements TypeAdapterFactory {
    public final int kind;

    public JsonTypeAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
