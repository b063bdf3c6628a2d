package app.dispatch;

import android.content.Context;

import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import ui.HiltActivity;

public final class ContextListener implements OnContextAvailableListener {
    public final int kind;
    public final androidx.activity.ComponentActivity owner;

    public ContextListener(androidx.activity.ComponentActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        androidx.activity.ComponentActivity host = this.owner;
        // Kind 0 requires an AppCompatActivity owner. Every other kind casts the owner to HiltActivity and only
        // injects it.
        switch (this.kind) {
            case 0:
                AppCompatActivity activity = (AppCompatActivity) host;
                AppCompatDelegate activityDelegate = activity.getDelegate();
                activityDelegate.installViewFactory();
                // The registry call with this key sits between the delegate's installViewFactory() and onCreate() calls;
                // keep that order.
                Bundle savedState = activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                activityDelegate.onCreate(savedState);
                return;
            case 1:
                ((HiltActivity) host).injectActivity();
                return;
            default:
                ((HiltActivity) host).injectActivity();
                return;
        }
    }
}
