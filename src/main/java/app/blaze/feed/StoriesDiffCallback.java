/*
 * Diff rules for lists of BlazePlaylist items, shared through one INSTANCE. Identity is the
 * playlist id, and content equality is the playlist's own equals.
 */
package app.blaze.feed;

import app.checks.ObjectHelpers;

import diffing.ItemDiffCallback;

import blaze.models.BlazePlaylist;

public final class StoriesDiffCallback extends ItemDiffCallback {
    public static final StoriesDiffCallback INSTANCE = new StoriesDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ObjectHelpers.equalsNullable((BlazePlaylist) oldItem, (BlazePlaylist) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        BlazePlaylist oldPlaylist = (BlazePlaylist) oldItem;
        BlazePlaylist newPlaylist = (BlazePlaylist) newItem;
        // A playlist that keeps its id but changes other fields counts as the same item with
        // different contents.
        return ObjectHelpers.equalsNullable(oldPlaylist.id, newPlaylist.id);
    }
}
