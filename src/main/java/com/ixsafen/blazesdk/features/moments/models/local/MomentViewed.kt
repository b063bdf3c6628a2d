/*
 * Records that a moment was viewed; isSynced is mutable and overrides Syncable's flag.
 */
package com.ixsafen.blazesdk.features.moments.models.local

import androidx.annotation.Keep

import sync.Syncable

@Keep
internal data class MomentViewed(val momentId: String, override var isSynced: Boolean) : Syncable
