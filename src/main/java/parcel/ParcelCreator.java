/*
 * Rebuilds one of thirty model types from an Android Parcel, picking the type by the integer kind
 * fixed when the creator is built. createFromParcel switches on kind, reads that type's fields in
 * a fixed sequence and passes them to its constructor. newArray switches on the same kind to
 * allocate an array of the same type. Nested objects are read by calling their own CREATOR in
 * line, so each case uses up exactly what its writer wrote, in the writer's order. Optional values
 * share one pattern: an int flag comes first, and nonzero means the value follows while zero means
 * null with nothing more to read for that field.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsafen.blazesdk.core.analytics.enums.ContentType;
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger;
import com.ixsafen.blazesdk.core.analytics.enums.ThumbnailType;
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType;
import com.ixsafen.blazesdk.core.analytics.props.AnalyticsPropsWidget;
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme;
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectPositioning;
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectXPosition;
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectYPosition;
import com.ixsafen.blazesdk.core.base_classes.models.BlazeShapes;
import com.ixsafen.blazesdk.core.base_classes.models.Margins;
import com.ixsafen.blazesdk.core.base_classes.models.Padding;
import com.ixsafen.blazesdk.core.first_time_slide.models.MomentPlayerFirstTimeSlide;
import com.ixsafen.blazesdk.core.first_time_slide.models.MomentPlayerFirstTimeSlideInstructions;
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlide;
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlideCta;
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlideInstruction;
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlideItemStyle;
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlideText;
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerMomentFirstTimeSlideMainTitleStyle;
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerMomentFirstTimeSlideSubTitleStyle;
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerStoryFirstTimeSlideMainTitleStyle;
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerStoryFirstTimeSlideSubTitleStyle;
import com.ixsafen.blazesdk.core.first_time_slide.models.StoryPlayerFirstTimeSlide;
import com.ixsafen.blazesdk.core.first_time_slide.models.StoryPlayerFirstTimeSlideInstructions;
import com.ixsafen.blazesdk.core.managers.CachingLevel;
import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType;
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates;
import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType;
import com.ixsafen.blazesdk.features.ads.models.BlazeStoriesAdsConfigType;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme;
import com.ixsafen.blazesdk.features.stories.models.blaze.BlazeWidgetGradient;
import com.ixsafen.blazesdk.features.stories.models.blaze.BlazeWidgetGradientPosition;
import com.ixsafen.blazesdk.features.stories.models.blaze.StoryPlayerItemIconThumbnail;
import com.ixsafen.blazesdk.features.stories.models.ui.CtaTypeModel;
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerGradientTheme;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerItemButtonExitTheme;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerItemButtonMuteTheme;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerItemButtonShareTheme;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerItemButtonsTheme;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerTheme;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout;

import app.checks.ObjectHelpers;

import app.navigation.args.FirstTimeSlideFragmentArgs;
import app.navigation.args.MomentsAdsWidgetConfig;
import app.navigation.args.MomentsFragmentArgs;
import app.navigation.args.StoriesActivityArgs;
import app.navigation.args.StoriesFragmentArgs;

import stories.model.CtaWidgetModel;

/**
 * One class serves every type, but each instance rebuilds only the single type its kind selects,
 * because kind is final and both methods branch on it.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Values 0 to 28 pick the matching case in both methods. Any other value, negative ones
     * included, falls to the default case and yields StoryPlayerItemButtonsTheme.
     */
    public final int kind;

    /**
     * No range check is done here, so an out-of-range kind is not rejected and is silently treated
     * as the default type.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Every case reads fields strictly in the order the writing side wrote them. One read too many
     * or too few shifts every later read onto the wrong bytes, which usually shows up as a bad
     * enum name or a wrong nested object rather than a clear error.
     */
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 0:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Java evaluates arguments left to right, so the reads happen in argument order:
                // string, optional widget type, string, optional Integer, string, optional content
                // type, optional Integer, two strings, optional thumbnail type, string. For
                // example, an int 0 right after the first string gives a null widget type, and the
                // next read is the second string.
                return new AnalyticsPropsWidget(in.readString(), (WidgetType) (in.readInt() == 0 ? null : WidgetType.CREATOR.createFromParcel(in)), in.readString(), (Integer) in.readInt() == 0 ? null : Integer.valueOf(in.readInt()), in.readString(), (ContentType) (in.readInt() == 0 ? null : ContentType.CREATOR.createFromParcel(in)), (Integer) in.readInt() == 0 ? null : Integer.valueOf(in.readInt()), in.readString(), in.readString(), (ThumbnailType) (in.readInt() != 0 ? ThumbnailType.CREATOR.createFromParcel(in) : null), in.readString());
            case 1:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // The layout is always present and is read without a flag. Only the player theme
                // that follows is optional.
                BlazeWidgetLayout layout = BlazeWidgetLayout.CREATOR.createFromParcel(in);
                return new BlazeMomentTheme(layout, (MomentPlayerTheme) (in.readInt() != 0 ? MomentPlayerTheme.CREATOR.createFromParcel(in) : null));
            case 2:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Both positions are stored as enum constant names, and valueOf throws if a name
                // is not a constant of that enum or is null.
                return new BlazeObjectPositioning(BlazeObjectXPosition.valueOf(in.readString()), BlazeObjectYPosition.valueOf(in.readString()));
            case 3:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // The four ints go to the constructor in the order they were written, so the
                // writer's field order decides which edge gets which value.
                return new Margins(in.readInt(), in.readInt(), in.readInt(), in.readInt());
            case 4:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Same four-int layout as Margins, read and passed on in written order.
                return new Padding(in.readInt(), in.readInt(), in.readInt(), in.readInt());
            case 5:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Layout: boolean stored as int (nonzero is true), a CTA that is always present,
                // an int, two text objects read through readParcelable, and then the instructions.
                // The texts are written with their class name, so readParcelable uses this class's
                // loader to find their creator, and each may come back null.
                return new MomentPlayerFirstTimeSlide(in.readInt() != 0, PlayerFirstTimeSlideCta.CREATOR.createFromParcel(in), in.readInt(), (PlayerFirstTimeSlideText) in.readParcelable(MomentPlayerFirstTimeSlide.class.getClassLoader()), (PlayerFirstTimeSlideText) in.readParcelable(MomentPlayerFirstTimeSlide.class.getClassLoader()), MomentPlayerFirstTimeSlideInstructions.CREATOR.createFromParcel(in));
            case 6:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // The four instructions come from the same creator one after another, so their
                // positions alone decide which constructor argument each fills.
                return new MomentPlayerFirstTimeSlideInstructions(PlayerFirstTimeSlideInstruction.CREATOR.createFromParcel(in), PlayerFirstTimeSlideInstruction.CREATOR.createFromParcel(in), PlayerFirstTimeSlideInstruction.CREATOR.createFromParcel(in), PlayerFirstTimeSlideInstruction.CREATOR.createFromParcel(in));
            case 7:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Example: ints 10 and 20, then flag 0, give a null third argument and the next
                // read is the float. With flag 1 one more int is read first, say 5, giving Integer
                // 5.
                return new PlayerFirstTimeSlideCta(in.readInt(), in.readInt(), (Integer) in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readFloat(), in.readString());
            case 8:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                return new PlayerFirstTimeSlideInstruction((PlayerFirstTimeSlideText) in.readParcelable(PlayerFirstTimeSlideInstruction.class.getClassLoader()), (PlayerFirstTimeSlideText) in.readParcelable(PlayerFirstTimeSlideInstruction.class.getClassLoader()));
            case 9:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Layout: string, optional int behind a flag, then an int. Example: "x", 1, 14, 2
                // gives ("x", 14, 2), while "x", 0, 2 gives ("x", null, 2). Cases 10 to 13 read
                // the same shape.
                return new PlayerFirstTimeSlideItemStyle(in.readString(), (Integer) in.readInt() != 0 ? in.readInt() : null, in.readInt());
            case 10:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Same string, flagged int, int sequence as the item style.
                return new PlayerMomentFirstTimeSlideMainTitleStyle(in.readString(), (Integer) in.readInt() != 0 ? in.readInt() : null, in.readInt());
            case 11:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Same string, flagged int, int sequence as the item style.
                return new PlayerMomentFirstTimeSlideSubTitleStyle(in.readString(), (Integer) in.readInt() != 0 ? in.readInt() : null, in.readInt());
            case 12:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // The story title styles use the same three-field layout as the moment title
                // styles.
                return new PlayerStoryFirstTimeSlideMainTitleStyle(in.readString(), (Integer) in.readInt() != 0 ? in.readInt() : null, in.readInt());
            case 13:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Same string, flagged int, int sequence as the item style.
                return new PlayerStoryFirstTimeSlideSubTitleStyle(in.readString(), (Integer) in.readInt() != 0 ? in.readInt() : null, in.readInt());
            case 14:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Same field order as the moment version in case 5; only the class loader and the
                // instructions type differ.
                return new StoryPlayerFirstTimeSlide(in.readInt() != 0, PlayerFirstTimeSlideCta.CREATOR.createFromParcel(in), in.readInt(), (PlayerFirstTimeSlideText) in.readParcelable(StoryPlayerFirstTimeSlide.class.getClassLoader()), (PlayerFirstTimeSlideText) in.readParcelable(StoryPlayerFirstTimeSlide.class.getClassLoader()), StoryPlayerFirstTimeSlideInstructions.CREATOR.createFromParcel(in));
            case 15:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Four instructions read in sequence, as in case 6.
                return new StoryPlayerFirstTimeSlideInstructions(PlayerFirstTimeSlideInstruction.CREATOR.createFromParcel(in), PlayerFirstTimeSlideInstruction.CREATOR.createFromParcel(in), PlayerFirstTimeSlideInstruction.CREATOR.createFromParcel(in), PlayerFirstTimeSlideInstruction.CREATOR.createFromParcel(in));
            case 16:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Boolean flag as int, two ints, then the position stored as an enum name.
                return new BlazeWidgetGradient(in.readInt() != 0, in.readInt(), in.readInt(), BlazeWidgetGradientPosition.valueOf(in.readString()));
            case 17:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Two ints followed by a shape enum name, which must match a constant or valueOf
                // throws.
                return new StoryPlayerItemIconThumbnail(in.readInt(), in.readInt(), BlazeShapes.valueOf(in.readString()));
            case 18:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // The CTA type is optional, but here the flag guards an enum name string rather
                // than a nested object. The four strings after it are always read.
                return new CtaWidgetModel((CtaTypeModel) (in.readInt() != 0 ? CtaTypeModel.valueOf(in.readString()) : null), in.readString(), in.readString(), in.readString(), in.readString());
            case 19:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // The slide is read polymorphically by class name, so either a story or a moment
                // slide, or null, can come back.
                return new FirstTimeSlideFragmentArgs((PlayerFirstTimeSlide) in.readParcelable(FirstTimeSlideFragmentArgs.class.getClassLoader()));
            case 20:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // The moment player theme is required here, unlike the optional theme in case 1.
                // The three trailing booleans are ints where nonzero is true.
                return new MomentsAdsWidgetConfig(MomentPlayerTheme.CREATOR.createFromParcel(in), in.readString(), (WidgetType) (in.readInt() != 0 ? WidgetType.CREATOR.createFromParcel(in) : null), EventStartTrigger.CREATOR.createFromParcel(in), BlazeMomentsAdsConfigType.valueOf(in.readString()), in.readString(), in.readInt() != 0, CachingLevel.valueOf(in.readString()), in.readInt() != 0, in.readInt() != 0);
            case 21:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Reads exactly the same sequence as case 20 and differs only in the type it
                // builds.
                return new MomentsFragmentArgs(MomentPlayerTheme.CREATOR.createFromParcel(in), in.readString(), (WidgetType) (in.readInt() != 0 ? WidgetType.CREATOR.createFromParcel(in) : null), EventStartTrigger.CREATOR.createFromParcel(in), BlazeMomentsAdsConfigType.valueOf(in.readString()), in.readString(), in.readInt() != 0, CachingLevel.valueOf(in.readString()), in.readInt() != 0, in.readInt() != 0);
            case 22: {
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Fields are read into locals first because the constructor takes them in a
                // different order than the parcel holds them. Moving a read into the argument list
                // would change the read order.
                StoryPlayerTheme playerTheme = (StoryPlayerTheme) (in.readInt() == 0 ? null : StoryPlayerTheme.CREATOR.createFromParcel(in));
                String firstString = in.readString();
                WidgetType widgetType = (WidgetType) (in.readInt() != 0 ? WidgetType.CREATOR.createFromParcel(in) : null);
                EventStartTrigger startTrigger = EventStartTrigger.CREATOR.createFromParcel(in);
                BlazeStoriesAdsConfigType adsConfigType = BlazeStoriesAdsConfigType.valueOf(in.readString());
                String secondString = in.readString();
                String thirdString = in.readString();
                boolean flag = in.readInt() != 0;
                // In this type the caching level comes after the boolean. Case 23 reads it before
                // the two strings, so the two layouts must not be merged.
                CachingLevel cachingLevel = CachingLevel.valueOf(in.readString());
                return new StoriesActivityArgs(startTrigger, widgetType, cachingLevel, adsConfigType, playerTheme, firstString, secondString, thirdString, flag);
            }
            case 23: {
                ObjectHelpers.checkParameterNotNull("parcel", in);
                StoryPlayerTheme playerTheme = (StoryPlayerTheme) (in.readInt() == 0 ? null : StoryPlayerTheme.CREATOR.createFromParcel(in));
                String firstString = in.readString();
                WidgetType widgetType = (WidgetType) (in.readInt() != 0 ? WidgetType.CREATOR.createFromParcel(in) : null);
                EventStartTrigger startTrigger = EventStartTrigger.CREATOR.createFromParcel(in);
                BlazeStoriesAdsConfigType adsConfigType = BlazeStoriesAdsConfigType.valueOf(in.readString());
                // Caching level is read here, before the second and third strings, unlike case 22
                // where it is the last field read.
                CachingLevel cachingLevel = CachingLevel.valueOf(in.readString());
                String secondString = in.readString();
                String thirdString = in.readString();
                boolean flag = in.readInt() != 0;
                return new StoriesFragmentArgs(startTrigger, widgetType, cachingLevel, adsConfigType, playerTheme, firstString, secondString, thirdString, flag);
            }
            case 24:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // As in case 1, the layout is required and only the player theme after it is
                // flagged.
                BlazeWidgetLayout storyLayout = BlazeWidgetLayout.CREATOR.createFromParcel(in);
                return new BlazeStoryTheme(storyLayout, (StoryPlayerTheme) (in.readInt() != 0 ? StoryPlayerTheme.CREATOR.createFromParcel(in) : null));
            case 25:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // A boolean stored as an int followed by two ints, with no optional fields.
                return new StoryPlayerGradientTheme(in.readInt() != 0, in.readInt(), in.readInt());
            case 26:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Layout shared by cases 26 to 28: three ints, a boolean, a scale type enum name,
                // optional image states behind a flag, then a final boolean.
                return new StoryPlayerItemButtonExitTheme(in.readInt(), in.readInt(), in.readInt(), in.readInt() != 0, BlazeScaleType.valueOf(in.readString()), (PlayerItemButtonImageStates) (in.readInt() != 0 ? PlayerItemButtonImageStates.CREATOR.createFromParcel(in) : null), in.readInt() != 0);
            case 27:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Same seven-field layout as the exit button theme.
                return new StoryPlayerItemButtonMuteTheme(in.readInt(), in.readInt(), in.readInt(), in.readInt() != 0, BlazeScaleType.valueOf(in.readString()), (PlayerItemButtonImageStates) (in.readInt() != 0 ? PlayerItemButtonImageStates.CREATOR.createFromParcel(in) : null), in.readInt() != 0);
            case 28:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Same seven-field layout as the exit button theme.
                return new StoryPlayerItemButtonShareTheme(in.readInt(), in.readInt(), in.readInt(), in.readInt() != 0, BlazeScaleType.valueOf(in.readString()), (PlayerItemButtonImageStates) (in.readInt() != 0 ? PlayerItemButtonImageStates.CREATOR.createFromParcel(in) : null), in.readInt() != 0);
            default:
                ObjectHelpers.checkParameterNotNull("parcel", in);
                // Nested themes are read as mute, exit, then share. This order differs from the
                // case numbering, so it must match how the buttons theme writes them and not the
                // order of cases 26 to 28.
                return new StoryPlayerItemButtonsTheme(StoryPlayerItemButtonMuteTheme.CREATOR.createFromParcel(in), StoryPlayerItemButtonExitTheme.CREATOR.createFromParcel(in), StoryPlayerItemButtonShareTheme.CREATOR.createFromParcel(in));
        }
    }

    /**
     * Allocates an array of the type this kind rebuilds, with every slot null, so callers can hold
     * many instances in a correctly typed array.
     */
    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int i) {
        // The mapping must stay in step with createFromParcel: the same kind has to produce the
        // same type in both methods, or arrays of one type would hold objects of another.
        switch (this.kind) {
            case 0:
                return new AnalyticsPropsWidget[i];
            case 1:
                return new BlazeMomentTheme[i];
            case 2:
                return new BlazeObjectPositioning[i];
            case 3:
                return new Margins[i];
            case 4:
                return new Padding[i];
            case 5:
                return new MomentPlayerFirstTimeSlide[i];
            case 6:
                return new MomentPlayerFirstTimeSlideInstructions[i];
            case 7:
                return new PlayerFirstTimeSlideCta[i];
            case 8:
                return new PlayerFirstTimeSlideInstruction[i];
            case 9:
                return new PlayerFirstTimeSlideItemStyle[i];
            case 10:
                return new PlayerMomentFirstTimeSlideMainTitleStyle[i];
            case 11:
                return new PlayerMomentFirstTimeSlideSubTitleStyle[i];
            case 12:
                return new PlayerStoryFirstTimeSlideMainTitleStyle[i];
            case 13:
                return new PlayerStoryFirstTimeSlideSubTitleStyle[i];
            case 14:
                return new StoryPlayerFirstTimeSlide[i];
            case 15:
                return new StoryPlayerFirstTimeSlideInstructions[i];
            case 16:
                return new BlazeWidgetGradient[i];
            case 17:
                return new StoryPlayerItemIconThumbnail[i];
            case 18:
                return new CtaWidgetModel[i];
            case 19:
                return new FirstTimeSlideFragmentArgs[i];
            case 20:
                return new MomentsAdsWidgetConfig[i];
            case 21:
                return new MomentsFragmentArgs[i];
            case 22:
                return new StoriesActivityArgs[i];
            case 23:
                return new StoriesFragmentArgs[i];
            case 24:
                return new BlazeStoryTheme[i];
            case 25:
                return new StoryPlayerGradientTheme[i];
            case 26:
                return new StoryPlayerItemButtonExitTheme[i];
            case 27:
                return new StoryPlayerItemButtonMuteTheme[i];
            case 28:
                return new StoryPlayerItemButtonShareTheme[i];
            // Matches the default in createFromParcel, so any kind outside 0 to 28 yields a
            // buttons theme array.
            default:
                return new StoryPlayerItemButtonsTheme[i];
        }
    }
}
