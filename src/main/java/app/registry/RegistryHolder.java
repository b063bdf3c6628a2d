/*
 * Holds one shared TypeRegistry, created once when this class initializes.
 */
package app.registry;

public abstract class RegistryHolder {
    public static final TypeRegistry registry = new TypeRegistry();
}
