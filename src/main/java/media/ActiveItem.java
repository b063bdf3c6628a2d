package media;

import androidx.media3.common.MediaItem;

/** The player's current media item as the event listeners see it: its id (the playable's id). */
public final class ActiveItem {

    public final String id;

    public ActiveItem(String id) {
        this.id = id;
    }

    /** The item for a Media3 media item, or null when there is none. */
    public static ActiveItem of(MediaItem mediaItem) {
        return mediaItem == null ? null : new ActiveItem(mediaItem.mediaId);
    }
}
