package app.factory;

import config.ResolverConfig;

public interface Resolver {
    /**
     * Returns a Resolver for the given class, built with the given config.
     */
    Resolver create(Class<?> cls, ResolverConfig config);
}
