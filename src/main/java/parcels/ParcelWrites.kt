package parcels

import android.os.Parcel
import parcelutil.ParcelWriter

/** Writes a present optional int as the flag 1 and the value (callers write a bare 0 for none), as ParcelWriter does. */
fun Parcel.writeNullableInt(value: Int) = ParcelWriter.writeNullableInt(this, value)
