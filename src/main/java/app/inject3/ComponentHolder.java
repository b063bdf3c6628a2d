/*
 * A mutable holder for an optional ComponentBuilder, which stays null until a caller assigns it.
 */
package app.inject3;

public final class ComponentHolder {

    @org.jetbrains.annotations.Nullable
    public app.builder.ComponentBuilder builder;

    public ComponentHolder() {
        super();
    }
}
