/*
 * Contract for building a Resolver for a given class and ObjectTypeEncoder configuration.
 */
package app.factory;

import encoding.ObjectTypeEncoder;

public interface Resolver {
    Resolver create(Class<?> cls, ObjectTypeEncoder config);
}
