/*
 * Wraps one DatabaseProvider, rejecting null at construction, so consumers can read it from a
 * final public field.
 */
package app.inject;

import app.checks.ObjectHelpers;

import app.content.fetch.DatabaseProvider;

public final class PlaylistRepoHolder {
    public final DatabaseProvider playlistRepo;

    public PlaylistRepoHolder(DatabaseProvider playlistRepo) {
        ObjectHelpers.checkParameterNotNull("playlistRepo", playlistRepo);
        this.playlistRepo = playlistRepo;
    }
}
