/*
 * Rebuilds player theme objects from a Parcel: one creator class serves every theme type, and the
 * id fixed at construction picks both the type createFromParcel reads and the array type newArray
 * allocates. Ids 0 to 7 are story leaf themes, 8 the whole StoryPlayerTheme, 9 to 24 moment leaf
 * themes, and any other id the whole MomentPlayerTheme. Each case reads fields in one fixed order
 * that must match the order used when the type was written. The two whole-theme cases call other
 * types' CREATOR objects in sequence on the same parcel, so each nested reader starts where the
 * previous one stopped.
 */
package app.theme.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.checks.ObjectHelpers;

import com.ixsafen.blazesdk.core.base_classes.models.BlazeShapes;
import com.ixsafen.blazesdk.core.base_classes.models.Padding;
import com.ixsafen.blazesdk.core.first_time_slide.models.MomentPlayerFirstTimeSlide;
import com.ixsafen.blazesdk.core.first_time_slide.models.StoryPlayerFirstTimeSlide;
import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType;
import com.ixsafen.blazesdk.core.theme.player.PlayerCtaPositioning;
import com.ixsafen.blazesdk.core.theme.player.PlayerFooterGradientPositioning;
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates;
import com.ixsafen.blazesdk.core.theme.player.PlayerTextCase;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerGradientFooterTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerGradientHeaderTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonExitTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonLikeTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonMuteTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonPlayPauseTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonShareTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonsTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemChipAdTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemChipLiveTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemChipsTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemCollectionTitleTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemCtaTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemIconThumbnailTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemTitleTheme;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerSeekBar;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme;
import com.ixsafen.blazesdk.features.stories.models.blaze.StoryPlayerItemIconThumbnail;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerGradientTheme;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerItemButtonsTheme;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerItemChipAdTheme;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerItemChipLiveTheme;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerItemChipsTheme;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerItemCtaTheme;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerItemIconThumbnailTheme;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerItemLastUpdateTheme;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerItemTitleTheme;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerProgressBar;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerTheme;

public final class ThemeParcelCreator implements Parcelable.Creator {

    // Selects which theme type this creator reads and allocates
    public final int id;

    /**
     * Ids 0 to 24 map to one type each; every other value, negative ones included, falls to the
     * default branches and yields MomentPlayerTheme.
     */
    public ThemeParcelCreator(int id) {
        this.id = id;
    }

    /**
     * The result type is fixed by id, not by the parcel contents; no type tag is read from the
     * parcel here.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Holds the value that follows a nonzero presence flag; every case that reads an optional
        // Integer reuses it.
        int readValue;
        switch (this.id) {
            case 0:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Padding is read first through its own creator, then a string and two ints; Java
                // evaluates constructor arguments left to right, so the reads happen in argument
                // order.
                return new StoryPlayerItemChipAdTheme(Padding.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt(), parcel.readInt());
            case 1:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Same field layout as case 0; only the constructed type differs.
                return new StoryPlayerItemChipLiveTheme(Padding.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt(), parcel.readInt());
            case 2:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // The live chip is read before the ad chip; since both share one layout, swapping
                // these two lines would give each theme the other's values with no error.
                StoryPlayerItemChipLiveTheme storyChipLive = StoryPlayerItemChipLiveTheme.CREATOR.createFromParcel(parcel);
                StoryPlayerItemChipAdTheme storyChipAd = StoryPlayerItemChipAdTheme.CREATOR.createFromParcel(parcel);
                return new StoryPlayerItemChipsTheme(storyChipLive, storyChipAd);
            case 3:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                float storyCtaFirstFloat = parcel.readFloat();
                float storyCtaSecondFloat = parcel.readFloat();
                // Optional Integer: an int flag comes first, 0 leaves null and any other value
                // means the next int is the value. Example: reads 1 then 12 give Integer 12 and
                // consume two ints; a 0 consumes one int and the next read is the positioning
                // name.
                Integer storyCtaOptional = null;
                if (parcel.readInt() != 0) {
                    readValue = parcel.readInt();
                    storyCtaOptional = Integer.valueOf(readValue);
                }
                // Enum valueOf needs the constant's exact name; an unknown name throws
                // IllegalArgumentException and a null string throws NullPointerException.
                return new StoryPlayerItemCtaTheme(storyCtaFirstFloat, storyCtaSecondFloat, storyCtaOptional, PlayerCtaPositioning.valueOf(parcel.readString()));
            case 4:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Two ints, then a BlazeShapes name resolved the same way as the enum in case 3.
                return new StoryPlayerItemIconThumbnailTheme(parcel.readInt(), parcel.readInt(), BlazeShapes.valueOf(parcel.readString()));
            case 5:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                float lastUpdateFloat = parcel.readFloat();
                int lastUpdateInt = parcel.readInt();
                // Reads follow the written order: float, int, flag plus optional value, then the
                // PlayerTextCase name.
                Integer lastUpdateOptional = null;
                if (parcel.readInt() != 0) {
                    readValue = parcel.readInt();
                    lastUpdateOptional = Integer.valueOf(readValue);
                }
                return new StoryPlayerItemLastUpdateTheme(lastUpdateFloat, lastUpdateInt, lastUpdateOptional, PlayerTextCase.valueOf(parcel.readString()));
            case 6:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                float storyTitleFloat = parcel.readFloat();
                int storyTitleInt = parcel.readInt();
                // Same float, int and optional Integer prefix as case 5 but no trailing enum, so
                // this type consumes one string fewer.
                Integer storyTitleOptional = null;
                if (parcel.readInt() != 0) {
                    readValue = parcel.readInt();
                    storyTitleOptional = Integer.valueOf(readValue);
                }
                return new StoryPlayerItemTitleTheme(storyTitleFloat, storyTitleInt, storyTitleOptional);
            case 7:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Two ints, read left to right into the constructor's first and second parameters.
                return new StoryPlayerProgressBar(parcel.readInt(), parcel.readInt());
            case 8:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Fields in fixed sequence: title, buttons, chips, a plain int, CTA, gradient,
                // first-time slide, last-update, icon thumbnail, progress bar, then a boolean
                // stored as an int. Each CREATOR call advances the parcel past its own fields
                // before the next starts.
                StoryPlayerItemTitleTheme storyTitleTheme = StoryPlayerItemTitleTheme.CREATOR.createFromParcel(parcel);
                StoryPlayerItemButtonsTheme storyButtonsTheme = StoryPlayerItemButtonsTheme.CREATOR.createFromParcel(parcel);
                StoryPlayerItemChipsTheme storyChipsTheme = StoryPlayerItemChipsTheme.CREATOR.createFromParcel(parcel);
                // The plain int sits between the chips and CTA themes in the byte order, so it
                // must be read at this point, not grouped with the closing flag.
                int storyThemeInt = parcel.readInt();
                StoryPlayerItemCtaTheme storyCtaTheme = StoryPlayerItemCtaTheme.CREATOR.createFromParcel(parcel);
                StoryPlayerGradientTheme storyGradientTheme = StoryPlayerGradientTheme.CREATOR.createFromParcel(parcel);
                StoryPlayerFirstTimeSlide storyFirstTimeSlide = StoryPlayerFirstTimeSlide.CREATOR.createFromParcel(parcel);
                StoryPlayerItemLastUpdateTheme storyLastUpdateTheme = StoryPlayerItemLastUpdateTheme.CREATOR.createFromParcel(parcel);
                StoryPlayerItemIconThumbnail storyIconThumbnail = StoryPlayerItemIconThumbnail.CREATOR.createFromParcel(parcel);
                StoryPlayerProgressBar storyProgressBar = StoryPlayerProgressBar.CREATOR.createFromParcel(parcel);
                // Booleans travel as ints: 0 is false and any other value, such as 1 or -1, is
                // true.
                boolean storyThemeFlag = parcel.readInt() != 0;
                return new StoryPlayerTheme(storyTitleTheme, storyButtonsTheme, storyChipsTheme, storyThemeInt, storyCtaTheme, storyGradientTheme, storyFirstTimeSlide, storyLastUpdateTheme, storyIconThumbnail, storyProgressBar, storyThemeFlag);
            case 9:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // The flag comes before the two ints and the positioning name.
                boolean footerFlag = parcel.readInt() == 0 ? false : true;
                return new MomentPlayerGradientFooterTheme(footerFlag, parcel.readInt(), parcel.readInt(), PlayerFooterGradientPositioning.valueOf(parcel.readString()));
            case 10:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Same flag-then-two-ints layout as case 9, without the trailing enum name.
                boolean headerFlag = parcel.readInt() != 0;
                return new MomentPlayerGradientHeaderTheme(headerFlag, parcel.readInt(), parcel.readInt());
            case 11:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Read left to right: three ints, a boolean int, a BlazeScaleType name, then a
                // presence int; if it is 0 the image states stay null and no nested read happens,
                // otherwise PlayerItemButtonImageStates reads its own fields before the final
                // boolean int. Example: presence 0 means the very next int is the final flag.
                return new MomentPlayerItemButtonExitTheme(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, BlazeScaleType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : PlayerItemButtonImageStates.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            case 12:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Same layout as case 11; the five button cases differ only in the type built.
                return new MomentPlayerItemButtonLikeTheme(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, BlazeScaleType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : PlayerItemButtonImageStates.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            case 13:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Same layout as case 11.
                return new MomentPlayerItemButtonMuteTheme(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, BlazeScaleType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : PlayerItemButtonImageStates.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            case 14:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Same layout as case 11.
                return new MomentPlayerItemButtonPlayPauseTheme(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, BlazeScaleType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : PlayerItemButtonImageStates.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            case 15:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Same layout as case 11.
                return new MomentPlayerItemButtonShareTheme(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, BlazeScaleType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : PlayerItemButtonImageStates.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            case 16:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Button themes are read in the order mute, exit, share, like, play/pause, which
                // differs from the id order of cases 11 to 15; the sequence here follows the
                // written parcel, not the ids.
                return new MomentPlayerItemButtonsTheme(MomentPlayerItemButtonMuteTheme.CREATOR.createFromParcel(parcel), MomentPlayerItemButtonExitTheme.CREATOR.createFromParcel(parcel), MomentPlayerItemButtonShareTheme.CREATOR.createFromParcel(parcel), MomentPlayerItemButtonLikeTheme.CREATOR.createFromParcel(parcel), MomentPlayerItemButtonPlayPauseTheme.CREATOR.createFromParcel(parcel));
            case 17:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Same Padding, string and two-int layout as the story chips in cases 0 and 1.
                return new MomentPlayerItemChipAdTheme(Padding.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt(), parcel.readInt());
            case 18:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Same layout as case 17.
                return new MomentPlayerItemChipLiveTheme(Padding.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt(), parcel.readInt());
            case 19:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Live before ad, as in case 2.
                MomentPlayerItemChipLiveTheme momentChipLive = MomentPlayerItemChipLiveTheme.CREATOR.createFromParcel(parcel);
                MomentPlayerItemChipAdTheme momentChipAd = MomentPlayerItemChipAdTheme.CREATOR.createFromParcel(parcel);
                return new MomentPlayerItemChipsTheme(momentChipLive, momentChipAd);
            case 20:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                float collectionTitleFloat = parcel.readFloat();
                int collectionTitleInt = parcel.readInt();
                // Like the story title in case 6 up to the optional Integer.
                Integer collectionTitleOptional = null;
                if (parcel.readInt() != 0) {
                    readValue = parcel.readInt();
                    collectionTitleOptional = Integer.valueOf(readValue);
                }
                // A boolean int follows the optional Integer, which case 6 does not have.
                boolean collectionTitleFlag = parcel.readInt() != 0;
                return new MomentPlayerItemCollectionTitleTheme(collectionTitleFloat, collectionTitleInt, collectionTitleOptional, collectionTitleFlag);
            case 21:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                float momentCtaFirstFloat = parcel.readFloat();
                float momentCtaSecondFloat = parcel.readFloat();
                // Three optional Integers, each preceded by its own presence flag. Example: flags
                // 0, then 1 with value 5, then 0 consume four ints and give null, 5, null; all
                // three present consume six ints.
                Integer momentCtaFirstOptional = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer momentCtaSecondOptional = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer momentCtaThirdOptional = null;
                if (parcel.readInt() != 0) {
                    readValue = parcel.readInt();
                    momentCtaThirdOptional = Integer.valueOf(readValue);
                }
                return new MomentPlayerItemCtaTheme(momentCtaFirstFloat, momentCtaSecondFloat, momentCtaFirstOptional, momentCtaSecondOptional, momentCtaThirdOptional);
            case 22:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Same int, int, BlazeShapes layout as case 4.
                return new MomentPlayerItemIconThumbnailTheme(parcel.readInt(), parcel.readInt(), BlazeShapes.valueOf(parcel.readString()));
            case 23:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                float momentTitleFloat = parcel.readFloat();
                int momentTitleInt = parcel.readInt();
                // Same layout as the story title in case 6.
                Integer momentTitleOptional = null;
                if (parcel.readInt() != 0) {
                    readValue = parcel.readInt();
                    momentTitleOptional = Integer.valueOf(readValue);
                }
                return new MomentPlayerItemTitleTheme(momentTitleFloat, momentTitleInt, momentTitleOptional);
            case 24:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Boolean int first, then three plain ints, then one optional Integer; a seek bar
                // with the optional present consumes six ints, one without it consumes five.
                boolean seekBarFlag = parcel.readInt() != 0;
                int seekBarFirstInt = parcel.readInt();
                int seekBarSecondInt = parcel.readInt();
                int seekBarThirdInt = parcel.readInt();
                Integer seekBarOptional = null;
                if (parcel.readInt() != 0) {
                    readValue = parcel.readInt();
                    seekBarOptional = Integer.valueOf(readValue);
                }
                return new MomentPlayerSeekBar(seekBarFlag, seekBarFirstInt, seekBarSecondInt, seekBarThirdInt, seekBarOptional);
            default:
                ObjectHelpers.checkParameterNotNull("parcel", parcel);
                // Moment counterpart of case 8: a collection title follows the title, and gradient
                // header, footer and seek bar take the place of gradient, last-update, icon and
                // progress bar; a boolean int closes the record.
                MomentPlayerItemTitleTheme momentTitleTheme = MomentPlayerItemTitleTheme.CREATOR.createFromParcel(parcel);
                MomentPlayerItemCollectionTitleTheme momentCollectionTitleTheme = MomentPlayerItemCollectionTitleTheme.CREATOR.createFromParcel(parcel);
                MomentPlayerItemButtonsTheme momentButtonsTheme = MomentPlayerItemButtonsTheme.CREATOR.createFromParcel(parcel);
                // Here the plain int follows the buttons theme, one position earlier than in case
                // 8, where it follows the chips.
                int momentThemeInt = parcel.readInt();
                MomentPlayerItemChipsTheme momentChipsTheme = MomentPlayerItemChipsTheme.CREATOR.createFromParcel(parcel);
                MomentPlayerItemCtaTheme momentCtaTheme = MomentPlayerItemCtaTheme.CREATOR.createFromParcel(parcel);
                MomentPlayerFirstTimeSlide momentFirstTimeSlide = MomentPlayerFirstTimeSlide.CREATOR.createFromParcel(parcel);
                MomentPlayerGradientHeaderTheme momentGradientHeaderTheme = MomentPlayerGradientHeaderTheme.CREATOR.createFromParcel(parcel);
                MomentPlayerGradientFooterTheme momentGradientFooterTheme = MomentPlayerGradientFooterTheme.CREATOR.createFromParcel(parcel);
                MomentPlayerSeekBar momentSeekBar = MomentPlayerSeekBar.CREATOR.createFromParcel(parcel);
                boolean momentThemeFlag = parcel.readInt() != 0;
                return new MomentPlayerTheme(momentTitleTheme, momentCollectionTitleTheme, momentButtonsTheme, momentThemeInt, momentChipsTheme, momentCtaTheme, momentFirstTimeSlide, momentGradientHeaderTheme, momentGradientFooterTheme, momentSeekBar, momentThemeFlag);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Index mapping mirrors createFromParcel, so an array made here holds the type the same
        // creator reads; a negative size throws NegativeArraySizeException.
        switch (this.id) {
            case 0:
                return new StoryPlayerItemChipAdTheme[size];
            case 1:
                return new StoryPlayerItemChipLiveTheme[size];
            case 2:
                return new StoryPlayerItemChipsTheme[size];
            case 3:
                return new StoryPlayerItemCtaTheme[size];
            case 4:
                return new StoryPlayerItemIconThumbnailTheme[size];
            case 5:
                return new StoryPlayerItemLastUpdateTheme[size];
            case 6:
                return new StoryPlayerItemTitleTheme[size];
            case 7:
                return new StoryPlayerProgressBar[size];
            case 8:
                return new StoryPlayerTheme[size];
            case 9:
                return new MomentPlayerGradientFooterTheme[size];
            case 10:
                return new MomentPlayerGradientHeaderTheme[size];
            case 11:
                return new MomentPlayerItemButtonExitTheme[size];
            case 12:
                return new MomentPlayerItemButtonLikeTheme[size];
            case 13:
                return new MomentPlayerItemButtonMuteTheme[size];
            case 14:
                return new MomentPlayerItemButtonPlayPauseTheme[size];
            case 15:
                return new MomentPlayerItemButtonShareTheme[size];
            case 16:
                return new MomentPlayerItemButtonsTheme[size];
            case 17:
                return new MomentPlayerItemChipAdTheme[size];
            case 18:
                return new MomentPlayerItemChipLiveTheme[size];
            case 19:
                return new MomentPlayerItemChipsTheme[size];
            case 20:
                return new MomentPlayerItemCollectionTitleTheme[size];
            case 21:
                return new MomentPlayerItemCtaTheme[size];
            case 22:
                return new MomentPlayerItemIconThumbnailTheme[size];
            case 23:
                return new MomentPlayerItemTitleTheme[size];
            case 24:
                return new MomentPlayerSeekBar[size];
            // As in createFromParcel, every unmatched id allocates a MomentPlayerTheme array.
            default:
                return new MomentPlayerTheme[size];
        }
    }
}
