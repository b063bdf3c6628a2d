/*
 * Static logging helpers. Warnings and errors go to the registered Tracker if there is one,
 * otherwise to Android's log when the sink's level allows it, and in every case also to the shared
 * LogSink.
 */
package app.tagmanager;

import android.util.Log;

import core.LogSink;
import logging.DefaultLogSink;

public abstract class Logger2 {

    /**
     * Volatile so that a replaced sink is seen across threads. The final forwarding step reads it
     * once into a local, so the null check and the call use the same sink.
     */
    public static volatile LogSink logger = new DefaultLogSink(2);

    public final static void logWarn(String message) {
        Tracker tracker = Tracker.instance;
        if (null != tracker) {
            tracker.warn(message);
        } else if (null != logger && logger.getLogLevel() <= 2) {
            Log.w((String) StoriesViewModel.logTag.get(), message);
        }
        LogSink current = logger;
        if (null != current) {
            current.warn(message);
        }
    }

    public final static void logError(String message, Object throwable) {
        Tracker tracker = Tracker.instance;
        if (null != tracker) {
            tracker.error(message, throwable);
        } else if (null != logger && logger.getLogLevel() <= 3) {
            // Only the Log.e path appends the throwable; the sink gets the message alone.
            String text = throwable != null ? (message + ":" + String.valueOf(throwable)) : message;
            Log.e((String) StoriesViewModel.logTag.get(), text);
        }
        LogSink current = logger;
        if (null != current) {
            current.error(message);
        }
    }

}
