/*
 * Base class for the quick settings tile service that fills its fields from the Hilt service
 * component before the platform onCreate runs. componentManager() builds the
 * ServiceComponentManager lazily under double-checked locking, and generatedComponent() asks it
 * for the component. inject() casts that component to QuickTileService_GeneratedInjector and lets
 * it set the fields, and the injected flag blocks a second injection.
 */
package com.zaltanor.app.service;

import android.service.quicksettings.TileService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_QuickTileService extends android.service.quicksettings.TileService implements GeneratedComponentManagerHolder {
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((QuickTileService_GeneratedInjector) generatedComponent()).injectQuickTileService(UnsafeCasts.<QuickTileService>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injecting first means the fields are already set by the time control returns to the
    // subclass's own onCreate code.
    inject();
    super.onCreate();
  }
}
