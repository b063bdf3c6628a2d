package com.ixsafen.blazesdk.features.moments.models.ui

/** A moment's data as the SDK hands it out: its [media] (the poster image, by URL). */
class MomentDataModel(@JvmField val media: MomentMediaModel)

/** A media file of a moment, by [url] ("" when the moment has none). */
class MomentMediaModel(@JvmField val url: String)
