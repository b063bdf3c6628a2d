/*
 * Saves a checked flag after the superclass state; the parcel holds the superclass parcelable
 * first, then checked as 1 or 0.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import r.f3_2;

public final class SavedState extends i4.b_2 {
    public static final Parcelable.Creator<SavedState> CREATOR = new f3_2(9);
    public boolean checked;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            SavedState.class.getClassLoader();
        }
        // Any value other than 1 reads as false.
        this.checked = parcel.readInt() == 1;
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(b, i);
        parcel.writeInt(this.checked ? 1 : 0);
    }
}
