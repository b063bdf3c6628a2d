/*
 * Pairs a TokenData, named tokenData, with a nullable external user id named externalId.
 */
package com.ixsafen.blazesdk.core.user_management.models.requests

import androidx.annotation.Keep
import di.JsonName

@Keep
internal data class UserManagementRefreshTokenRequestNew (

    @JsonName("tokenData")
    val tokenData: TokenData,

    @JsonName("externalId")
    val externalUserId: String?
)
