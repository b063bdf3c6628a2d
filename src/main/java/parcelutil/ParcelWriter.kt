package parcelutil

import android.os.Parcel

/** Writes a theme's optional int into a parcel: a present value as the flag 1 and the value (callers write a bare 0 for none). */
object ParcelWriter {
    @JvmStatic
    fun writeNullableInt(dest: Parcel, value: Int) {
        dest.writeInt(1)
        dest.writeInt(value)
    }
}
