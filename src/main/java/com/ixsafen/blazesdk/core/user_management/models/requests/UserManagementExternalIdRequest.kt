/*
 * Wraps a nullable external user id, whose @JsonName is externalId.
 */
package com.ixsafen.blazesdk.core.user_management.models.requests

import androidx.annotation.Keep
import di.JsonName

@Keep
internal data class UserManagementExternalIdRequest (

    @JsonName("externalId")
    val externalUserId: String?
)
