package ui;

import android.app.Application;
import android.content.Context;

import com.drametor.spl.SplApplication;

import eg.t1_2;

import app.checks.w1_2;

import app.tagmanager.NotificationParams;

import topics.TopicManager;

import tracking.Tracker;

/** Builds the singleton component and injects SplApplication once, before super.onCreate(). */
public abstract class HiltApplication extends Application implements yn.b_2 {
  /**
   * Not volatile. Application.onCreate runs on the main thread, so no lock is needed.
   */
  public boolean injected = false;
  public final wn.g_2 componentManager = new wn.g_2(new NotificationParams(this, 14));

  @Override
  public final Object a() {
    return componentManager.a();
  }

  @Override
  public void onCreate() {
    // Injects only once and before super.onCreate(). A repeated call goes straight to
    // super.onCreate().
    if (!injected) {
      injected = true;
      // Worker class name followed by its factory provider.
      Object[] workerEntries = new Object[2];
      workerEntries[0] = "com.drametor.spl.spl_domain.worker.SSOSyncWorker";
      ApplicationInjector injector = (ApplicationInjector) componentManager.a();
      SplApplication application = (SplApplication) this;
      SingletonCImpl singletonImpl = (SingletonCImpl) injector;
      workerEntries[1] = singletonImpl.splSyncWorkerFactoryProvider;
      is.g_2.w("com.drametor.spl.spl_domain.worker.SSOSyncWorker", workerEntries[1]);
      // There is one worker pair, so the count is 1. Adding a worker needs both a larger array and
      // a larger count.
      t1_2 workerFactories = t1_2.e(1, workerEntries, null);
      application.settings = new x4.a_2(workerFactories);
      application.notificationsManager = (TopicManager) singletonImpl.notificationsManager.get();
      Tracker contextModule = singletonImpl.applicationContextModule;
      Context context = contextModule.context;
      w1_2.A(context);
      // These are two separate Tracker instances on the same application context. One gets its
      // context through the field, the other through the constructor.
      Tracker primaryTracker = new Tracker();
      primaryTracker.context = context;
      application.primaryTracker = primaryTracker;
      Context secondaryContext = contextModule.context;
      w1_2.A(secondaryContext);
      application.secondaryTracker = new Tracker(secondaryContext);
    }
    super.onCreate();
  }
}
