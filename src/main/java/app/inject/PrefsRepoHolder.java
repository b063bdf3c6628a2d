/*
 * Holds a required UserSessionStore in a final public field; the constructor rejects null before
 * the field is assigned.
 */
package app.inject;

import app.checks.ObjectHelpers;

import app.content.fetch.UserSessionStore;

public final class PrefsRepoHolder {
    public final UserSessionStore prefsRepository;

    public PrefsRepoHolder(UserSessionStore prefsRepository) {
        ObjectHelpers.checkParameterNotNull("prefsRepository", prefsRepository);
        this.prefsRepository = prefsRepository;
    }
}
