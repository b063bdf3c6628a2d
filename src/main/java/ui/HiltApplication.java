/*
 * Application base that, on the first onCreate(), pulls dependencies from the singleton component
 * and assigns them to SplApplication fields: a Hilt worker factory for one sync worker, the
 * notifications manager and two trackers bound to the application context. The component comes
 * from a SingletonComponentManager created when the application object is constructed, and
 * generatedComponent() returns that manager's component.
 */
package ui;

import android.app.Application;
import android.content.Context;

import com.drametor.spl.SplApplication;

import androidx.hilt.work.HiltWorkerFactory;

import app.inject3.SingletonComponentManager;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import app.checks.ObjectHelpers;

import app.tagmanager.NotificationParams;

import topics.TopicManager;

import tracking.Tracker;

/** Builds the singleton component and injects SplApplication once, before super.onCreate(). */
public abstract class HiltApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager {
  public boolean injected = false;
  public final SingletonComponentManager componentManager = new SingletonComponentManager(new NotificationParams(this, 14));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // A repeated onCreate call skips injection but still reaches super.onCreate().
    if (!injected) {
      injected = true;
      // Worker class name followed by its factory provider.
      Object[] workerEntries = new Object[2];
      workerEntries[0] = "com.drametor.spl.spl_domain.worker.SSOSyncWorker";
      // The same component object is cast to ApplicationInjector and to AppComponent, and the cast
      // of this requires the running application to be a SplApplication.
      ApplicationInjector injector = (ApplicationInjector) componentManager.generatedComponent();
      SplApplication application = (SplApplication) this;
      AppComponent singletonImpl = (AppComponent) injector;
      workerEntries[1] = singletonImpl.splSyncWorkerFactoryProvider;
      // Guava's checkNotNull throws NullPointerException, with the worker class name as its
      // message, when the singleton has no factory provider; this happens before ImmutableMap.of,
      // which also rejects nulls, sees the value.
      Preconditions.checkNotNull(workerEntries[1], "com.drametor.spl.spl_domain.worker.SSOSyncWorker");
      ImmutableMap workerFactories = ImmutableMap.of(workerEntries[0], workerEntries[1]);
      // The one-entry map from worker class name to provider is turned into the Hilt worker
      // factory stored in settings.
      application.settings = androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories);
      application.notificationsManager = (TopicManager) singletonImpl.notificationsManager.get();
      Tracker contextModule = singletonImpl.applicationContextModule;
      Context context = contextModule.context;
      ObjectHelpers.checkContextNotNull(context);
      // Both trackers use the context module's context: the primary one is built empty and then
      // given the context field, the secondary one gets it through its constructor.
      Tracker primaryTracker = new Tracker();
      primaryTracker.context = context;
      application.primaryTracker = primaryTracker;
      Context secondaryContext = contextModule.context;
      ObjectHelpers.checkContextNotNull(secondaryContext);
      application.secondaryTracker = new Tracker(secondaryContext);
    }
    super.onCreate();
  }
}
