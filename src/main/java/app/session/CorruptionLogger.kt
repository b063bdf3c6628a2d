package app.session

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log

object CorruptionLogger : (k4.a_2) -> n4.b_2 {

    override fun invoke(ex: k4.a_2): n4.b_2 {
        val sb = StringBuilder()
        sb.append("CorruptionException in sessions DataStore in ")
        // Process.myProcessName() needs API 33. Older releases try getProcessName(), then
        // le.c_2.c(), then an empty string.
        val processName = if (Build.VERSION.SDK_INT >= 33) {
            Process.myProcessName()
        } else {
            // Application.getProcessName() is only available from API 28
            (if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else null)
                ?: le.c_2.c()
                ?: ""
        }
        sb.append(processName)
        sb.append('.')
        Log.w("FirebaseSessionsRepo", sb.toString(), ex)
        // Every corruption gets n4.b_2(true); the exception is only logged, never rethrown.
        return n4.b_2(true)
    }
}
