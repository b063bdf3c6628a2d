/*
 * Wraps a SessionSettings as SessionData, exposing it through the public delegate field.
 */
package app.session;

import app.match.ui2.SessionSettings;

public final class SessionDataHolder implements SessionData {
    public final SessionSettings delegate;

    public SessionDataHolder(SessionSettings t) {
        delegate = t;
    }
}
