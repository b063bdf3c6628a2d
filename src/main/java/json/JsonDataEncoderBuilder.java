/*
 * Registry of encoders keyed by exact class, split into object encoders and value encoders, with a
 * fallback for unregistered classes. The constructor puts String, Boolean and Date in the value
 * map, and create puts a class in the object map. Each registration removes the class from the
 * other map, so a class is in at most one of them.
 */
package json;

import app.factory.Resolver;
import encoding.ObjectTypeEncoder;

import java.util.Date;
import java.util.HashMap;

public final class JsonDataEncoderBuilder implements Resolver {
    /**
     * Shared by all builders; kind 0 throws EncodingFailureException for whatever object it is
     * given.
     */
    public static final ObjectEncoder objectEncoder = new ObjectEncoder(0);
    public static final ValueEncoder stringEncoder = new ValueEncoder(0);
    public static final ValueEncoder booleanEncoder = new ValueEncoder(1);
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final ObjectEncoder fallbackEncoder = objectEncoder;
    public boolean ignoreNulls = false;

    public JsonDataEncoderBuilder() {
        valueEncoders.put(String.class, stringEncoder);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, booleanEncoder);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }

    @Override
    public final Resolver create(Class cls, ObjectTypeEncoder encoder) {
        // A later create for the same class replaces the earlier encoder; it returns this for
        // chaining.
        objectEncoders.put(cls, encoder);
        valueEncoders.remove(cls);
        return this;
    }

    /** The encoder for objects of a class with no registered encoder. */
    public final ObjectEncoder getDefaultEncoder() {
        return fallbackEncoder;
    }
}
