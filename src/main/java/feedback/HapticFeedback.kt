/*
 * Gives one 50 ms vibration at the default strength, and does nothing when the vibrator service or
 * the hardware is absent.
 */
package feedback

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/** A short vibration that confirms a gesture. */
object HapticFeedback {
    fun vibrate(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }
}
