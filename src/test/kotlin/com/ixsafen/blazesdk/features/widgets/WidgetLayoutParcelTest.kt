/*
 * Checks that a BlazeWidgetLayout whose nested appearance values were changed after construction
 * comes back equal after being written to and read from an Android Parcel. The test builds the
 * layout, edits its title, image, border and status-indicator styles in place through
 * widgetItemAppearance, writes it, rewinds the parcel, and reads it back with the layout class's
 * loader.
 */
package com.ixsafen.blazesdk.features.widgets

import android.app.Application
import android.graphics.Color
import android.os.Parcel
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageLiveUnreadBorderStyle
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImagePosition
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicatorStyleLiveUnread
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemTitleStyleUnread
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A stories widget's layout travels in a parcel (inside the widget's theme): each item model writes itself and the SDK's
 * shared creator (app.parcel.ParcelCreator, by kind) reads it back; a restyled row layout comes back the same.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetLayoutParcelTest {
    @Test
    fun restyledRowLayoutSurvivesAParcel() {
        val layout = BlazeWidgetLayout(horizontalItemsSpacing = 2, maxDisplayItemsCount = 10)
        val appearance = layout.widgetItemAppearance
        // Each assignment below replaces a default, so the round trip has to carry values set
        // after construction, not only constructor arguments.
        appearance.title.unreadStyle = BlazeWidgetItemTitleStyleUnread(fontResId = 7, textColor = Color.WHITE, lineHeight = 14)
        appearance.image.width = 120
        appearance.image.ratio = 1.5f
        appearance.image.position = BlazeWidgetItemImagePosition.TopCenter
        appearance.image.border.liveUnreadBorder = BlazeWidgetItemImageLiveUnreadBorderStyle(color = Color.MAGENTA, width = 2)
        appearance.statusIndicator.liveUnreadIndicator = BlazeWidgetItemStatusIndicatorStyleLiveUnread(text = "LIVE NOW", borderWidth = 2)
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(layout, 0)
            // Rewinds to the start. Without this, the read would begin after the data that was
            // just written.
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            val back = parcel.readParcelable<BlazeWidgetLayout>(BlazeWidgetLayout::class.java.classLoader)
            assertEquals(layout, back)
            // These field checks pin exact values and do not depend on how the layout defines
            // equality.
            assertEquals(120, back!!.widgetItemAppearance.image.width)
            assertEquals("LIVE NOW", back.widgetItemAppearance.statusIndicator.liveUnreadIndicator.text)
        } finally {
            // Runs in finally, so the parcel goes back to the pool even when an assertion fails.
            parcel.recycle()
        }
    }
}
