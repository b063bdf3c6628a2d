package ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsService;

import com.drametor.spl.SplashActivity;
import com.drametor.spl.main.MainActivity;

import mainscreen.MainComponent;

import app.navigation3.AnalyticsTracker;

import app.player.compose.k1_2;

/** Base activity for SplashActivity (variant 0) and MainActivity (other variants) that manages their components. */
public abstract class HiltActivity extends h.o_2 implements yn.b_2 {
  public wn.h_2 viewModelHolder;
  public volatile wn.b_2 componentManager;
  /**
   * 0 selects the SplashActivity branch in injectActivity. Any other value is cast to
   * MainActivity, so another subclass with a non-zero variant fails with ClassCastException.
   */
  public final int variant;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltActivity(int variant) {
    super();
    this.variant = variant;
    // Injection runs once a context is available.
    if (variant != 1) {
      addOnContextAvailableListener(new n.l_2(this, 1));
      return;
    }
    addOnContextAvailableListener(new n.l_2(this, 2));
  }

  @Override
  public final Object a() {
    return getComponentManager().a();
  }

  public final wn.b_2 getComponentManager() {
    // Double-checked under componentLock with a volatile field, so concurrent callers all get the
    // same wn.b_2.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new wn.b_2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return k1_2.b0(this, super.getDefaultViewModelProviderFactory());
  }

  public final void injectActivity() {
    switch (variant) {
      case 0:
        // The flag stops the fields from being reassigned if injectActivity runs again on this
        // instance.
        if (!injected) {
          injected = true;
          SplashActivityInjector injector = (SplashActivityInjector) a();
          ((SplashActivity) this).requestRouter = ((ActivityCImpl) injector).singletonImpl.createRequestRouter();
        }
        return;
      default:
        if (!injected) {
          injected = true;
          MainComponent component = (MainComponent) a();
          MainActivity activity = (MainActivity) this;
          ActivityCImpl activityCImpl = (ActivityCImpl) component;
          SingletonCImpl singletonImpl = activityCImpl.singletonImpl;
          activity.uiTracker = new AnalyticsTracker((AnalyticsService) singletonImpl.analyticsService.get());
          activity.preferences = singletonImpl.createRequestRouter();
          activity.adsController = SingletonCImpl.createFeatureStore(singletonImpl);
        }
        return;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the application doesn't implement yn.b_2, which leaves viewModelHolder null.
    if (getApplication() instanceof yn.b_2) {
      wn.f_2 retainedComponentManager = getComponentManager().e;
      h.o_2 activity = retainedComponentManager.b;
      wn.h_2 holder = ((wn.d_2) new n.c_2(activity,
          new vn.c_2(retainedComponentManager, 1, retainedComponentManager.c)).t(wn.d_2.class)).e;
      viewModelHolder = holder;
      // Only filled when empty, so a value the holder already has is kept rather than replaced.
      if (holder.a == null) {
        holder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    wn.h_2 holder = viewModelHolder;
    // Null when onCreate skipped the setup above.
    if (holder != null) {
      holder.a = null;
    }
  }
}
