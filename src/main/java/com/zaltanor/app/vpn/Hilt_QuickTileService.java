/*
 * Base TileService that injects a QuickTileService's fields on creation. componentManager()
 * creates the ServiceComponentManager on first use under a lock, and generatedComponent() returns
 * its component. onCreate() casts that component to QuickTileService_GeneratedInjector and injects
 * before calling TileService.onCreate.
 */
package com.zaltanor.app.vpn;

import android.service.quicksettings.TileService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QuickTileService extends TileService implements GeneratedComponentManagerHolder {
  /**
   * The field is read outside the lock on the fast path, so it is volatile to make a manager built
   * by another thread visible.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_QuickTileService() {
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
    // Injecting first means a subclass calling super.onCreate() has its fields set by the time
    // that call returns.
    inject();
    super.onCreate();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((QuickTileService_GeneratedInjector) generatedComponent()).injectQuickTileService(UnsafeCasts.<QuickTileService>unsafeCast(this));
    }
  }
}
