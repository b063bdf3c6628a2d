package parcel;

import android.os.Parcel;

import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme;
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout;

import app.checks.ObjectHelpers;

/**
 * ParcelCreator's kind 1 (BlazeMomentTheme), moved here verbatim so that the rest of the creator compiles:
 * BlazeMomentTheme is not in the tree yet (kind 24, BlazeStoryTheme, is back in ParcelCreator). Until it goes back into
 * ParcelCreator.createFromParcel and newArray, ParcelCreator(1) falls to its default branch; nothing compiled builds it.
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
        }
        return null;
    }

    static Object[] newArray(int kind, int i) {
        switch (kind) {
            case 1:
                return new BlazeMomentTheme[i];
        }
        return null;
    }
}
