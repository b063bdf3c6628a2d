package com.ixsafen.blazesdk.core.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom RecyclerView with optimizations and features specific to the Blaze SDK.
 */
internal class BlazeRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    // State flag for layout pending status
    private var isLayoutPending = false

    // Posts at most one follow-up callback while a layout request is pending
    override fun requestLayout() {
        // The parent request always runs, even while a reset is already pending.
        super.requestLayout()
        // Repeated requests before the next queue pass post only one callback to reset the flag.
        if (!isLayoutPending) {
            isLayoutPending = true
            post {
                isLayoutPending = false
            }
        }
    }

}
