package app.analytics4;

import app.checks.ObjectHelpers;

import java.util.UUID;

/**
 * Random identifier, created once when this class is first loaded.
 */
public abstract class SessionIds {
    /**
     * This stays fixed while the class is loaded; a new process gets a new value.
     */
    public static final String sessionId;

    static {
        String id = UUID.randomUUID().toString();
        ObjectHelpers.checkNotNullValue("randomUUID().toString()", id);
        sessionId = id;
    }
}
