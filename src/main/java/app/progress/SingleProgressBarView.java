/*
 * Shows one story progress bar: a linear progress indicator inflated from a layout, filled from 0
 * to 100 by an ObjectAnimator. The constructor builds the view and the animator; setDuration
 * changes the animator's length, the percentage methods read and write the indicator directly, and
 * setProgressBarColors styles it from a story theme.
 */
package app.progress;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.buttons.UiHelpers;
import app.ui.drawable.PlayerUtilsKt;
import util.ViewFinder;

import com.ixsafen.blazesdk.BlazeSDK;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerProgressBar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.drametor.spl.R;

import org.jetbrains.annotations.Nullable;

import ui.binding.PlayerViewBinding;

public final class SingleProgressBarView extends ConstraintLayout {
    public final PlayerViewBinding binding;
    /**
     * Null if the constructor's setup failed; setDuration checks for that.
     */
    public ObjectAnimator progressAnimator;

    public SingleProgressBarView(Context context) {
        super(context, null, 0);
        View inflated = LayoutInflater.from(context)
                .inflate(R.layout.blaze_layout_custom_single_progressbar, this, false);
        addView(inflated);

        LinearProgressIndicator progress = (LinearProgressIndicator) ViewFinder.findChildViewById(inflated, R.id.blaze_linear_progressbar);
        // A layout without the indicator id fails here with the resource name in the message.
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + inflated.getResources().getResourceName(R.id.blaze_linear_progressbar));
        }
        // The indicator is stored as playerView; every getter and setter below casts it back to
        // LinearProgressIndicator.
        binding = new PlayerViewBinding(0, progress, (ConstraintLayout) inflated);

        try {
            progress.setMax(100);
            // Animates the indicator's progress property from 0 to 100, matching max, over 5000 ms
            // until setDuration changes it.
            progressAnimator = ObjectAnimator.ofInt(progress, "progress", new int[]{0, 100});
            if (progressAnimator != null) {
                progressAnimator.setDuration(5000L);
            }
            if (progressAnimator != null) {
                progressAnimator.setInterpolator(new DecelerateInterpolator());
            }
            if (progressAnimator != null) {
                progressAnimator.addListener(new EmptyAnimatorListener());
            }
        } catch (Throwable e) {
            // A failure is reported to the global catcher and does not stop construction.
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(e, null);
        }
    }

    /**
     * Between 0 and 100 as long as max stays 100.
     */
    public final int getProgressPercentage() {
        return ((LinearProgressIndicator) binding.playerView).getProgress();
    }

    public final void setDuration(long duration) {
        if (progressAnimator != null) {
            progressAnimator.setDuration(duration);
        }
    }

    /**
     * A null theme falls back to -1, opaque white, for the indicator and a fixed color for the
     * track background. Sizes are dp times density, rounded by roundFloatToInt: at density 2.0 the
     * corners are 32 px and the thickness 8 px.
     */
    public final void setProgressBarColors(@Nullable StoryPlayerProgressBar theme) {
        LinearProgressIndicator progressBar = (LinearProgressIndicator) binding.playerView;
        Integer progressColor = theme != null ? Integer.valueOf(theme.getProgressColor()) : null;
        progressBar.setIndicatorColor(progressColor != null ? progressColor.intValue() : -1);
        progressBar.setBackground(PlayerUtilsKt.roundedBackground(
                theme != null ? theme.getBackgroundColor() : -7829368,
                16.0f * progressBar.getContext().getResources().getDisplayMetrics().density));
        progressBar.setTrackCornerRadius(UiHelpers.roundFloatToInt(
                progressBar.getContext().getResources().getDisplayMetrics().density * 16.0f));
        progressBar.setTrackThickness(UiHelpers.roundFloatToInt(
                progressBar.getContext().getResources().getDisplayMetrics().density * 4.0f));
    }

    /**
     * Sets the indicator directly, without the animator.
     */
    public final void setProgressPercentage(int value) {
        ((LinearProgressIndicator) binding.playerView).setProgress(value);
    }

    /**
     * Hears a story segment's timer: each new playback position (with the item's total duration)
     * and the end of the segment, on which the player moves to the next item.
     */
    public interface TimerListener {
        void onTimeFinished();

        void newPosition(long currentPosition, long totalDuration);
    }
}
