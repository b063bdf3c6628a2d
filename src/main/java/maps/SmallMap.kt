package maps

/** A compact map for small results. */
typealias SmallMap = androidx.collection.ArrayMap<String?, String?>
