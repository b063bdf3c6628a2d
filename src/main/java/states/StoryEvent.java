package states;

/**
 * Why the story player moved to another item: Media3's media item transition reasons, which a
 * player callback's int maps onto through {@link #value}.
 */
public enum StoryEvent {
    REPEAT(0),
    AUTO(1),
    SEEK(2),
    PLAYLIST_CHANGED(3);

    public final int value;

    StoryEvent(int value) {
        this.value = value;
    }
}
