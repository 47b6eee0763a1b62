/*
 * Base class that injects a ConnectionCheckService's fields when the service is created.
 * componentManager() builds the ServiceComponentManager lazily with double-checked locking, and
 * generatedComponent() asks it for the component. onCreate() casts that component to
 * ConnectionCheckService_GeneratedInjector and sets the fields before Service.onCreate runs.
 */
package com.zaltanor.app.vpn;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConnectionCheckService extends Service implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that a thread skipping the lock sees a fully built manager once
   * another thread has published it.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ConnectionCheckService() {
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    inject();
    super.onCreate();
  }

  protected void inject() {
    // The flag is set before injecting, so a repeated inject() call does nothing even if the first
    // one threw.
    if (!injected) {
      injected = true;
      ((ConnectionCheckService_GeneratedInjector) generatedComponent()).injectConnectionCheckService(UnsafeCasts.<ConnectionCheckService>unsafeCast(this));
    }
  }
}
