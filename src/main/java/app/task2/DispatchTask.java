/*
 * Runnable that stores a handler, a payload and a kind at construction; run switches on the kind,
 * and case 0 and the default branch make the identical handler.a(payload) call.
 */
package app.task2;

import crashlytics.c_2;
import config.rollout.d_2;

public final class DispatchTask implements Runnable {

    public final int kind;          // every kind hands the payload to the handler
    public final c_2 handler;
    public final d_2 payload;

    public DispatchTask(c_2 handler, d_2 payload, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.payload = payload;
    }

    @Override public void run() {
        switch (kind) {
            case 0 -> handler.a(payload);
            default -> handler.a(payload);
        }
    }
}
