/*
 * A value wrapping a session id. Equality, hashing and the string form all depend on that id
 * alone.
 */
package app.session2;

import app.checks.ObjectHelpers;

import app.state.StringFormat;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        // A null id is rejected here, so hashCode can always call sessionId.hashCode().
        ObjectHelpers.checkParameterNotNull("sessionId", sessionId);
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SessionDetails) && ObjectHelpers.equalsNullable(this.sessionId, ((SessionDetails) obj).sessionId);
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.append(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
