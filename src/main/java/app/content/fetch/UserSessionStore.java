/*
 * Persists one user object as JSON in SettingsStore under the key "user". It uses a
 * kotlinx.serialization serializer looked up from the caller's KType in an empty serializers
 * module. put also pushes the value to a MutableSharedFlow when one sits in cache under the same
 * key; get reads only the stored text.
 */
package app.content.fetch;

import app.checks.ObjectHelpers;

import kotlin.Result.Failure;

import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.LinkedHashMap;

import kotlin.reflect.KType;

import prefs.SettingsStore;

import kotlinx.serialization.modules.SerializersModuleKt;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.SerializersKt;

public final class UserSessionStore {
    public final SettingsStore settings;
    /**
     * Keyed by setting name; put reads only the "user" entry and uses it only when it is a
     * MutableSharedFlow.
     */
    public final LinkedHashMap cache;

    public UserSessionStore(SettingsStore settings) {
        ObjectHelpers.checkParameterNotNull("settings", settings);
        this.settings = settings;
        cache = new LinkedHashMap<>();
    }

    public final Object get(KType type) {
        ObjectHelpers.checkParameterNotNull("type", type);
        Object result;
        // Any Throwable from serializer lookup or decoding, such as text that does not fit the
        // type, becomes a Result failure, which the return turns into null.
        try {
            result = Json.Default.decodeFromString(SerializersKt.serializer(SerializersModuleKt.getEmptySerializersModule(), type), settings.getString("user", ""));
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        return result instanceof Failure ? null : result;
    }

    public final void put(Object value, KType type) {
        ObjectHelpers.checkParameterNotNull("type", type);
        Object cached = cache.get("user");
        MutableSharedFlow holder;
        if (cached instanceof MutableSharedFlow) {
            holder = (MutableSharedFlow) cached;
        } else {
            holder = null;
        }
        if (holder != null) {
            // tryEmit never suspends; if the flow cannot take the value at once it returns false
            // and skips it, but the value is still stored below.
            holder.tryEmit(value);
        }
        // Emission comes before encoding, so if encoding throws, collectors have already received
        // a value that was never stored.
        String encoded = Json.Default.encodeToString(SerializersKt.serializer(SerializersModuleKt.getEmptySerializersModule(), type), value);
        settings.putString("user", encoded);
    }
}
