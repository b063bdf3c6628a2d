/*
 * Bundles the settings needed to open a stories player screen as an immutable Parcelable value.
 * Only the start trigger, the ads config type and the caching level are null-checked. The theme,
 * widget id, widget type, story id and page id may all be null, and every method guards those
 * fields with null tests. equals and hashCode visit the nine fields in the same order, and
 * writeToParcel writes them in a fixed sequence that the shared ParcelCreator has to read back in
 * that sequence.
 */
package app.navigation.args;

import app.blaze.ArgCheck;

import android.os.Parcel;
import android.os.Parcelable;

import app.checks.ObjectHelpers;

import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger;
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType;
import com.ixsafen.blazesdk.core.managers.CachingLevel;
import com.ixsafen.blazesdk.features.ads.models.BlazeStoriesAdsConfigType;
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerTheme;

import org.jetbrains.annotations.NotNull;

import parcel.ParcelCreator;

public final class StoriesFragmentArgs implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<StoriesFragmentArgs> CREATOR = new ParcelCreator(23);
    public final String pageId;
    public final boolean isSingleStory;
    public final EventStartTrigger storyStartTrigger;
    public final BlazeStoriesAdsConfigType storiesAdsConfigType;
    public final StoryPlayerTheme theme;
    public final String widgetId;
    public final CachingLevel widgetCachingLevel;
    public final WidgetType widgetType;
    public final String storyId;

    public StoriesFragmentArgs(EventStartTrigger storyStartTrigger, WidgetType widgetType, CachingLevel widgetCachingLevel, BlazeStoriesAdsConfigType storiesAdsConfigType, StoryPlayerTheme storyPlayerTheme, String widgetId, String storyId, String pageId, boolean isSingleStory) {
        // These three fields are dereferenced without null tests in hashCode and writeToParcel, so
        // a null here would otherwise fail there.
        ObjectHelpers.checkParameterNotNull("storyStartTrigger", storyStartTrigger);
        ObjectHelpers.checkParameterNotNull("storiesAdsConfigType", storiesAdsConfigType);
        ObjectHelpers.checkParameterNotNull("widgetCachingLevel", widgetCachingLevel);
        this.theme = storyPlayerTheme;
        this.widgetId = widgetId;
        this.widgetType = widgetType;
        this.storyStartTrigger = storyStartTrigger;
        this.storiesAdsConfigType = storiesAdsConfigType;
        this.widgetCachingLevel = widgetCachingLevel;
        this.storyId = storyId;
        this.pageId = pageId;
        this.isSingleStory = isSingleStory;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoriesFragmentArgs)) {
            return false;
        }
        StoriesFragmentArgs storiesFragmentArgs = (StoriesFragmentArgs) obj;
        // The theme and the string fields go through a null-tolerant comparison, so two nulls
        // count as equal.
        if (!ObjectHelpers.equalsNullable(this.theme, storiesFragmentArgs.theme)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.widgetId, storiesFragmentArgs.widgetId)) {
            return false;
        }
        // Enum fields compare by identity, which is sound because each constant has one instance.
        if (this.widgetType != storiesFragmentArgs.widgetType) {
            return false;
        }
        if (this.storyStartTrigger != storiesFragmentArgs.storyStartTrigger) {
            return false;
        }
        if (this.storiesAdsConfigType != storiesFragmentArgs.storiesAdsConfigType) {
            return false;
        }
        if (this.widgetCachingLevel != storiesFragmentArgs.widgetCachingLevel) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.storyId, storiesFragmentArgs.storyId)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.pageId, storiesFragmentArgs.pageId)) {
            return false;
        }
        return this.isSingleStory == storiesFragmentArgs.isSingleStory;
    }

    @Override
    public final int hashCode() {
        int themeHash;
        int widgetIdHash;
        StoryPlayerTheme storyPlayerTheme = this.theme;
        int widgetTypeHash = 0;
        // A null theme contributes 0, which keeps hashCode consistent with equals for null themes.
        if (storyPlayerTheme == null) {
            themeHash = 0;
        } else {
            themeHash = storyPlayerTheme.hashCode();
        }
        int result = themeHash * 31;
        String widgetId = this.widgetId;
        if (widgetId == null) {
            widgetIdHash = 0;
        } else {
            widgetIdHash = widgetId.hashCode();
        }
        int afterWidgetId = (result + widgetIdHash) * 31;
        WidgetType widgetType = this.widgetType;
        if (widgetType != null) {
            widgetTypeHash = widgetType.hashCode();
        }
        // Read this from the innermost term outward: widgetType, storyStartTrigger,
        // storiesAdsConfigType and widgetCachingLevel are each added and then multiplied by 31, in
        // the same order as equals. With theme, widgetId and widgetType all null, afterWidgetId is
        // 0 and the innermost term is 0, so the value starts from the trigger's hash alone.
        int afterCachingLevel = (this.widgetCachingLevel.hashCode() + ((this.storiesAdsConfigType.hashCode() + ((this.storyStartTrigger.hashCode() + ((widgetTypeHash + afterWidgetId) * 31)) * 31)) * 31)) * 31;
        String storyId = this.storyId;
        int storyIdHash = 0;
        if (storyId != null) {
            storyIdHash = storyId.hashCode();
        }
        // storyId and pageId follow the same pattern, with null giving 0.
        int afterStoryId = (storyIdHash + afterCachingLevel) * 31;
        String pageId = this.pageId;
        int pageIdHash = 0;
        if (pageId != null) {
            pageIdHash = pageId.hashCode();
        }
        // The boolean contributes 1 or 0.
        return (this.isSingleStory ? 1 : 0) + ((pageIdHash + afterStoryId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StoriesFragmentArgs(theme=");
        sb.append(this.theme);
        sb.append(", widgetId=");
        sb.append(this.widgetId);
        sb.append(", widgetType=");
        sb.append(this.widgetType);
        sb.append(", storyStartTrigger=");
        sb.append(this.storyStartTrigger);
        sb.append(", storiesAdsConfigType=");
        sb.append(this.storiesAdsConfigType);
        sb.append(", widgetCachingLevel=");
        sb.append(this.widgetCachingLevel);
        sb.append(", storyId=");
        sb.append(this.storyId);
        sb.append(", pageId=");
        sb.append(this.pageId);
        sb.append(", isSingleStory=");
        // ArgCheck.appendAndClose adds the final boolean and the closing parenthesis, and its
        // result is returned as the text.
        return ArgCheck.appendAndClose(sb, this.isSingleStory, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ObjectHelpers.checkParameterNotNull("out", parcel);
        StoryPlayerTheme storyPlayerTheme = this.theme;
        // The theme is optional, so a 1 or 0 marker is written first, and the theme's own contents
        // follow only when the marker is 1.
        if (storyPlayerTheme == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            storyPlayerTheme.writeToParcel(parcel, flags);
        }
        // widgetId, storyId and pageId may be null; writeString records the null so that
        // readString can return it.
        parcel.writeString(this.widgetId);
        WidgetType widgetType = this.widgetType;
        // widgetType uses the same presence marker as the theme.
        if (widgetType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            widgetType.writeToParcel(parcel, flags);
        }
        this.storyStartTrigger.writeToParcel(parcel, flags);
        // Both of these enums are written by constant name, so a reader that restores them by name
        // depends on those names staying unchanged.
        parcel.writeString(this.storiesAdsConfigType.name());
        parcel.writeString(this.widgetCachingLevel.name());
        parcel.writeString(this.storyId);
        parcel.writeString(this.pageId);
        // The flag goes out as 1 or 0 and must be read last, after pageId.
        parcel.writeInt(this.isSingleStory ? 1 : 0);
    }
}
