/*
 * Binds the views of a moments page. bind takes an inflated page root, looks up each required id
 * through ViewFinder in one fixed order, and on success builds a binding whose public fields and
 * getters give those views to callers. Before each lookup, the local id is set to the id about to
 * be checked. So when any lookup returns null, the nested ifs fall through and the exception names
 * that first missing view. Five views are only checked for presence and then dropped. The rest
 * become fields, with the root stored twice.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ixsafen.blazesdk.core.ui.BlazeTextView;
import com.ixsafen.blazesdk.features.moments.ui.BlazeDefaultTimeBar;
import com.drametor.spl.R;

import core.RootViewProvider;
import util.ViewFinder;

/**
 * Every field is public and final and is set once by the constructor. momentFooterBarrier,
 * momentsCollectionTitle, momentsCta, momentsFooterGuideline, momentsLikeButton,
 * momentsLikesCount, momentsTitle and playerContainer have no layout-id getter, so callers read
 * them as fields.
 */
public final class MomentsViewBinding implements RootViewProvider {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns this field.
     */
    public final ConstraintLayout rootLayout;
    /**
     * bind fills this from the same root local as rootLayout. A direct caller of the public
     * constructor may pass a different layout, and then getBlazeFragmentMomentsRootContainer and
     * getRoot no longer agree.
     */
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout interactionContainer;
    /**
     * Kept as a field, unlike the header barrier, which bind requires but does not store.
     */
    public final Barrier momentFooterBarrier;
    public final View momentFooterGradient;
    public final View momentHeaderGradient;
    public final BlazeTextView momentsChip;
    public final BlazeTextView momentsCollectionTitle;
    public final Button momentsCta;
    /**
     * Required by bind and kept; the end-of-title guideline is also required but is not stored.
     */
    public final Guideline momentsFooterGuideline;
    public final ImageView momentsLikeButton;
    public final BlazeTextView momentsLikesCount;
    public final ImageView momentsPlayPause;
    /**
     * The BlazeDefaultTimeBar. momentsProgressBar below is a separate ProgressBar found under
     * blaze_momentsProgressbar.
     */
    public final BlazeDefaultTimeBar momentsProgress;
    public final ProgressBar momentsProgressBar;
    public final ImageView momentsShareButton;
    public final BlazeTextView momentsTitle;
    /**
     * Found under blaze_player_container, which is a different id from the blaze_playerContainer
     * that StoryViewBinding.bind requires.
     */
    public final FrameLayout playerContainer;
    /**
     * Found under blaze_preview_image, not under the blaze_previewImage id that the story binding
     * looks up.
     */
    public final ImageView previewImage;

    /**
     * Stores each argument as given, with no null or type checks. Within this file, only bind
     * makes sure the views exist before a binding is built.
     */
    public MomentsViewBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout containerLayout,
            ConstraintLayout interactionContainer,
            Barrier momentFooterBarrier,
            View momentFooterGradient,
            View momentHeaderGradient,
            BlazeTextView momentsChip,
            BlazeTextView momentsCollectionTitle,
            Button momentsCta,
            Guideline momentsFooterGuideline,
            ImageView momentsLikeButton,
            BlazeTextView momentsLikesCount,
            ImageView momentsPlayPause,
            BlazeDefaultTimeBar momentsProgress,
            ProgressBar momentsProgressBar,
            ImageView momentsShareButton,
            BlazeTextView momentsTitle,
            FrameLayout playerContainer,
            ImageView previewImage) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.interactionContainer = interactionContainer;
        this.momentFooterBarrier = momentFooterBarrier;
        this.momentFooterGradient = momentFooterGradient;
        this.momentHeaderGradient = momentHeaderGradient;
        this.momentsChip = momentsChip;
        this.momentsCollectionTitle = momentsCollectionTitle;
        this.momentsCta = momentsCta;
        this.momentsFooterGuideline = momentsFooterGuideline;
        this.momentsLikeButton = momentsLikeButton;
        this.momentsLikesCount = momentsLikesCount;
        this.momentsPlayPause = momentsPlayPause;
        this.momentsProgress = momentsProgress;
        this.momentsProgressBar = momentsProgressBar;
        this.momentsShareButton = momentsShareButton;
        this.momentsTitle = momentsTitle;
        this.playerContainer = playerContainer;
        this.previewImage = previewImage;
    }

    /** the page root (the layout's root container; the same view as rootLayout), by its layout id name as the adapter and view holder code name it. */
    public final ConstraintLayout getBlazeFragmentMomentsRootContainer() {
        return containerLayout;
    }

    /** blaze_interactionContainer, by its layout id name as the adapter and view holder code name it. */
    public final ConstraintLayout getBlazeInteractionContainer() {
        return interactionContainer;
    }

    /** blaze_momentHeaderGradient, by its layout id name as the adapter and view holder code name it. */
    public final View getBlazeMomentHeaderGradient() {
        return momentHeaderGradient;
    }

    /** blaze_momentFooterGradient, by its layout id name as the adapter and view holder code name it. */
    public final View getBlazeMomentFooterGradient() {
        return momentFooterGradient;
    }

    /** blaze_momentsChip, by its layout id name as the adapter and view holder code name it. */
    public final BlazeTextView getBlazeMomentsChip() {
        return momentsChip;
    }

    /** blaze_momentsPlayPause, by its layout id name as the adapter and view holder code name it. */
    public final ImageView getBlazeMomentsPlayPause() {
        return momentsPlayPause;
    }

    /** blaze_momentsProgress, by its layout id name as the adapter and view holder code name it. */
    public final BlazeDefaultTimeBar getBlazeMomentsProgress() {
        // Returns the time bar, not the ProgressBar that getBlazeMomentsProgressbar returns.
        return momentsProgress;
    }

    /** blaze_momentsProgressbar, by its layout id name as the adapter and view holder code name it. */
    public final ProgressBar getBlazeMomentsProgressbar() {
        return momentsProgressBar;
    }

    /** blaze_momentsShareButton, by its layout id name as the adapter and view holder code name it. */
    public final ImageView getBlazeMomentsShareButton() {
        return momentsShareButton;
    }

    /** blaze_preview_image, by its layout id name as the adapter and view holder code name it. */
    public final ImageView getBlazePreviewImage() {
        return previewImage;
    }

    @Override
    public final View getRoot() {
        // Returns rootLayout rather than containerLayout; the two differ only when the constructor
        // was called directly with different layouts.
        return rootLayout;
    }

    /**
     * view must be the inflated moments page root: a ConstraintLayout that contains every id
     * checked below. Otherwise bind throws instead of returning.
     */
    public static MomentsViewBinding bind(View view) {
        // Some views are only checked for presence and are not kept as fields.
        int id = R.id.blaze_extraSpaceAboveMomentFooterBarrier;
        // Casting null is allowed in Java, so the null test decides the branch. A view of the
        // wrong type under this id would throw ClassCastException here instead of the
        // NullPointerException below.
        if (((Space) ViewFinder.findChildViewById(view, R.id.blaze_extraSpaceAboveMomentFooterBarrier)) != null) {
            id = R.id.blaze_extraSpaceBelowMomentHeaderBarrier;
            if (((Space) ViewFinder.findChildViewById(view, R.id.blaze_extraSpaceBelowMomentHeaderBarrier)) != null) {
                // The root cast comes after the two spacer checks. A view that is not a
                // ConstraintLayout and lacks a spacer reports that spacer; one that has both
                // spacers throws ClassCastException at this cast.
                ConstraintLayout root = (ConstraintLayout) view;
                id = R.id.blaze_interactionContainer;
                // From here each step follows one pattern: set id, look up under view, test for
                // null, then nest one level deeper.
                ConstraintLayout interactionContainer = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.blaze_interactionContainer);
                if (interactionContainer != null) {
                    id = R.id.blaze_momentFooterBarrier;
                    Barrier momentFooterBarrier = (Barrier) ViewFinder.findChildViewById(view, R.id.blaze_momentFooterBarrier);
                    if (momentFooterBarrier != null) {
                        id = R.id.blaze_momentFooterGradient;
                        View momentFooterGradient = ViewFinder.findChildViewById(view, R.id.blaze_momentFooterGradient);
                        if (momentFooterGradient != null) {
                            id = R.id.blaze_momentHeaderBarrier;
                            // Presence-only check: the header barrier must exist but is not kept,
                            // unlike the footer barrier above.
                            if (((Barrier) ViewFinder.findChildViewById(view, R.id.blaze_momentHeaderBarrier)) != null) {
                                id = R.id.blaze_momentHeaderGradient;
                                View momentHeaderGradient = ViewFinder.findChildViewById(view, R.id.blaze_momentHeaderGradient);
                                if (momentHeaderGradient != null) {
                                    id = R.id.blaze_momentsChip;
                                    BlazeTextView momentsChip = (BlazeTextView) ViewFinder.findChildViewById(view, R.id.blaze_momentsChip);
                                    if (momentsChip != null) {
                                        id = R.id.blaze_momentsCollectionTitle;
                                        BlazeTextView momentsCollectionTitle = (BlazeTextView) ViewFinder.findChildViewById(view, R.id.blaze_momentsCollectionTitle);
                                        if (momentsCollectionTitle != null) {
                                            id = R.id.blaze_momentsCta;
                                            Button momentsCta = (Button) ViewFinder.findChildViewById(view, R.id.blaze_momentsCta);
                                            if (momentsCta != null) {
                                                id = R.id.blaze_momentsEndOfTitleGuideline;
                                                // Presence-only check for the end-of-title
                                                // guideline; the footer guideline looked up next is
                                                // the one that is stored.
                                                if (((Guideline) ViewFinder.findChildViewById(view, R.id.blaze_momentsEndOfTitleGuideline)) != null) {
                                                    id = R.id.blaze_momentsFooterGuideline;
                                                    Guideline momentsFooterGuideline = (Guideline) ViewFinder.findChildViewById(view, R.id.blaze_momentsFooterGuideline);
                                                    if (momentsFooterGuideline != null) {
                                                        id = R.id.blaze_momentsIconsContainer;
                                                        // The icons container must exist as a LinearLayout
                                                        // but is not kept. The like and share buttons below
                                                        // are looked up from view, not from this container.
                                                        if (((LinearLayout) ViewFinder.findChildViewById(view, R.id.blaze_momentsIconsContainer)) != null) {
                                                            id = R.id.blaze_momentsLikeButton;
                                                            ImageView momentsLikeButton = (ImageView) ViewFinder.findChildViewById(view, R.id.blaze_momentsLikeButton);
                                                            if (momentsLikeButton != null) {
                                                                id = R.id.blaze_momentsLikesCount;
                                                                BlazeTextView momentsLikesCount = (BlazeTextView) ViewFinder.findChildViewById(view, R.id.blaze_momentsLikesCount);
                                                                if (momentsLikesCount != null) {
                                                                    id = R.id.blaze_momentsPlayPause;
                                                                    ImageView momentsPlayPause = (ImageView) ViewFinder.findChildViewById(view, R.id.blaze_momentsPlayPause);
                                                                    if (momentsPlayPause != null) {
                                                                        id = R.id.blaze_momentsProgress;
                                                                        BlazeDefaultTimeBar momentsProgress = (BlazeDefaultTimeBar) ViewFinder.findChildViewById(view, R.id.blaze_momentsProgress);
                                                                        if (momentsProgress != null) {
                                                                            id = R.id.blaze_momentsProgressbar;
                                                                            ProgressBar momentsProgressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.blaze_momentsProgressbar);
                                                                            if (momentsProgressBar != null) {
                                                                                id = R.id.blaze_momentsShareButton;
                                                                                ImageView momentsShareButton = (ImageView) ViewFinder.findChildViewById(view, R.id.blaze_momentsShareButton);
                                                                                if (momentsShareButton != null) {
                                                                                    id = R.id.blaze_momentsTitle;
                                                                                    BlazeTextView momentsTitle = (BlazeTextView) ViewFinder.findChildViewById(view, R.id.blaze_momentsTitle);
                                                                                    if (momentsTitle != null) {
                                                                                        id = R.id.blaze_player_container;
                                                                                        FrameLayout playerContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.blaze_player_container);
                                                                                        if (playerContainer != null) {
                                                                                            id = R.id.blaze_preview_image;
                                                                                            ImageView previewImage = (ImageView) ViewFinder.findChildViewById(view, R.id.blaze_preview_image);
                                                                                            if (previewImage != null) {
                                                                                                // Arguments follow the constructor's parameter
                                                                                                // order, with root filling both rootLayout and
                                                                                                // containerLayout. Several arguments share a type,
                                                                                                // such as the four BlazeTextViews, so swapping two
                                                                                                // would still compile and bind the wrong view.
                                                                                                return new MomentsViewBinding(
                                                                                                        root,
                                                                                                        root,
                                                                                                        interactionContainer,
                                                                                                        momentFooterBarrier,
                                                                                                        momentFooterGradient,
                                                                                                        momentHeaderGradient,
                                                                                                        momentsChip,
                                                                                                        momentsCollectionTitle,
                                                                                                        momentsCta,
                                                                                                        momentsFooterGuideline,
                                                                                                        momentsLikeButton,
                                                                                                        momentsLikesCount,
                                                                                                        momentsPlayPause,
                                                                                                        momentsProgress,
                                                                                                        momentsProgressBar,
                                                                                                        momentsShareButton,
                                                                                                        momentsTitle,
                                                                                                        playerContainer,
                                                                                                        previewImage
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
                }
            }
        }
        // Reached only when a lookup returned null, and id then holds that view's id. Example: if
        // blaze_momentsChip is absent, id was set to it just before the failed lookup, and
        // getResourceName gives a name of the form package:id/blaze_momentsChip.
        String missingId = view.getResources().getResourceName(id);
        // Only the first missing view in check order is named. If the chip and the title are both
        // absent, the message names the chip, because the chip is checked first; the title shows
        // up on a later bind once the chip is present.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
