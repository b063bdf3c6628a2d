package ui.binding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.drametor.spl.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stories.ActivityStoriesInflater

/**
 * The stories activity's binding, inflated by its inflater on its layout: the coordinator is the root and holds the
 * fragment container as a bottom sheet, as StoriesActivity needs (BottomSheetBehavior.from, the fragment's container id).
 */
@RunWith(RobolectricTestRunner::class)
class StoriesActivityBindingTest {
    @Test
    fun inflatesTheCoordinatorWithItsBottomSheetContainer() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val binding = ActivityStoriesInflater(LayoutInflater.from(context))

        assertTrue(binding.root is CoordinatorLayout)
        assertSame(binding.rootLayout, binding.fragmentContainer.parent)
        assertEquals(R.id.blaze_stories_fragmentContainer, binding.fragmentContainer.id)
        BottomSheetBehavior.from(binding.fragmentContainer).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
