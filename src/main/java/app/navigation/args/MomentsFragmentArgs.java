/*
 * Bundles the settings needed to open a moments player screen into an immutable Parcelable value.
 * The constructor rejects nulls for theme, entryId, the start trigger, the ads config type and the
 * caching level, while widgetType and momentId may stay null. Later methods rely on that split by
 * dereferencing the required fields directly. equals, hashCode and toString cover all ten fields,
 * and writeToParcel emits them in a fixed order that the shared ParcelCreator must read back in
 * the same order.
 */
package app.navigation.args;

import app.blaze.ArgCheck;

import android.os.Parcel;
import android.os.Parcelable;

import app.checks.ObjectHelpers;

import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger;
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType;
import com.ixsafen.blazesdk.core.managers.CachingLevel;
import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType;
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme;

import org.jetbrains.annotations.NotNull;

import parcel.ParcelCreator;

import hashing.LifecycleFlowFactory;

public final class MomentsFragmentArgs implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<MomentsFragmentArgs> CREATOR = new ParcelCreator(21);
    public final CachingLevel cachingLevel;
    public final String entryId;
    public final boolean forceKeepState;
    public final boolean isEmbeddedInContainer;
    public final boolean isSingleMoment;
    public final EventStartTrigger momentStartTrigger;
    public final BlazeMomentsAdsConfigType momentsAdsConfigType;
    public final String momentId;
    public final MomentPlayerTheme theme;
    public final WidgetType widgetType;

    public MomentsFragmentArgs(MomentPlayerTheme momentPlayerTheme, String entryId, WidgetType widgetType, EventStartTrigger momentStartTrigger, BlazeMomentsAdsConfigType momentsAdsConfigType, String momentId, boolean isSingleMoment, CachingLevel cachingLevel, boolean forceKeepState, boolean isEmbeddedInContainer) {
        // These checks run before any field is assigned, so a failed check leaves no half-built
        // object; hashCode and writeToParcel call methods on these fields without null tests.
        ObjectHelpers.checkParameterNotNull("theme", momentPlayerTheme);
        ObjectHelpers.checkParameterNotNull("entryId", entryId);
        ObjectHelpers.checkParameterNotNull("momentStartTrigger", momentStartTrigger);
        ObjectHelpers.checkParameterNotNull("momentsAdsConfigType", momentsAdsConfigType);
        ObjectHelpers.checkParameterNotNull("cachingLevel", cachingLevel);
        this.theme = momentPlayerTheme;
        this.entryId = entryId;
        this.widgetType = widgetType;
        this.momentStartTrigger = momentStartTrigger;
        this.momentsAdsConfigType = momentsAdsConfigType;
        this.momentId = momentId;
        this.isSingleMoment = isSingleMoment;
        this.cachingLevel = cachingLevel;
        this.forceKeepState = forceKeepState;
        this.isEmbeddedInContainer = isEmbeddedInContainer;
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
        if (!(obj instanceof MomentsFragmentArgs)) {
            return false;
        }
        MomentsFragmentArgs momentsFragmentArgs = (MomentsFragmentArgs) obj;
        if (!ObjectHelpers.equalsNullable(this.theme, momentsFragmentArgs.theme)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.entryId, momentsFragmentArgs.entryId)) {
            return false;
        }
        // Enum fields compare by identity, which is enough because each enum constant is a single
        // instance; a null widgetType equals only another null.
        if (this.widgetType != momentsFragmentArgs.widgetType) {
            return false;
        }
        if (this.momentStartTrigger != momentsFragmentArgs.momentStartTrigger) {
            return false;
        }
        if (this.momentsAdsConfigType != momentsFragmentArgs.momentsAdsConfigType) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.momentId, momentsFragmentArgs.momentId)) {
            return false;
        }
        if (this.isSingleMoment != momentsFragmentArgs.isSingleMoment) {
            return false;
        }
        if (this.cachingLevel != momentsFragmentArgs.cachingLevel) {
            return false;
        }
        // The last two booleans are folded into one step: when forceKeepState matches, the result
        // depends on isEmbeddedInContainer, and any difference returns false.
        if (this.forceKeepState == momentsFragmentArgs.forceKeepState) {
            return this.isEmbeddedInContainer == momentsFragmentArgs.isEmbeddedInContainer;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in with the multiply-by-31 pattern, in the same order that equals
        // compares them, so equal args give equal hashes.
        int result = LifecycleFlowFactory.combineHash(this.theme.hashCode() * 31, this.entryId);
        WidgetType widgetType = this.widgetType;
        // A null widgetType adds 0 before the shift, matching the null-tolerant comparison in
        // equals.
        result = (result + (widgetType == null ? 0 : widgetType.hashCode())) * 31;
        result = (this.momentStartTrigger.hashCode() + result) * 31;
        result = (this.momentsAdsConfigType.hashCode() + result) * 31;
        String momentId = this.momentId;
        result = (result + (momentId != null ? momentId.hashCode() : 0)) * 31;
        // Booleans contribute 1 or 0.
        result = (result + (this.isSingleMoment ? 1 : 0)) * 31;
        result = (this.cachingLevel.hashCode() + result) * 31;
        result = (result + (this.forceKeepState ? 1 : 0)) * 31;
        // For example, if the running value before this line is 10 and isEmbeddedInContainer is
        // true, the result is 11; false gives 10. Overflow wraps, as int arithmetic does.
        return result + (this.isEmbeddedInContainer ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MomentsFragmentArgs(theme=");
        sb.append(this.theme);
        sb.append(", entryId=");
        sb.append(this.entryId);
        sb.append(", widgetType=");
        sb.append(this.widgetType);
        sb.append(", momentStartTrigger=");
        sb.append(this.momentStartTrigger);
        sb.append(", momentsAdsConfigType=");
        sb.append(this.momentsAdsConfigType);
        sb.append(", momentId=");
        sb.append(this.momentId);
        sb.append(", isSingleMoment=");
        sb.append(this.isSingleMoment);
        sb.append(", cachingLevel=");
        sb.append(this.cachingLevel);
        sb.append(", forceKeepState=");
        sb.append(this.forceKeepState);
        sb.append(", isEmbeddedInContainer=");
        // The last boolean and the closing parenthesis are appended by ArgCheck.appendAndClose,
        // whose result is the finished string.
        return ArgCheck.appendAndClose(sb, this.isEmbeddedInContainer, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ObjectHelpers.checkParameterNotNull("out", parcel);
        this.theme.writeToParcel(parcel, flags);
        parcel.writeString(this.entryId);
        // widgetType may be null, so a 1 or 0 marker precedes it, and a reader must check that
        // marker before reading the value.
        WidgetType widgetType = this.widgetType;
        if (widgetType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            widgetType.writeToParcel(parcel, flags);
        }
        this.momentStartTrigger.writeToParcel(parcel, flags);
        // The ads config type and caching level are written by constant name, so a reader
        // restoring them by name depends on those names staying unchanged.
        parcel.writeString(this.momentsAdsConfigType.name());
        // momentId may be null; writeString accepts null, and the matching readString returns null
        // for it.
        parcel.writeString(this.momentId);
        // Booleans travel as ints, 1 for true and 0 for false.
        parcel.writeInt(this.isSingleMoment ? 1 : 0);
        parcel.writeString(this.cachingLevel.name());
        parcel.writeInt(this.forceKeepState ? 1 : 0);
        parcel.writeInt(this.isEmbeddedInContainer ? 1 : 0);
    }
}
