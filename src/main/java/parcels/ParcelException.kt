package parcels

import android.os.Parcel

/**
 * Thrown when a parcel's layout doesn't match what is read from it. The message ends with the
 * parcel's read position and size.
 */
class ParcelException(message: String, parcel: Parcel) :
    RuntimeException("$message Parcel: pos=${parcel.dataPosition()} size=${parcel.dataSize()}")
