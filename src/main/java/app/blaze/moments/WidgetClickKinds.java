package app.blaze.moments;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.checks.ObjectHelpers;

import app.stories.row.StoryRowList;

import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel;
import com.braze.models.cards.BannerImageCard;
import com.braze.models.cards.CaptionedImageCard;
import com.braze.models.cards.ShortNewsCard;
import com.braze.models.cards.TextAnnouncementCard;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.widget.BannerImageCardView;
import com.braze.ui.widget.CaptionedImageCardView;
import com.braze.ui.widget.ShortNewsCardView;
import com.braze.ui.widget.TextAnnouncementCardView;
import com.drametor.spl.R;

/**
 * WidgetClickListener's kinds 2 to 6 and 9, moved here verbatim and in order so that the rest
 * of the listener compiles with the players: kind 7 (the stories player's CTA) and the default kind (the moments
 * player's CTA, MomentPlayerViewHolder's kind 10). They wait for:
 * - 2 to 6: the click handlers of Braze's own in-app message and card views, which the library keeps private and sets
 *   itself (its version 33 names BannerImageCard and BannerImageCardView ImageOnlyCard and ImageOnlyCardView);
 * - 9: app.stories.row.StoryRowList, the stories row's item holder (missing).
 * Until they go back into WidgetClickListener.onClick, those kinds fall to its default branch; nothing compiled creates
 * one.
 */
final class WidgetClickKinds {
    public final int kind;
    public final Object target;
    public final Object data;

    WidgetClickKinds(Object target, int kind, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            // Kinds 0 and 1 (the moments grid's and row's items, WidgetAdapter and MomentsWidgetRowViewHolder) are back in
            // WidgetClickListener.onClick.
            // Kinds 2 to 6 expect target to be the named view class and data the matching card or
            // view, and pass both together with the clicked view.
            case 2:
                InAppMessageFullView.c((InAppMessageFullView) this.target, (View) this.data, view);
                return;
            case 3:
                BannerImageCardView.c((BannerImageCardView) this.target, (BannerImageCard) this.data, view);
                return;
            case 4:
                CaptionedImageCardView.c((CaptionedImageCardView) this.target, (CaptionedImageCard) this.data, view);
                return;
            case 5:
                ShortNewsCardView.c((ShortNewsCardView) this.target, (ShortNewsCard) this.data, view);
                return;
            case 6:
                TextAnnouncementCardView.c((TextAnnouncementCardView) this.target, (TextAnnouncementCard) this.data, view);
                return;
            case 9:
                StoryRowList storyRowList = (StoryRowList) this.target;
                StoryModel rowStory = (StoryModel) this.data;
                int storyRowType = StoryRowList.defaultType;
                ObjectHelpers.checkParameterNotNull("this$0", storyRowList);
                ObjectHelpers.checkParameterNotNull("$story", rowStory);
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.blaze_anim_click));
                storyRowList.onWidgetClicked.invoke(rowStory);
                return;
        }
    }
}
