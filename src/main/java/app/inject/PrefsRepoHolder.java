package app.inject;

import app.checks.ObjectHelpers;

import app.content.fetch.PrefsRepository;

public final class PrefsRepoHolder {
    public final PrefsRepository prefsRepository;

    public PrefsRepoHolder(PrefsRepository prefsRepository) {
        // Fails at construction on null, before the field is assigned.
        ObjectHelpers.checkParameterNotNull("prefsRepository", prefsRepository);
        this.prefsRepository = prefsRepository;
    }
}
