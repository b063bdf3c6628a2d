package com.ixsafen.blazesdk.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView as StyledTextView

/**
 * Custom TextView with optimizations and features specific to the Blaze SDK.
 */
internal class BlazeTextView (context: Context, attrs: AttributeSet?) : StyledTextView(context, attrs, 0) {

    /**
     * Runs after the superclass constructor, so it overrides any text direction set from
     * attributes.
     */
    init {
        // Resolve the text direction from the locale
        textDirection = View.TEXT_DIRECTION_LOCALE
    }

}
