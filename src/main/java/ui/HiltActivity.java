/*
 * Activity base that lazily creates a Hilt ActivityComponentManager, injects either SplashActivity
 * or MainActivity fields from the generated component according to the constructor's variant, and
 * ties a SavedStateHandleHolder to the activity lifecycle. generatedComponent() and onCreate()
 * both go through getComponentManager(), so whichever runs first creates the manager. onCreate()
 * fetches the holder from that manager and onDestroy() clears it. The default view model factory
 * is wrapped so that Hilt view models can be built for this activity.
 */
package ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsService;

import com.drametor.spl.SplashActivity;
import com.drametor.spl.main.MainActivity;

import mainscreen.MainComponent;

import app.navigation3.AnalyticsTracker;

import app.dispatch.ContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Base activity for SplashActivity (variant 0) and MainActivity (other variants) that manages their components. */
public abstract class HiltActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Set in onCreate only when the application is a Hilt component manager; onDestroy clears it
   * only when it is set.
   */
  public SavedStateHandleHolder viewModelHolder;
  public volatile ActivityComponentManager componentManager;
  /**
   * 0 selects the SplashActivity branch of injectActivity and every other value selects the
   * MainActivity branch; the constructor passes 2 to ContextListener for variant 1 and 1 for any
   * other variant.
   */
  public final int variant;
  public final Object componentLock = new Object();
  /**
   * Once injectActivity sets this, later calls return without touching the fields; it is never
   * reset.
   */
  public boolean injected = false;

  public HiltActivity(int variant) {
    super();
    this.variant = variant;
    // Injection runs once a context is available.
    if (variant != 1) {
      addOnContextAvailableListener(new ContextListener(this, 1));
      return;
    }
    addOnContextAvailableListener(new ContextListener(this, 2));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked under componentLock with a volatile field, so concurrent callers all get the
    // same ActivityComponentManager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's activity factory, which creates Hilt view models
    // from the component's view model map and hands other view models to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectActivity() {
    switch (variant) {
      case 0:
        if (!injected) {
          injected = true;
          // Both casts apply to the same component object, so it must implement
          // SplashActivityInjector and ViewModelRegistry; a ClassCastException here leaves
          // injected already true, so injection is not retried.
          SplashActivityInjector injector = (SplashActivityInjector) generatedComponent();
          ((SplashActivity) this).urlProvider = ((ViewModelRegistry) injector).singletonImpl.createRequestRouter();
        }
        return;
      default:
        if (!injected) {
          injected = true;
          // Fills four MainActivity fields from the singleton component; the tracker is a new
          // AnalyticsTracker around the singleton's analytics service.
          MainComponent component = (MainComponent) generatedComponent();
          MainActivity activity = (MainActivity) this;
          ViewModelRegistry activityCImpl = (ViewModelRegistry) component;
          AppComponent singletonImpl = activityCImpl.singletonImpl;
          activity.uiTracker = new AnalyticsTracker((AnalyticsService) singletonImpl.analyticsService.get());
          activity.urlProvider = singletonImpl.createRequestRouter();
          activity.ssoUserFlowUseCase = AppComponent.createFeatureStore(singletonImpl);
          activity.userStore = singletonImpl.createPlayerController();
        }
        return;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the application doesn't implement GeneratedComponentManager, which leaves viewModelHolder null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      // getComponentManager() creates the manager here if nothing has requested the component yet.
      SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
      viewModelHolder = holder;
      // Extras are supplied only while the holder reports itself invalid.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = viewModelHolder;
    if (holder != null) {
      holder.clear();
    }
  }
}
