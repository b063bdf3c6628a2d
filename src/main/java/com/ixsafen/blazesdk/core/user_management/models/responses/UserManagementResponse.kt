package com.ixsafen.blazesdk.core.user_management.models.responses

import androidx.annotation.Keep
import di.JsonName

/** The SDK backend's answer to a user session call (POST/PUT {version}/UserManagement): the user's tokens and SDK user id. */
@Keep
data class UserManagementResponse(
    @JsonName("accessToken")
    val accessToken: String?,

    @JsonName("refreshToken")
    val refreshToken: String?,

    @JsonName("userId")
    val userId: String?
)
