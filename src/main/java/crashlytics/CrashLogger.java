/*
 * Logs under the FirebaseCrashlytics tag and builds ProcessInfo records for this app's running
 * processes. getAppProcesses asks the activity service for running processes and keeps those that
 * share the app's uid. It turns each one into a ProcessInfo through the r1_2 builder and flags the
 * process whose name matches the app's default process name. The logging methods all go through
 * isLoggable, so warnings are always written, while debug and verbose output depend on the
 * platform's log-level setting for the tag.
 */
package crashlytics;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import androidx.core.app.r1_2;

import app.checks.ObjectHelpers;
import app.player.compose.ProcessInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.collections.CollectionsKt;
import collections.ListUtils;

public final class CrashLogger {

    /**
     * The shared instance, created once in the static initializer.
     */
    public static final CrashLogger instance;

    public static ProcessInfo buildProcessInfo(
            final String processName,
            int pid, int importance, final int flags) {
        // Flag bit 2 clears the pid and bit 4 clears the importance. For example, flags 6 zeroes
        // both, while flags 0 keeps both values.
        if ((2 & flags) != 0) {
            pid = 0;
        }
        if ((4 & flags) != 0) {
            importance = 0;
        }

        r1_2 builders = new r1_2(12);
        builders.b = processName;
        builders.c = pid;
        builders.d = importance;
        // A record built here is never marked as the app's default process.
        builders.e = false;
        return builders.g();
    }

    public static ArrayList getAppProcesses(final Context context) {
        ObjectHelpers.checkParameterNotNull("context", context);
        final int uid = context.getApplicationInfo().uid;
        final String processName = context.getApplicationInfo().processName;
        // The service may be missing or of another type, so the instanceof check leaves
        // activityManager null rather than failing the cast.
        final Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = null;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = null;
        if ((activityManager != null)) {
            processes = activityManager.getRunningAppProcesses();
        }
        // With no manager, or a null process list, the method goes on with an empty list and
        // returns an empty result.
        if (processes == null) {
            processes = CollectionsKt.emptyList();
        }

        final List<ActivityManager.RunningAppProcessInfo> result = new ArrayList<>();
        for (final Object mfo : ListUtils.toArrayList(processes)) {
             if (((ActivityManager.RunningAppProcessInfo) mfo).uid == uid) {
                result.add((ActivityManager.RunningAppProcessInfo) mfo);
             }
        }
        // The list is presized to the filtered count, so it holds one ProcessInfo per matching
        // process.
        final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(result, 10));
        for (final ActivityManager.RunningAppProcessInfo mfo : result) {
            r1_2 builder = new r1_2(12);
            // A single nameless process aborts the whole call with NullPointerException, and no
            // partial list is returned.
            if(mfo.processName == null){
                throw new NullPointerException("Null processName");
            }
            builder.b = mfo.processName;
            builder.c = mfo.pid;
            builder.d = mfo.importance;
            // True only for the process whose name equals the application's configured process
            // name.
            builder.e = ObjectHelpers.equalsNullable(mfo.processName, processName);
            ProcessInfo completed = builder.g();
            list.add(completed);
        }
        return list;
    }

    public boolean isLoggable(final int level) {
        // Levels of 4 and above, which include Log.WARN, are always logged. Debug and verbose are
        // logged only when the platform enables them for the tag.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void debug(final String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public void verbose(final String message) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public void warn(final String message, final Exception exception) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, exception);
        }
    }

    static  {
        instance = new CrashLogger();
    }
}
