/*
 * Holds a public, reassignable Function1 that the constructor sets to StringLogLambda.INSTANCE.
 */
package app.catalog.model;

import kotlin.jvm.functions.Function1;

public final class TransformHolder
{
    public Function1 mapper;

    public TransformHolder()
    {
        super();
        StringLogLambda lambda= StringLogLambda.INSTANCE;
        mapper=lambda;
    }
}
