package app.utils

import android.content.Context
import android.media.AudioManager

/**
 * The device's ringer mode (AudioManager.RINGER_MODE_SILENT = 0, VIBRATE = 1, NORMAL = 2); NORMAL
 * when the context gives no audio service.
 */
fun Context.ringerMode(): Int =
    (getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.ringerMode ?: AudioManager.RINGER_MODE_NORMAL
