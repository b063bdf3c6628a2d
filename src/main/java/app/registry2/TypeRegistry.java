/*
 * At class load, builds a registry by registering TypeRegistry and EncodedPayload against
 * BinderStub.INSTANCE, then wraps the builder in the static BridgeHolder.
 */
package app.registry2;

import app.bridge.BridgeHolder;

public abstract class TypeRegistry {
    public static final BridgeHolder registry;

    static {
        hh.a_2 registryBuilder = new ih.d_2();

        // the same encoder serves both registered types
        BinderStub defaultBinder = BinderStub.INSTANCE;
        registryBuilder.a(TypeRegistry.class, defaultBinder);
        registryBuilder.a(EncodedPayload.class, defaultBinder);
        registry = new BridgeHolder(registryBuilder);
    }
}
