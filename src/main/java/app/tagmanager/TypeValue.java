/*
 * Base for the value types: each holds a wrapped Java value plus an optional, lazily created map
 * of named properties. By default a value exposes no native methods.
 */
package app.tagmanager;

import hashing.HashCombiner;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class TypeValue {
    public Map properties;

    public abstract Object getValue();

    @Override
    public abstract String toString();

    public Invocable getNativeMethod(String name) {
        throw new IllegalStateException(HashCombiner.concat("Attempting to access Native Method ", name, " on unsupported type."));
    }

    public TypeValue getProperty(String name) {
        Map properties = this.properties;
        // With no map yet, a lookup yields Marker.UNDEFINED; once any property has been set, a
        // missing name yields null from HashMap.get instead.
        return properties != null ? (TypeValue) properties.get(name) : Marker.UNDEFINED;
    }

    public final Iterator keyIterator() {
        Map properties = this.properties;
        if (properties == null) {
            return new EmptyIterator();
        }
        Iterator iterator = properties.keySet().iterator();
        return new androidx.datastore.preferences.protobuf.k0_2(iterator);
    }

    public Iterator emptyIterator() {
        return new EmptyIterator();
    }

    /**
     * Takes the value before the name, the reverse of Map.put; the map is created on the first
     * write.
     */
    public final void setProperty(TypeValue value, String name) {
        if (this.properties == null) {
            this.properties = new HashMap();
        }
        this.properties.put(name, value);
    }

    public boolean hasMethod(String name) {
        return false;
    }
}
