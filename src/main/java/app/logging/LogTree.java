package app.logging;

import android.text.TextUtils;
import android.util.Log;

/** The app's debug log: its lines go to the Android log under the tag "SPL". */
public final class LogTree {
    public static void log(Object... args) {
        Log.d("SPL", TextUtils.join(" ", args));
    }
}
