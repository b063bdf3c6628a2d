package app.compose

import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

internal class SemanticsLambda(
    private val mode: Int
) : Function1<Any?, Any?> {

    /**
     * Mode 0 needs a SemanticsPropertyReceiver. Any other mode needs a MotionEvent and throws if
     * given something else.
     */
    override fun invoke(input: Any?): Any? {
        return when (mode) {
            0 -> {
                (input as SemanticsPropertyReceiver).isTraversalGroup = true
                Unit
            }
            else -> {
                input as MotionEvent
                // Returns true for every event, whatever it contains.
                true
            }
        }
    }

    companion object {
        /** Semantics block setting a boolean property to true (mode 0). */
        val SEMANTICS_TAG = SemanticsLambda(0)

        /** Motion-event filter that always returns true (mode 1). */
        val CLICK_TAG = SemanticsLambda(1)
    }
}
