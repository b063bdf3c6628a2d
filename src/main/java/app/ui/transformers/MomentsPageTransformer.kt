package app.ui.transformers

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Page transformer of the moment player's pager (MomentPlayerFragment.setupViewPager). Moments
 * slide flat, one whole page per swipe, with no rotation; a page that has left the screen
 * (a whole page away or more) is hidden so a recycled page never shows through the current one.
 */
class MomentsPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.rotationX = 0f
        page.rotationY = 0f
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f
    }
}
