package com.ixsafen.blazesdk.features.widgets.models.blaze

import androidx.annotation.Keep

/** The kind of widget an item or skeleton adapter draws for: a row or a grid. */
@Keep
enum class BlazeViewType {
    ROW_VIEW,
    GRID_VIEW,
}
