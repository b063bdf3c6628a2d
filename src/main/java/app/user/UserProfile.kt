package app.user

import kotlinx.serialization.Serializable

/** The signed-in user's profile, from the sign-in provider's user info. */
@Serializable
data class UserProfile(
    val id: String,
    val firstName: String,
    val lastName: String,
    val userName: String,
    val email: String,
) {
    /** The user state with this profile, the rest of the given state kept. */
    fun toUserUiState(user: FilterOption): FilterOption = user.copy(value = this)
}
