/*
 * Broadcast receiver base that, the first time onReceive runs, injects the notifications manager
 * into NotificationChannelBlockStateBroadcastReceiver from the application's Hilt singleton
 * component. A volatile flag, checked outside and again inside a lock, keeps concurrent deliveries
 * from injecting twice.
 */
package ui;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drametor.spl.NotificationChannelBlockStateBroadcastReceiver;

import topics.TopicManager;

/** Injects NotificationChannelBlockStateBroadcastReceiver on the first received broadcast. */
public abstract class HiltBroadcastReceiver extends BroadcastReceiver {
  /**
   * Becomes true only after the field is assigned, so if the lookup or a cast throws, the next
   * broadcast tries the injection again.
   */
  public volatile boolean injected = false;
  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          Object[] formatArgs = new Object[1];
          // The application is resolved from the application context of the delivered context, not
          // from the context itself.
          Application application = dagger.hilt.android.internal.Contexts.getApplication(context.getApplicationContext());
          boolean hasComponent = application instanceof dagger.hilt.internal.GeneratedComponentManager;
          formatArgs[0] = application.getClass();
          // Fails with IllegalArgumentException, naming the application class, when the
          // application doesn't implement dagger.hilt.internal.GeneratedComponentManager.
          if (!hasComponent) {
            throw new IllegalArgumentException(String.format(
                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
                formatArgs));
          }
          ReceiverInjector injector = (ReceiverInjector) ((dagger.hilt.internal.GeneratedComponentManager) application).generatedComponent();
          ((NotificationChannelBlockStateBroadcastReceiver) this).notificationsManager =
              (TopicManager) ((AppComponent) injector).notificationsManager.get();
          injected = true;
        }
      }
    }
  }
}
