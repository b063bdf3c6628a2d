/*
 * Picks a legacy accessor at class load when h_2.a is below 9, else a modern one.
 */
package app.reflect;

import ei.h_2;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor instance = h_2.a < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
