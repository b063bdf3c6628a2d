package com.ixsafen.blazesdk.core.interaction_units.models.local

import androidx.annotation.Keep

/** The user's answer to an interaction (an interactions_status row). */
@Keep
internal data class InteractionStatus(val interactionId: String, val interactionValue: String?)
