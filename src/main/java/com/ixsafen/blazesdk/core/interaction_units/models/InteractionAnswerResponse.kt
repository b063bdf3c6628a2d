package com.ixsafen.blazesdk.core.interaction_units.models

import androidx.annotation.Keep

/** What an interaction page posts back: the user's answer and the init data to show it with next. */
@Keep
data class InteractionAnswerResponse(val userResponse: String?, val newInitData: String?)
