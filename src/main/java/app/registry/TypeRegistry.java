/*
 * Keeps type-keyed maps that the constructor leaves empty, plus a static check that looks up a
 * Kotlin class in the registry map.
 */
package app.registry;

import app.blaze.ArgCheck;

import app.checks.ObjectHelpers;

import java.util.Map;

import kotlin.reflect.KClass;

import kotlin.collections.MapsKt;

public final class TypeRegistry {
    public final Map bindings;
    public final Map cache;
    public final Map factories;
    public final Map lookup;
    public final Map registry = MapsKt.emptyMap();

    // All maps share the same empty instance.
    public TypeRegistry() {
        Map emptyMap = this.registry;
        this.bindings = emptyMap;
        this.factories = emptyMap;
        this.cache = emptyMap;
        this.lookup = emptyMap;
    }

    public static void requireRegistered(TypeRegistry typeRegistry, KClass kClass) {
        // getClass() dereferences the argument, so a null registry fails at once with a
        // NullPointerException.
        typeRegistry.getClass();
        ObjectHelpers.checkParameterNotNull("kClass", kClass);
        ArgCheck.checkNotNull(typeRegistry.registry.get(kClass));
    }
}
