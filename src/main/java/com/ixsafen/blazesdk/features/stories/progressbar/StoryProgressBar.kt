package com.ixsafen.blazesdk.features.stories.progressbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.progress.SingleProgressBarView
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerProgressBar

/**
 * The story player's row of segment bars, one per page of the story (the caller adds the spacers between
 * them). Bars before [currentIndex] are full, the current one runs, the later ones are empty.
 */
class StoryProgressBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** The segment bars, in page order (spacers are children of this row but not listed here). */
    val progressbars: MutableList<SingleProgressBarView> = ArrayList()

    /** The page whose bar runs now. */
    var currentIndex = 0

    init {
        orientation = HORIZONTAL
    }

    /** Adds one more segment bar at the end, sharing the row's width equally, coloured by [theme]. */
    fun addProgressBar(theme: StoryPlayerProgressBar?) {
        val bar = SingleProgressBarView(context)
        bar.setProgressBarColors(theme)
        bar.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        addView(bar)
        progressbars.add(bar)
    }

    /** Makes [index] the current page: the bars before it fill up, the ones after it empty. */
    fun setCurrentProgressbar(index: Int) {
        currentIndex = index
        progressbars.forEachIndexed { i, bar ->
            when {
                i < index -> bar.setProgressPercentage(100)
                i > index -> bar.setProgressPercentage(0)
            }
        }
    }
}
