package app.user

import kotlinx.serialization.Serializable

/**
 * The user state the session store keeps under "user": the signed-in user's profile, or null
 * when no one is signed in.
 */
@Serializable
data class FilterOption(@JvmField val value: UserProfile?) {
    companion object {
        @JvmField
        val DEFAULT = FilterOption(null)
    }
}
