/*
 * Bottom sheet callback that keeps a reference to the stories activity but reacts to nothing: both
 * state and slide events are ignored, so registering it changes no behavior.
 */
package stories;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixsafen.blazesdk.features.stories.ui.StoriesActivity;

public final class StoriesActivityHolder extends BottomSheetBehavior.BottomSheetCallback {
    public final StoriesActivity activity;

    public StoriesActivityHolder(StoriesActivity storiesActivity) {
        this.activity = storiesActivity;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
