/*
 * Sends report payloads through a Transport at highest priority and tracks a token count tied to
 * how full a bounded queue is. The constructor reads capacity, interval and refill settings from
 * the config and builds a one-thread executor whose work queue is that bounded queue.
 * getAvailableTokens reads the same queue, and sendReport hands each send to a SendCallback that
 * reports the result back.
 */
package app.reporting;

import android.os.SystemClock;
import android.util.Log;

import app.net.ResultCallback;

import app.player.compose.Payload;

import config.ReporterConfig;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import transport.Priority;

import transport.TransportRequest;

import storage.Storage;

import dispatch.Transport;

import common.BinderStub;

public final class RateLimitedReporter {
    public final int capacity;
    public final ThreadPoolExecutor executor;
    public final Storage storage;
    public final long intervalMillis;
    public final double refillRate;
    public final double configuredCapacity;
    public final long startTime;
    public final ArrayBlockingQueue queue;
    public int availableTokens;
    public final Transport transport;
    public long lastUpdateTime;

    public RateLimitedReporter(Transport transport, ReporterConfig reporterConfig, Storage storage) {
        double configuredCapacity = reporterConfig.capacity;
        // The config gives the interval in seconds; it must be positive, or the long division in
        // getAvailableTokens throws ArithmeticException.
        long intervalMillis = reporterConfig.intervalSeconds * 1000L;
        this.refillRate = reporterConfig.refillRate;
        this.configuredCapacity = configuredCapacity;
        this.intervalMillis = intervalMillis;
        this.transport = transport;
        this.storage = storage;
        this.startTime = SystemClock.elapsedRealtime();
        // The cast truncates, so a capacity of 3.7 becomes 3. ArrayBlockingQueue throws
        // IllegalArgumentException for a capacity below 1.
        this.capacity = (int) configuredCapacity;
        this.queue = new ArrayBlockingQueue(this.capacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, this.queue);
        this.availableTokens = 0;
        this.lastUpdateTime = 0;
    }

    public final int getAvailableTokens() {
        // On the first call the clock starts now, so that call always counts zero elapsed
        // intervals.
        if (this.lastUpdateTime == 0) {
            this.lastUpdateTime = System.currentTimeMillis();
        }
        // Counts whole intervals since the last change. For example, with a 60-second interval and
        // 150000 ms elapsed, this gives 2.
        int tokens = (int) ((System.currentTimeMillis() - this.lastUpdateTime) / this.intervalMillis);
        int size = this.queue.size();
        int limit = this.capacity;
        // A full queue adds intervals, capped at 100; otherwise intervals are subtracted, floored
        // at 0. With 99 tokens, a full queue and 2 intervals, the result is min(100, 101) = 100.
        if (size == limit) {
            tokens = Math.min(100, this.availableTokens + tokens);
        } else {
            tokens = Math.max(0, this.availableTokens - tokens);
        }
        // The timestamp moves only when the count changes, so partial intervals keep adding up
        // across calls.
        if (this.availableTokens != tokens) {
            this.availableTokens = tokens;
            this.lastUpdateTime = System.currentTimeMillis();
        }
        return tokens;
    }

    public final void sendReport(BinderStub binderStub, ResultCallback resultCallback) {
        String message = "Sending report through Google DataTransport: " + binderStub.name;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // Reports sent within two seconds of construction ask the callback to wait before
        // reporting success.
        boolean shouldWait = SystemClock.elapsedRealtime() - this.startTime < 2000;
        Priority priority = Priority.HIGHEST;
        Payload payload = binderStub.payload;
        this.transport.send(new TransportRequest(payload, priority, null), new SendCallback(this, resultCallback, shouldWait, binderStub));
    }
}
