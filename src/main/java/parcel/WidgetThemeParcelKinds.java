package parcel;

import android.os.Parcel;

import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerTheme;
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme;
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout;

import app.checks.ObjectHelpers;

/**
 * ParcelCreator's kinds 1 (BlazeMomentTheme) and 24 (BlazeStoryTheme), moved here verbatim and in order so that the rest
 * of the creator compiles: both read a BlazeWidgetLayout first, and BlazeWidgetLayout (built by app/parcel/ParcelCreator
 * from the widget item theme models) is not in the tree yet. Until they go back into ParcelCreator.createFromParcel and
 * newArray, ParcelCreator(1) and ParcelCreator(24) fall to its default branch; nothing compiled builds either one.
 */
final class WidgetThemeParcelKinds {

    static Object createFromParcel(int kind, Parcel in) {
        switch (kind) {
            case 1:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // The layout is required and comes first. Only the player theme after it carries a
                // presence flag.
                BlazeWidgetLayout layout = BlazeWidgetLayout.CREATOR.createFromParcel(in);
                return new BlazeMomentTheme(layout, (MomentPlayerTheme) (in.readInt() != 0 ? MomentPlayerTheme.CREATOR.createFromParcel(in) : null));
            case 24:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // This has the same layout as kind 1: a required layout, then a flagged, optional
                // player theme.
                BlazeWidgetLayout storyLayout = BlazeWidgetLayout.CREATOR.createFromParcel(in);
                return new BlazeStoryTheme(storyLayout, (StoryPlayerTheme) (in.readInt() != 0 ? StoryPlayerTheme.CREATOR.createFromParcel(in) : null));
        }
        return null;
    }

    static Object[] newArray(int kind, int i) {
        switch (kind) {
            case 1:
                return new BlazeMomentTheme[i];
            case 24:
                return new BlazeStoryTheme[i];
        }
        return null;
    }
}
