package stories;

import com.ixsafen.blazesdk.features.stories.ui.StoriesActivity;

/**
 * Plain holder for one StoriesActivity reference, with no behavior.
 */
public final class StoriesActivityHolder {
    public final StoriesActivity activity;

    public StoriesActivityHolder(StoriesActivity storiesActivity) {
        this.activity = storiesActivity;
    }
}
