/*
 * Ties a BlazeMomentsPlayerContainer's broadcast receivers to two lifecycle callbacks, using the
 * Context given at construction both to register and to unregister them.
 */
package app.lifecycle;

import android.content.Context;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.h_2;

import com.ixsafen.blazesdk.features.moments.container.BlazeMomentsPlayerContainer;

import app.checks.ObjectHelpers;

public final class BlazeMomentsLifecycleObserver implements h_2 {
    public final BlazeMomentsPlayerContainer container;
    public final Context context;

    @Override // androidx.lifecycle.h_2
    public final void f(b0_2 owner) {
        // Only unregisters; receivers stay off until b runs again.
        this.container.unregisterBroadcastReceivers(this.context);
    }

    @Override // androidx.lifecycle.h_2
    public final void b(b0_2 owner) {
        ObjectHelpers.checkParameterNotNull("owner", owner);
        // Unregistering before registering keeps a repeated call from adding the receivers twice;
        // owner must be non-null.
        h_2.super.b(owner);
        this.container.unregisterBroadcastReceivers(this.context);
        this.container.registerBroadcastReceivers(this.context);
    }

    public BlazeMomentsLifecycleObserver(BlazeMomentsPlayerContainer blazeMomentsPlayerContainer, Context context) {
        this.container = blazeMomentsPlayerContainer;
        this.context = context;
    }
}
