/*
 * Service connection that, on disconnect, logs the event and sets the AtomicReference in holder.c
 * to null. It then counts down the CountDownLatch in holder.d, which lets threads waiting on that
 * latch proceed once its count reaches zero.
 */
package verify;

import android.content.ComponentName;

import androidx.core.app.r1_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import logging.Logger;

import tabs.TabsServiceConnection;

public final class CustomTabsConnection extends TabsServiceConnection {
    public final r1_2 holder;

    public CustomTabsConnection(r1_2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Logger.log("CustomTabsService is disconnected");
        r1_2 holder = this.holder;
        ((AtomicReference) holder.c).set(null);
        ((CountDownLatch) holder.d).countDown();
    }
}
