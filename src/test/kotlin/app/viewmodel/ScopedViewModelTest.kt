package app.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scope a screen's view model launches its work in lives until the view model is cleared. */
@RunWith(RobolectricTestRunner::class)
class ScopedViewModelTest {
    @Test
    fun workStopsWhenTheViewModelIsCleared() {
        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[ScopedViewModel::class.java]
        val job = viewModel.scope.launch { awaitCancellation() }
        assertTrue(job.isActive)

        store.clear()

        assertFalse(job.isActive)
        assertTrue(job.isCancelled)
    }
}
