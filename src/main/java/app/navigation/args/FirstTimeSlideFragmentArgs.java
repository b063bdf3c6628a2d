/*
 * Carries a single, possibly null PlayerFirstTimeSlide as a Parcelable navigation argument.
 * Equality, hashing and the text form all depend on that one value, and the shared ParcelCreator
 * rebuilds instances from what writeToParcel writes.
 */
package app.navigation.args;

import android.os.Parcel;
import android.os.Parcelable;

import app.checks.ObjectHelpers;

import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlide;

import org.jetbrains.annotations.NotNull;

import parcel.ParcelCreator;

public final class FirstTimeSlideFragmentArgs implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<FirstTimeSlideFragmentArgs> CREATOR = new ParcelCreator(19);
    public final PlayerFirstTimeSlide theme;

    public FirstTimeSlideFragmentArgs(PlayerFirstTimeSlide playerFirstTimeSlide) {
        this.theme = playerFirstTimeSlide;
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
        if (!(obj instanceof FirstTimeSlideFragmentArgs)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.theme, ((FirstTimeSlideFragmentArgs) obj).theme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PlayerFirstTimeSlide playerFirstTimeSlide = this.theme;
        // A null theme hashes to 0, which matches equals treating two null themes as equal.
        return playerFirstTimeSlide == null ? 0 : playerFirstTimeSlide.hashCode();
    }

    @Override
    public final String toString() {
        return "FirstTimeSlideFragmentArgs(theme=" + this.theme + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ObjectHelpers.checkParameterNotNull("out", parcel);
        // writeParcelable also records the object's class so the reader can recreate it, and it
        // accepts a null theme.
        parcel.writeParcelable(this.theme, flags);
    }
}
