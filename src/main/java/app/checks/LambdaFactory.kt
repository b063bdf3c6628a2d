package app.checks

import stories.StoriesFragment
import kotlin.jvm.internal.Lambda

/** Function0 that dispatches on [index] to one of several lambdas sharing a single captured value. */
class LambdaFactory(
    val captured: Any?,
    val index: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each index expects its own captured type, so a mismatched pair throws ClassCastException.
     * Index 5 and anything above 14 fall through to the FeedFragment branch.
     */
    override fun invoke(): Any? = when (index) {
        12 -> { (captured as StoriesFragment).storiesViewModel.isEnabled = false }
        // The other kinds wait in LambdaFactoryKinds.kt (left out; see its top).
        else -> throw IllegalStateException("LambdaFactory kind $index is not in the build")
    }
}
