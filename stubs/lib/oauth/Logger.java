/*
 * Stand-in for the sign-in client library: its log, written to android.util.Log.
 */
package oauth;

import android.util.Log;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(int level, String message, Throwable throwable, Object[] args) {
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        Log.println(level, "AppAuth", throwable == null ? text : text + "\n" + Log.getStackTraceString(throwable));
    }
}
