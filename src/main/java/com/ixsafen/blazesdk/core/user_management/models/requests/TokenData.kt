/*
 * Holds an access token, a refresh token and a nullable user id, each tagged with a @JsonName.
 */
package com.ixsafen.blazesdk.core.user_management.models.requests

import androidx.annotation.Keep
import di.JsonName

@Keep
internal data class TokenData (

    @JsonName("accessToken")
    val accessToken: String,

    @JsonName("refreshToken")
    val refreshToken: String,

    @JsonName("userId")
    val userId: String?
)
