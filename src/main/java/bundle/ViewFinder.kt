package bundle

import android.os.Bundle

/** Builds a [Bundle] from key/value pairs (AndroidX core's bundleOf). */
object ViewFinder {
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
