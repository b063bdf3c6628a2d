/*
 * Carries a single non-null AuthProvider in a final public field, checked once in the constructor.
 */
package app.inject;

import app.checks.ObjectHelpers;

import app.content.fetch.AuthProvider;

public final class PhotoRepoHolder {
    public final AuthProvider photoRepo;

    public PhotoRepoHolder(AuthProvider photoRepo) {
        ObjectHelpers.checkParameterNotNull("photoRepo", photoRepo);
        this.photoRepo = photoRepo;
    }
}
