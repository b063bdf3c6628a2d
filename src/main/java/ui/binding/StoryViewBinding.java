/*
 * Binds the views of one story page. bind looks up each required id under the given root through
 * ViewFinder in a fixed order, keeping in id the id being checked. It throws a
 * NullPointerException naming the first id that comes back null. On success it builds a binding
 * whose fields and getters give callers the close, mute, share, title, CTA, progress and
 * next/previous area views. The root is stored twice, and five looked-up views are only checked
 * for presence.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixsafen.blazesdk.core.ui.BlazeTextView;
import com.ixsafen.blazesdk.features.stories.progressbar.StoryProgressBar;
import com.drametor.spl.R;

import core.RootViewProvider;
import util.ViewFinder;

/**
 * Every field is public and final. rootLayout, playerContainer and storyMultipleProgress have no
 * layout-id getter, so callers read them as fields, or through getRoot in the case of rootLayout.
 */
public final class StoryViewBinding implements RootViewProvider {
    /**
     * bind sets rootLayout and storyRootLayout from the same cast root. getRoot and
     * getBlazeStoryItemRootContainer therefore match unless the constructor is called directly
     * with two different layouts.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout interactionContainer;
    /**
     * Found under blaze_playerContainer, which is a different id from the blaze_player_container
     * that MomentsViewBinding.bind requires.
     */
    public final FrameLayout playerContainer;
    public final ImageView previewImage;
    /**
     * A plain ProgressBar. The StoryProgressBar in storyMultipleProgress is a separate view with
     * its own id.
     */
    public final ProgressBar storiesProgressBar;
    public final ImageView storyClose;
    public final Button storyCta;
    public final View storyHeaderGradient;
    public final ConstraintLayout storyRootLayout;
    public final BlazeTextView storyLiveChip;
    public final StoryProgressBar storyMultipleProgress;
    public final ImageView storyMute;
    /**
     * The next and previous areas are plain Views. Their getters are getStoryNext and
     * getStoryPrevious, without the layout-id prefix that the other getters carry.
     */
    public final View storyNextArea;
    public final View storyPrevArea;
    public final ImageView storyShare;
    public final BlazeTextView storyTitle;

    /**
     * Stores the arguments as given, with no null or type checks. Within this file, only bind
     * makes sure the views exist.
     */
    public StoryViewBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout interactionContainer,
            FrameLayout playerContainer,
            ImageView previewImage,
            ProgressBar storiesProgressBar,
            ImageView storyClose,
            Button storyCta,
            View storyHeaderGradient,
            ConstraintLayout storyRootLayout,
            BlazeTextView storyLiveChip,
            StoryProgressBar storyMultipleProgress,
            ImageView storyMute,
            View storyNextArea,
            View storyPrevArea,
            ImageView storyShare,
            BlazeTextView storyTitle
    ) {
        this.rootLayout = rootLayout;
        this.interactionContainer = interactionContainer;
        this.playerContainer = playerContainer;
        this.previewImage = previewImage;
        this.storiesProgressBar = storiesProgressBar;
        this.storyClose = storyClose;
        this.storyCta = storyCta;
        this.storyHeaderGradient = storyHeaderGradient;
        this.storyRootLayout = storyRootLayout;
        this.storyLiveChip = storyLiveChip;
        this.storyMultipleProgress = storyMultipleProgress;
        this.storyMute = storyMute;
        this.storyNextArea = storyNextArea;
        this.storyPrevArea = storyPrevArea;
        this.storyShare = storyShare;
        this.storyTitle = storyTitle;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    // The views by their layout-id names, as the player's Kotlin code (StoryItemViewHolder, PlayerAdapter) reads them.
    public final Button getBlazeStoryCta() {
        return storyCta;
    }

    public final ImageView getBlazeStoryShare() {
        return storyShare;
    }

    public final ImageView getBlazeStoryMute() {
        return storyMute;
    }

    public final ImageView getBlazeStoryClose() {
        return storyClose;
    }

    public final ImageView getBlazePreviewImage() {
        return previewImage;
    }

    public final BlazeTextView getBlazeStoryTitle() {
        return storyTitle;
    }

    public final BlazeTextView getBlazeStoryLiveChip() {
        return storyLiveChip;
    }

    public final View getBlazeStoryHeaderGradient() {
        return storyHeaderGradient;
    }

    public final ConstraintLayout getBlazeInteractionContainer() {
        return interactionContainer;
    }

    public final ConstraintLayout getBlazeStoryItemRootContainer() {
        return storyRootLayout;
    }

    public final ProgressBar getBlazeStoriesProgressbar() {
        return storiesProgressBar;
    }

    public final View getStoryPrevious() {
        return storyPrevArea;
    }

    public final View getStoryNext() {
        return storyNextArea;
    }

    /**
     * view must be a ConstraintLayout that holds every id checked below. Any null lookup ends in
     * the NullPointerException at the bottom.
     */
    public static StoryViewBinding bind(View view) {
        // Some views are only checked for presence and are not kept as fields.
        int id = R.id.blaze_extraSpaceBelowStoryHeaderBarrier;
        // Casting null is allowed in Java, so the null test decides the branch. A view of another
        // type under this id throws ClassCastException instead.
        if (((Space) ViewFinder.findChildViewById(view, R.id.blaze_extraSpaceBelowStoryHeaderBarrier)) != null) {
            id = R.id.blaze_interactionContainer;
            ConstraintLayout interactionContainer = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.blaze_interactionContainer);
            if (interactionContainer != null) {
                id = R.id.blaze_playerContainer;
                FrameLayout playerContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.blaze_playerContainer);
                if (playerContainer != null) {
                    id = R.id.blaze_previewImage;
                    ImageView previewImage = (ImageView) ViewFinder.findChildViewById(view, R.id.blaze_previewImage);
                    if (previewImage != null) {
                        id = R.id.blaze_storiesClicksAreaGuideline;
                        // Presence-only check: the clicks-area guideline must exist but is not
                        // stored, whereas the next and previous areas are.
                        if (((Guideline) ViewFinder.findChildViewById(view, R.id.blaze_storiesClicksAreaGuideline)) != null) {
                            id = R.id.blaze_storiesProgressbar;
                            ProgressBar storiesProgressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.blaze_storiesProgressbar);
                            if (storiesProgressBar != null) {
                                id = R.id.blaze_storyClose;
                                ImageView storyClose = (ImageView) ViewFinder.findChildViewById(view, R.id.blaze_storyClose);
                                if (storyClose != null) {
                                    id = R.id.blaze_storyCta;
                                    Button storyCta = (Button) ViewFinder.findChildViewById(view, R.id.blaze_storyCta);
                                    if (storyCta != null) {
                                        id = R.id.blaze_storyHeader;
                                        // The header ConstraintLayout and the header barrier
                                        // checked next are required but not kept. From that group,
                                        // only the header gradient is stored.
                                        if (((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.blaze_storyHeader)) != null) {
                                            id = R.id.blaze_storyHeaderBarrier;
                                            if (((Barrier) ViewFinder.findChildViewById(view, R.id.blaze_storyHeaderBarrier)) != null) {
                                                id = R.id.blaze_storyHeaderGradient;
                                                View storyHeaderGradient = ViewFinder.findChildViewById(view, R.id.blaze_storyHeaderGradient);
                                                if (storyHeaderGradient != null) {
                                                    // The root cast comes late, after the header
                                                    // gradient. For a view of another type, any missing
                                                    // earlier id is reported as a NullPointerException
                                                    // first, and ClassCastException is thrown here only
                                                    // if all earlier ids are present.
                                                    ConstraintLayout storyRootLayout = (ConstraintLayout) view;
                                                    id = R.id.blaze_storyLiveChip;
                                                    BlazeTextView storyLiveChip = (BlazeTextView) ViewFinder.findChildViewById(view, R.id.blaze_storyLiveChip);
                                                    if (storyLiveChip != null) {
                                                        id = R.id.blaze_storyMultipleProgress;
                                                        StoryProgressBar storyMultipleProgress = (StoryProgressBar) ViewFinder.findChildViewById(view, R.id.blaze_storyMultipleProgress);
                                                        if (storyMultipleProgress != null) {
                                                            id = R.id.blaze_storyMute;
                                                            ImageView storyMute = (ImageView) ViewFinder.findChildViewById(view, R.id.blaze_storyMute);
                                                            if (storyMute != null) {
                                                                id = R.id.blaze_storyNextArea;
                                                                View storyNextArea = ViewFinder.findChildViewById(view, R.id.blaze_storyNextArea);
                                                                if (storyNextArea != null) {
                                                                    id = R.id.blaze_storyPrevArea;
                                                                    View storyPrevArea = ViewFinder.findChildViewById(view, R.id.blaze_storyPrevArea);
                                                                    if (storyPrevArea != null) {
                                                                        id = R.id.blaze_storyShare;
                                                                        ImageView storyShare = (ImageView) ViewFinder.findChildViewById(view, R.id.blaze_storyShare);
                                                                        if (storyShare != null) {
                                                                            id = R.id.blaze_storyThumbnail;
                                                                            // Presence-only check: the thumbnail is required but
                                                                            // has no field.
                                                                            if (((ImageView) ViewFinder.findChildViewById(view, R.id.blaze_storyThumbnail)) != null) {
                                                                                id = R.id.blaze_storyTitle;
                                                                                BlazeTextView storyTitle = (BlazeTextView) ViewFinder.findChildViewById(view, R.id.blaze_storyTitle);
                                                                                if (storyTitle != null) {
                                                                                    // storyRootLayout is passed first and again ninth,
                                                                                    // filling rootLayout and storyRootLayout. Several
                                                                                    // arguments share a type, such as the four
                                                                                    // ImageViews, so a swapped pair would still compile
                                                                                    // but bind the wrong view.
                                                                                    return new StoryViewBinding(
                                                                                            storyRootLayout,
                                                                                            interactionContainer,
                                                                                            playerContainer,
                                                                                            previewImage,
                                                                                            storiesProgressBar,
                                                                                            storyClose,
                                                                                            storyCta,
                                                                                            storyHeaderGradient,
                                                                                            storyRootLayout,
                                                                                            storyLiveChip,
                                                                                            storyMultipleProgress,
                                                                                            storyMute,
                                                                                            storyNextArea,
                                                                                            storyPrevArea,
                                                                                            storyShare,
                                                                                            storyTitle
                                                                                    );
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, and id then holds that view's id. Example: with
        // blaze_storyMute absent, id was set to it just before its lookup, so the message ends
        // with a name of the form package:id/blaze_storyMute.
        String missingId = view.getResources().getResourceName(id);
        // If several views are missing, only the first in check order is named. With both mute and
        // title absent, mute is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
