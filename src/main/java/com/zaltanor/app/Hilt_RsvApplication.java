package com.zaltanor.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for RsvApplication that owns the singleton component and fills the application's injected
 * fields before its own onCreate code runs.
 */
public abstract class Hilt_RsvApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The component is built on the first generatedComponent() call, not here, so constructing the
   * application does not open the database or build any binding.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerRsvApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_RsvApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so RsvApplication's fields are set when its own
    // onCreate continues after its super call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes repeated calls do nothing, so fields are set once per instance.
    if (!injected) {
      injected = true;
      ((RsvApplication_GeneratedInjector) generatedComponent()).injectRsvApplication(UnsafeCasts.<RsvApplication>unsafeCast(this));
    }
  }
}
