package app.blaze.feed;

import app.checks.ObjectHelpers;

import diffing.ItemDiffCallback;

import playlists.Playlist;

/**
 * Diff rules for playlists in the stories list.
 */
public final class StoriesDiffCallback extends ItemDiffCallback {
    public static final StoriesDiffCallback INSTANCE = new StoriesDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ObjectHelpers.equalsNullable((Playlist) oldItem, (Playlist) newItem);
    }

    /**
     * Items count as the same when their ids match; `areContentsTheSame` then decides, by full
     * equality, whether anything changed.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Playlist oldPlaylist = (Playlist) oldItem;
        Playlist newPlaylist = (Playlist) newItem;
        return ObjectHelpers.equalsNullable(oldPlaylist.id, newPlaylist.id);
    }
}
