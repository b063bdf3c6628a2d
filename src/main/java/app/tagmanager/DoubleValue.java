/*
 * Wraps a non-null Double as a TypeValue, offering hasOwnProperty and toString from a static
 * unmodifiable table that every instance shares; getNativeMethod throws for any name that
 * hasMethod would reject.
 */
package app.tagmanager;

import hashing.HashCombiner;
import util.Assert;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DoubleValue extends TypeValue {
    public static final Map NATIVE_METHODS;
    public final Double value;

    static {
        HashMap nativeMethods = new HashMap();
        nativeMethods.put("hasOwnProperty", HasOwnPropertyFunction.INSTANCE);
        nativeMethods.put("toString", new NativeFunction(2));
        NATIVE_METHODS = Collections.unmodifiableMap(nativeMethods);
    }

    public DoubleValue(Double val) {
        Assert.checkNotNull(val);
        this.value = val;
    }

    @Override
    public final Invocable getNativeMethod(String name) {
        Map nativeMethods = NATIVE_METHODS;
        if (!nativeMethods.containsKey(name)) {
            throw new IllegalStateException(HashCombiner.concat("Native Method ", name, " is not defined for type DoubleWrapper."));
        }
        return (Invocable) nativeMethods.get(name);
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Only another DoubleValue can be equal; a BooleanValue never is.
        if (other instanceof DoubleValue) {
            DoubleValue dv = (DoubleValue) other;
            // Double.equals is used, so two NaN values compare equal while 0.0 and -0.0 do not,
            // unlike the == operator on primitives.
            return this.value.equals(dv.value);
        }

        return false;
    }

    @Override
    public final boolean hasMethod(String name) {
        return NATIVE_METHODS.containsKey(name);
    }

    @Override
    public final String toString() {
        // Double.toString is used, so a whole number such as 2.0 prints as "2.0".
        return this.value.toString();
    }
}
