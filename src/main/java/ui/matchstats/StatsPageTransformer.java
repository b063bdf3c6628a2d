package ui.matchstats;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page transformer of the players' pagers, chosen by kind. Kind 13 (the stories pager) turns the
 * pages like the faces of a cube: each page rotates about the edge it shares with its neighbour, up
 * to 90 degrees when it is a whole page away. Any other kind leaves the pages flat.
 */
public final class StatsPageTransformer implements ViewPager2.PageTransformer {
    private final int kind;

    public StatsPageTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
        if (kind != 13 || position <= -1f || position >= 1f) {
            page.setRotationY(0f);
            return;
        }
        // A page left of the centre (position < 0) turns about its right edge, one to the right
        // about its left edge.
        page.setPivotX(position < 0f ? page.getWidth() : 0f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
    }
}
