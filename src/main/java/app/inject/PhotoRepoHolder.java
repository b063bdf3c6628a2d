package app.inject;

import app.checks.ObjectHelpers;

import app.content.fetch.UserSessionStore;

public final class PhotoRepoHolder {
    public final UserSessionStore photoRepo;

    public PhotoRepoHolder(UserSessionStore photoRepo) {
        // Fails at construction on null, before the field is assigned.
        ObjectHelpers.checkParameterNotNull("photoRepo", photoRepo);
        this.photoRepo = photoRepo;
    }
}
