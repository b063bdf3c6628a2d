/*
 * Supplies one shared SessionListener instance that declares no members of its own.
 */
package app.session;

public final class DefaultSessionListener implements SessionListener {
    public static final DefaultSessionListener INSTANCE = new DefaultSessionListener();
}
