/*
 * Writes Java objects as JSON through an android.util.JsonWriter. The context serves both object
 * encoders, which add named fields to it, and value encoders, which write bare values to it.
 * encodeValue dispatches on the runtime type and hands this context to registered encoders, which
 * call back into the add and write methods, so encoding recurses through nested objects.
 * encodeField writes a name and then a value, and applies the ignoreNulls rule.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import encoding.EncodingFailureException;
import encoding.FieldInfo;
import encoding.ObjectEncodingContext;
import encoding.ObjectTypeEncoder;
import encoding.ValueEncodingContext;
import encoding.ValueTypeEncoder;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonObjectEncoderContext implements ObjectEncodingContext, ValueEncodingContext {
    public final Map objectEncoders;
    public final boolean open;
    public final ObjectTypeEncoder fallbackEncoder;
    public final Map valueEncoders;
    public final boolean ignoreNulls;
    public final JsonWriter jsonWriter;

    /**
     * The maps are held by reference, not copied, so later changes to the passed maps affect
     * lookups here.
     */
    public JsonObjectEncoderContext(Writer writer, HashMap hashMap, HashMap hashMap2, ObjectEncoder objectEncoder, boolean z) {
        this.open = true;
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = objectEncoder;
        this.ignoreNulls = z;
    }

    /**
     * Throws IllegalStateException when open is false; the constructor sets open to true.
     */
    public final void ensureActive() {
        if (this.open) {
            return;
        }
        throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }

    @Override
    public final ObjectEncodingContext addBoolean(FieldInfo field, boolean z) throws IOException {
        String name = field.name;
        ensureActive();
        // Each add method writes a field name followed by its value, so it must be called while a
        // JSON object is open; JsonWriter throws IllegalStateException otherwise.
        jsonWriter.name(name);
        ensureActive();
        jsonWriter.value(z);
        return this;
    }

    @Override
    public final ObjectEncodingContext addLong(FieldInfo field, long jsonReader) throws IOException {
        String name = field.name;
        ensureActive();
        jsonWriter.name(name);
        ensureActive();
        jsonWriter.value(jsonReader);
        return this;
    }

    @Override
    public final ObjectEncodingContext addInt(FieldInfo field, int value) throws IOException {
        String name = field.name;
        ensureActive();
        jsonWriter.name(name);
        ensureActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncodingContext addDouble(FieldInfo field, double d) throws IOException {
        String name = field.name;
        ensureActive();
        jsonWriter.name(name);
        ensureActive();
        jsonWriter.value(d);
        return this;
    }

    @Override
    public final ObjectEncodingContext addObject(FieldInfo field, Object obj) throws IOException {
        // Delegates to encodeField, so a null obj follows the ignoreNulls rule and any other value
        // goes through encodeValue's type dispatch.
        encodeField(field.name, obj);
        return this;
    }


    @Override
    public final ValueEncodingContext writeString(String str) throws IOException {
        // Writes a bare value with no name, for value encoders. It is valid only where JsonWriter
        // expects a value, such as after a name or inside an array.
        ensureActive();
        jsonWriter.value(str);
        return this;
    }

    @Override
    public final ValueEncodingContext writeBoolean(boolean z) throws IOException {
        ensureActive();
        jsonWriter.value(z);
        return this;
    }

    // Writes a value, picking the encoding by its runtime type.
    public final JsonObjectEncoderContext encodeValue(Object obj) throws IOException {
        // The order of checks matters. Built-in shapes (null, Number, arrays, Collection, Map)
        // come first, then exact-class object encoders, then value encoders, then enums, then the
        // fallback. E.g. a String reaches the value map and is written by writeString, while an
        // ArrayList is written as an array even if an encoder is registered for ArrayList.
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                // A byte array becomes one Base64 string instead of an array of numbers.
                String strEncodeToString = Base64.encodeToString((byte[]) obj, 2);
                ensureActive();
                jsonWriter.value(strEncodeToString);
            } else {
                jsonWriter.beginArray();
                if (obj instanceof int[]) {
                    for (int i4 : (int[]) obj) {
                        jsonWriter.value(i4);
                    }
                } else if (obj instanceof long[]) {
                    for (long jsonReader : (long[]) obj) {
                        ensureActive();
                        jsonWriter.value(jsonReader);
                    }
                } else if (obj instanceof double[]) {
                    for (double d : (double[]) obj) {
                        jsonWriter.value(d);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean z : (boolean[]) obj) {
                        jsonWriter.value(z);
                    }
                } else if (obj instanceof Number[]) {
                    // Boxed elements go back through encodeValue, so null elements become JSON
                    // null.
                    for (Number number : (Number[]) obj) {
                        encodeValue(number);
                    }
                } else {
                    // Other object arrays recurse element by element, so nested arrays and objects
                    // are dispatched the same way.
                    for (Object obj2 : (Object[]) obj) {
                        encodeValue(obj2);
                    }
                }
                jsonWriter.endArray();
            }
            return this;
        }
        if (obj instanceof Collection) {
            jsonWriter.beginArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                encodeValue(it.next());
            }
            jsonWriter.endArray();
            return this;
        }
        // Map keys must be Strings; a key of any other type raises EncodingFailureException naming
        // the key and its class.
        if (obj instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry entry2 : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry2.getKey();
                try {
                    // Entries go through encodeField, so with ignoreNulls a null value drops the
                    // whole entry.
                    encodeField((String) key, entry2.getValue());
                } catch (ClassCastException e4) {
                    throw new EncodingFailureException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e4);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        Class<?> cls = obj.getClass();
        // Lookups use the exact runtime class, so an encoder registered for a superclass or
        // interface is not used for a subclass.
        ObjectTypeEncoder obj3 = (ObjectTypeEncoder) this.objectEncoders.get(cls);
        if (obj3 != null) {
            // Object encoders only add fields, so the braces around their output are written here.
            jsonWriter.beginObject();
            obj3.encode(obj, this);
            jsonWriter.endObject();
            return this;
        }
        Class<?> cls2 = obj.getClass();
        ValueTypeEncoder obj4 = (ValueTypeEncoder) this.valueEncoders.get(cls2);
        if (obj4 != null) {
            // Value encoders write the whole value themselves, with no braces.
            obj4.encode(obj, this);
            return this;
        }
        if (obj instanceof Enum) {
            // An enum with no encoder is written as its NumberedEnum number if it implements that
            // interface, and otherwise as its constant name.
            if (obj instanceof NumberedEnum) {
                int number2 = ((NumberedEnum) obj).getNumber();
                ensureActive();
                jsonWriter.value(number2);
            } else {
                String name = ((Enum) obj).name();
                ensureActive();
                jsonWriter.value(name);
            }
            return this;
        }
        // The fallback also writes inside braces; ObjectEncoder kind 0 throws
        // EncodingFailureException instead of writing fields.
        jsonWriter.beginObject();
        this.fallbackEncoder.encode(obj, this);
        jsonWriter.endObject();
        return this;
    }

    public final JsonObjectEncoderContext encodeField(String str, Object obj) throws IOException {
        // With ignoreNulls, a null value writes nothing, not even the name; without it, the name
        // is followed by JSON null. E.g. encodeField("a", null) gives nothing in the first case
        // and "a":null in the second.
        if (this.ignoreNulls) {
            if (obj == null) {
                return this;
            }
            ensureActive();
            jsonWriter.name(str);
            encodeValue(obj);
            return this;
        }
        ensureActive();
        jsonWriter.name(str);
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            encodeValue(obj);
        }
        return this;
    }

    /** Writes [obj] as the whole document, the way encodeValue writes any value. */
    public final JsonObjectEncoderContext encode(Object obj) throws IOException {
        return encodeValue(obj);
    }

    /** Ends the document; the writer is flushed by the caller. */
    public final void finish() {
        // Only checks that the context is still active; it neither closes nor flushes the
        // JsonWriter.
        ensureActive();
    }
}
