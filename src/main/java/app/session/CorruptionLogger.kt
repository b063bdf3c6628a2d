package app.session

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.google.android.gms.common.util.ProcessUtils

object CorruptionLogger : (CorruptionException) -> Preferences {

    override fun invoke(ex: CorruptionException): Preferences {
        val sb = StringBuilder()
        sb.append("CorruptionException in sessions DataStore in ")
        // Process.myProcessName() needs API 33. Older releases try getProcessName(), then
        // ProcessUtils.getMyProcessName(), then an empty string.
        val processName = if (Build.VERSION.SDK_INT >= 33) {
            Process.myProcessName()
        } else {
            // Application.getProcessName() is only available from API 28
            (if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else null)
                ?: ProcessUtils.getMyProcessName()
                ?: ""
        }
        sb.append(processName)
        sb.append('.')
        Log.w("FirebaseSessionsRepo", sb.toString(), ex)
        // Every corruption gets emptyPreferences(); the exception is only logged, never rethrown.
        return emptyPreferences()
    }
}
