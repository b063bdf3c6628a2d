package app.nav

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import ui.binding.FirstTimeSlideBinding as FragmentStoriesBinding
import helpers.BlazeStoriesHelpers
import stories.StoriesFragment

/**
 * A single Function0 whose behaviour is picked by mode. Target and argument are cast to whatever
 * that mode expects, so a mismatched pair is only caught as a ClassCastException when invoke runs.
 */
class BlazeDeferredAction(val target: Any?, val mode: Int, val argument: Any?) :
    Function0<Any?> {
    override fun invoke(): Any? {
        // Modes 0-5 and 7-10 run a callback and return Unit, and the other modes return a value.
        // Any mode that is not listed, including negative ones and those above 22, falls through
        // to the skeleton inflation branch.
        return when (mode) {
            // The stories first-time slide is handled before the fragment is told that it closed.
            19 -> {
                val binding =
                    target as FragmentStoriesBinding
                BlazeStoriesHelpers.handleFirstTimeSlide(binding.blazeStoriesFirstTimeSlide)
                (argument as StoriesFragment).onFirstTimeSlideClosed()
                Unit
            }
            20 -> {
                // Reading the lazy value forces it to initialize. The owner's default factory is
                // used when it has one, and otherwise the fragment's own factory is used.
                val lazyViewModel =
                    argument as Lazy<*>
                ((lazyViewModel.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelProviderFactory
                    ?: (target as Fragment).defaultViewModelProviderFactory
            }
            // The other modes wait in BlazeDeferredActionKinds.kt (left out; see its top).
            else -> throw IllegalStateException("BlazeDeferredAction mode $mode is not in the build")
        }
    }
}
