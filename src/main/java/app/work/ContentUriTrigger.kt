/*
 * Holds a Uri and a descendants flag and compares them by value, field by field.
 */
package app.work

import android.net.Uri

class ContentUriTrigger(
    val triggerForDescendants: Boolean,
    val uri: Uri,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so a subclass instance never equals a
        // ContentUriTrigger.
        if (javaClass != other?.javaClass) return false

        other as ContentUriTrigger
        if (uri != other.uri) return false
        if (triggerForDescendants != other.triggerForDescendants) return false
        return true
    }

    /**
     * Combines the same two fields that equals uses, so equal triggers get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + triggerForDescendants.hashCode()
        return result
    }

}
