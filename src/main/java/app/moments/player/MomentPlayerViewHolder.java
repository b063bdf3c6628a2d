/*
 * Binds one moment page of a RecyclerView: a MomentsViewBinding of views plus a
 * MomentPlayerListener that receives its actions. applyTheme styles titles, buttons, the
 * call-to-action button and the live or ad chip from a MomentPlayerTheme and the item;
 * updateLikedState shows the like button and count for moment content; bindSeekBar styles the
 * progress bar and wires scrubbing back through the listener. attachPlayerView moves the player
 * view into this page, taking it out of the page that held it, and the two footer methods
 * re-anchor the footer gradient.
 */
package app.moments.player;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.LikeClickListener;
import app.blaze.moments.WidgetClickListener;
import app.checks.ObjectHelpers;
import stories.model.CtaWidgetModel;
import app.cta.ui.CtaUpdater;
import app.moments.listener.MomentPlayerListener;
import app.player.PlayerViewHolder;
import blaze.type.AdContent;
import blaze.type.AdItemContent;
import blaze.type.MomentContent;
import blaze.type.StoryContent;
import blaze.type.ContentModel;
import app.ui.common.UiHelpers;
import app.ui.drawable.PlayerUtilsKt;
import app.ui.text.GeometryUtils;
import androidx.core.view.OneShotPreDrawListener;
import blaze.models.BlazePlayableItem;
import blaze.models.PlayerState;
import blaze.models.Video;
import com.ixsafen.blazesdk.core.base_classes.models.Padding;
import com.ixsafen.blazesdk.core.theme.player.IPlayerItemChipTheme;
import com.ixsafen.blazesdk.core.theme.player.IPlayerItemTextTheme;
import com.ixsafen.blazesdk.core.ui.BlazeTextView;
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonLikeTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonShareTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemCollectionTitleTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemCtaTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerSeekBar;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme;
import com.ixsafen.blazesdk.features.moments.ui.BlazeDefaultTimeBar;

import regex.CharSequences;

import ui.binding.MomentsViewBinding;

public final class MomentPlayerViewHolder extends RecyclerView.ViewHolder {
    public static final int ZERO_VALUE = 0;
    /** The same value under the name WidgetClickListener reads. */
    public static final int defaultType = ZERO_VALUE;
    public final MomentsViewBinding binding;
    public final MomentPlayerListener listener;
    /**
     * Read by attachPlayerView: the player view is added only when this item's content is a Video.
     */
    public BlazePlayableItem currentItem;
    public OneShotPreDrawListener footerTransition;
    /**
     * The time bar listener added by the last bindSeekBar, kept so the next bind can remove it.
     */
    public MomentSeekBarListener seekListener;

    /**
     * The listener must be non-null; the binding's root layout becomes the holder's item view.
     */
    public MomentPlayerViewHolder(MomentsViewBinding binding,
                                  MomentPlayerListener listener) {
        super(binding.rootLayout);
        ObjectHelpers.checkParameterNotNull("listener", listener);
        this.binding = binding;
        this.listener = listener;
    }

    public final void updateLikedState(BlazePlayableItem item, MomentPlayerItemButtonLikeTheme theme) {
        MomentsModel moments;
        ContentModel content = item.type;
        MomentsViewBinding binding = this.binding;

        ImageView likeButton = binding.momentsLikeButton;
        // Only MomentContent carries a MomentsModel; story, ad, ad item and any other content
        // leave moments null, so the like state is cleared.
        if (content instanceof MomentContent) {
            moments = ((MomentContent) content).moment;
        } else if ((content instanceof StoryContent) || (content instanceof AdContent)) {
            moments = null;
        } else {
            if (content instanceof AdItemContent) {
                // No-op; moments stay null
            }
            moments = null;
        }

        BlazeTextView countView = binding.momentsLikesCount;
        if (moments != null) {
            likeButton.setSelected(moments.isLiked);
            countView.setText(String.valueOf(moments.likesCount));
            // Visibility 0 shows the count; 4 hides it but keeps its space, so a moment with 0
            // likes keeps the same layout as one with 12.
            if (moments.likesCount > 0) {
                countView.setVisibility(0);
            } else {
                countView.setVisibility(4);
            }
            likeButton.setOnClickListener(new LikeClickListener(moments, likeButton, theme, this, 1));
        } else {
            // Resets what an earlier bind may have left on the reused views: no selection, no
            // click handler, hidden count.
            likeButton.setSelected(false);
            likeButton.setOnClickListener(null);
            countView.setVisibility(4);
        }
        // The like theme is applied in both branches, after the selected state is set.
        app.checks.ObjectHelpersBlaze.applyButtonTheme(likeButton, theme, false, content, 10);
    }

    public final void applyTheme(MomentPlayerTheme theme, BlazePlayableItem item) {
        // A null theme leaves every view as the previous bind styled it.
        if (theme == null) {
            return;
        }
        MomentsViewBinding binding = this.binding;

        binding.rootLayout.setBackgroundColor(theme.getBackgroundColor());

        BlazeTextView titleText = binding.momentsTitle;
        IPlayerItemTextTheme titleTheme = theme.getTitle();
        titleText.setTextSize(titleTheme.getTextSize());
        titleText.setTextColor(titleTheme.getTextColor());
        // Title visibility changes only when the title theme is a collection title theme (0
        // visible, 8 gone); otherwise it keeps its current value.
        if (titleTheme instanceof MomentPlayerItemCollectionTitleTheme) {
            int visibility = ((MomentPlayerItemCollectionTitleTheme) titleTheme).isVisible() ? 0 : 8;
            titleText.setVisibility(visibility);
        }
        GeometryUtils.applyFont(titleText, titleTheme.getFontResId(), null, 6);

        BlazeTextView collectionTitle = binding.momentsCollectionTitle;
        MomentPlayerItemCollectionTitleTheme collectionTheme = theme.getCollectionTitle();
        collectionTitle.setTextSize(collectionTheme.getTextSize());
        collectionTitle.setTextColor(collectionTheme.getTextColor());
        collectionTitle.setVisibility(collectionTheme.isVisible() ? 0 : 8);
        GeometryUtils.applyFont(collectionTitle, collectionTheme.getFontResId(), null, 6);

        ImageView shareButton = binding.momentsShareButton;
        MomentPlayerItemButtonShareTheme shareTheme = theme.getButtons().getShareButton();
        app.checks.ObjectHelpersBlaze.applyButtonTheme(shareButton, shareTheme, false, item.type, 10);

        Button ctaButton = binding.momentsCta;
        MomentPlayerItemCtaTheme ctaTheme = theme.getCta();
        CtaWidgetModel ctaModel = item.cta;
        String text = ctaModel != null ? ctaModel.text : null;
        // The CTA shows only for non-null, non-blank text: text of only spaces hides it, as does a
        // null cta or null text.
        if (text != null && !CharSequences.isBlank(text)) {
            // CtaUpdater runs once, right before the button's next draw, when its layout is done.
            OneShotPreDrawListener.add(ctaButton, new CtaUpdater(21, binding, ctaTheme));
            ctaButton.setTextSize(ctaTheme.getTextSize());
            GeometryUtils.applyFont(ctaButton, ctaTheme.getFontResId(), null, 6);
            String textColorStr = ctaModel.textColor;
            String bgColorStr = ctaModel.backgroundColor;
            ctaButton.setText(text);
            // The colors are strings from the model. Any Exception from either color is logged.
            // A logged failure leaves the earlier color.
            try {
                ctaButton.setBackground(PlayerUtilsKt.roundedBackground(
                        Color.parseColor(bgColorStr), ctaTheme.getCornerRadius()));
            } catch (Exception e) {
                Log.e("Color exception - background", bgColorStr);
            }
            try {
                ctaButton.setTextColor(Color.parseColor(textColorStr));
            } catch (Exception e) {
                Log.e("Color exception - text, ", textColorStr);
            }
            // Clicks carry this holder and the bound item.
            ctaButton.setOnClickListener(new WidgetClickListener(this, 10, item));
            ctaButton.setVisibility(0);
        } else {
            ctaButton.setVisibility(8);
        }

        // Live wins over ad: a live item with AdContent gets the live chip theme. Neither case
        // gives null, which showChip then leaves unused.
        IPlayerItemChipTheme chipTheme = item.isLive
                ? theme.getChips().getLiveChip()
                : item.type instanceof AdContent
                ? theme.getChips().getAdChip()
                : null;
        // Same test as the chip theme, so when this is true the theme comes from getLiveChip or
        // getAdChip and may still be null; the code below copes with that.
        boolean showChip = item.isLive || (item.type instanceof AdContent);
        binding.rootLayout.getContext();
        BlazeTextView chip = binding.momentsChip;
        if (showChip) {
            Integer bgColor = chipTheme != null ? chipTheme.getBackgroundColor() : null;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(0);
            float r = 32.0f;
            // Four corners, each with an x and a y radius of 32 pixels; the value is not scaled by
            // screen density.
            drawable.setCornerRadii(new float[]{r, r, r, r, r, r, r, r});
            if (bgColor != null) {
                drawable.setColor(bgColor.intValue());
            }
            drawable.setStroke(0, 0);
            chip.setBackground(drawable);
            chip.setText(chipTheme != null ? chipTheme.getText() : null);
            // With no chip theme the text is null and the color -1, opaque white as an ARGB int.
            chip.setTextColor(chipTheme != null ? chipTheme.getTextColor() : -1);
            if (chipTheme != null) {
                Padding p = chipTheme.getPadding();
                // Missing padding keeps the chip's current padding.
                if (p != null) {
                    chip.setPadding(p.getStart(), p.getTop(), p.getEnd(), p.getBottom());
                }
            }
            chip.setVisibility(0);
        } else {
            ObjectHelpers.checkNotNullValue("blazeMomentsChip", chip);
            UiHelpers.hide(chip);
        }

        // The play/pause button is themed whether or not the chip shows.
        app.checks.ObjectHelpersBlaze.applyButtonTheme(binding.momentsPlayPause, theme.getButtons().getPlayPauseButton(), false, item.type, 10);
    }

    /**
     * Stretches the footer gradient over the whole container layout, from the footer barrier down.
     */
    public final void alignFooterToContainer() {
        MomentsViewBinding binding = this.binding;
        ObjectHelpers.checkNotNullValue("blazeMomentFooterGradient", binding.momentFooterGradient);
        UiHelpers.setTopToTopAnchor(binding.momentFooterGradient, binding.momentFooterBarrier.getId());
        ObjectHelpers.checkNotNullValue("blazeMomentFooterGradient", binding.momentFooterGradient);
        UiHelpers.setBottomToBottomAnchor(binding.momentFooterGradient, binding.containerLayout.getId());
        ObjectHelpers.checkNotNullValue("blazeMomentFooterGradient", binding.momentFooterGradient);
        UiHelpers.setStartToStartAnchor(binding.momentFooterGradient, binding.containerLayout.getId());
        ObjectHelpers.checkNotNullValue("blazeMomentFooterGradient", binding.momentFooterGradient);
        UiHelpers.setEndToEndAnchor(binding.momentFooterGradient, binding.containerLayout.getId());
    }

    /**
     * Same as alignFooterToContainer except the bottom, start and end edges follow
     * playerContainer, so the gradient covers only the player area.
     */
    public final void alignFooterToPlayer() {
        MomentsViewBinding binding = this.binding;
        ObjectHelpers.checkNotNullValue("blazeMomentFooterGradient", binding.momentFooterGradient);
        UiHelpers.setTopToTopAnchor(binding.momentFooterGradient, binding.momentFooterBarrier.getId());
        ObjectHelpers.checkNotNullValue("blazeMomentFooterGradient", binding.momentFooterGradient);
        UiHelpers.setBottomToBottomAnchor(binding.momentFooterGradient, binding.playerContainer.getId());
        ObjectHelpers.checkNotNullValue("blazeMomentFooterGradient", binding.momentFooterGradient);
        UiHelpers.setStartToStartAnchor(binding.momentFooterGradient, binding.playerContainer.getId());
        ObjectHelpers.checkNotNullValue("blazeMomentFooterGradient", binding.momentFooterGradient);
        UiHelpers.setEndToEndAnchor(binding.momentFooterGradient, binding.playerContainer.getId());
    }

    /**
     * Moves the player view held by appPlayerView into this page's playerContainer. The argument
     * must be a PlayerViewHolder, or the cast throws ClassCastException.
     */
    public final void attachPlayerView(PlayerState appPlayerView) {
        ObjectHelpers.checkParameterNotNull("appPlayerView", appPlayerView);
        MomentsViewBinding binding = this.binding;
        FrameLayout playerContainer = binding.playerContainer;
        View rawPlayer = ((PlayerViewHolder) appPlayerView).playerView;
        // Already in this container: nothing to move, and adding a view that already has a parent
        // would throw.
        if (ObjectHelpers.equalsNullable(playerContainer, rawPlayer.getParent())) {
            return;
        }
        // An ancestor with the root layout's id is taken as another page's root: its preview image
        // is shown again and the player view removed from its container.
        ViewGroup parent = UiHelpers.findAncestorGroup(rawPlayer, binding.rootLayout.getId());
        if (parent != null) {
            MomentsViewBinding previewBinding = MomentsViewBinding.bind(parent);
            ImageView previewImage = previewBinding.previewImage;
            ObjectHelpers.checkNotNullValue("blazePreviewImage", previewImage);
            UiHelpers.show(previewImage);
            previewBinding.playerContainer.removeView(rawPlayer);
        }
        BlazePlayableItem item = this.currentItem;
        Object content = item != null ? item.content : null;
        // The view is added only for Video content; for other content or with no current item
        // nothing is added, even if it was removed above.
        if (content instanceof Video) {
            binding.playerContainer.addView(rawPlayer);
        }
    }

    public final void bindSeekBar(MomentPlayerSeekBar theme) {
        // A null or invisible seek bar theme returns before any styling or listener change,
        // leaving any earlier listener attached.
        if (theme == null || !theme.isVisible()) {
            return;
        }
        MomentsViewBinding binding = this.binding;
        BlazeDefaultTimeBar seekBar = binding.momentsProgress;

        // Buffered and unplayed share the background color, so buffered progress is not shown
        // apart.
        seekBar.setBufferedColor(theme.getBackgroundColor());
        seekBar.setUnplayedColor(theme.getBackgroundColor());
        seekBar.setPlayedColor(theme.getProgressColor());
        seekBar.setScrubberColor(theme.getThumbColor());

        if (theme.getThumbImagePath() != null) {
            seekBar.setThumbImage(theme.getThumbImagePath().intValue());
        }

        // Resets the scale to 100 with the thumb at 0 for the new item.
        seekBar.setDuration(100L);
        seekBar.setPosition(0L);

        // Removing the old listener first keeps one listener per holder; binding twice without
        // this would seek twice on each scrub.
        if (seekListener != null) {
            seekBar.listeners.remove(seekListener);
        }
        seekListener = new MomentSeekBarListener(this);
        seekBar.listeners.add(seekListener);
    }
}
