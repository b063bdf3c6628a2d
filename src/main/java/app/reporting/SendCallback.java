/*
 * Receives the outcome of one transport send and forwards it to a ResultCallback. A failure goes
 * straight to onFailure. On success, if the send was flagged to wait, it runs a task on a new
 * thread and blocks for at most two seconds on a latch before calling onSuccess with the report.
 */
package app.reporting;

import app.net.ResultCallback;

import app.parcel2.TaskRunnable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import transport.CompletionListener;

import common.BinderStub;

import common.StatDtoCompanion;

public final class SendCallback implements CompletionListener {
    public final RateLimitedReporter sender;
    public final ResultCallback callback;
    public final boolean shouldWait;
    public final BinderStub report;

    public SendCallback(RateLimitedReporter reporter, ResultCallback resultCallback, boolean shouldWait, BinderStub binderStub) {
        this.sender = reporter;
        this.callback = resultCallback;
        this.shouldWait = shouldWait;
        this.report = binderStub;
    }

    @Override
    public final void onComplete(Exception exc) {
        RateLimitedReporter rateLimitedReporter = this.sender;
        // getClass throws NullPointerException here if sender is null, before any callback runs.
        rateLimitedReporter.getClass();
        // On error, onSuccess is never called for this report.
        if (exc != null) {
            this.callback.onFailure(exc);
            return;
        }
        if (this.shouldWait) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The task gets the reporter and the latch, which lets it release the wait below.
            new Thread(new TaskRunnable(rateLimitedReporter, 19, countDownLatch)).start();
            TimeUnit unit = TimeUnit.SECONDS;
            ExecutorService executorService = StatDtoCompanion.executor;
            boolean interrupted = false;
            long nanos = unit.toNanos(2);
            long nanoTime = System.nanoTime() + nanos;
            // Wait up to two seconds, ignoring interrupts but restoring the interrupt flag afterwards.
            while (true) {
                try {
                    CountDownLatch countDownLatch2 = countDownLatch;
                    countDownLatch2.await(nanos, TimeUnit.NANOSECONDS);
                    // await's timed-out result is ignored, so after two seconds success is still
                    // reported even if the latch never reached zero.
                    break;
                } catch (InterruptedException unused) {
                    interrupted = true;
                    // Shrinks the remaining wait so that all retries together stay within the two
                    // seconds counted from the start.
                    nanos = nanoTime - System.nanoTime();
                } catch (Throwable th) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        this.callback.onSuccess(this.report);
    }
}
