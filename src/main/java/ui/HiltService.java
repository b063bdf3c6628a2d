package ui;

import app.inject3.ServiceComponentManager;

import com.drametor.spl.notifications.FirebaseMessageReceiver;
import com.google.firebase.messaging.FirebaseMessagingService;

/** Injects FirebaseMessageReceiver from the service component when the service is created. */
public abstract class HiltService extends FirebaseMessagingService implements dagger.hilt.internal.GeneratedComponentManager {
  public final ServiceComponentManager componentManager = new ServiceComponentManager(this);
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // Only FirebaseMessageReceiver extends this class, so the cast below holds.
      SubModule serviceComponent = (SubModule) generatedComponent();
      ((FirebaseMessageReceiver) this).manageSettingsUseCase = AppComponent.createAppSettingsStore(serviceComponent.component);
    }
    super.onCreate();
  }
}
