/*
 * Creates one service component manager for each service instance, lazily. It uses that manager to
 * set the service's injected fields once, at the start of onCreate().
 */
package com.zaltanor.service;

import android.net.VpnService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for ZaltaNorService that sets its injected fields when the service is created.
 */
public abstract class Hilt_ZaltaNorService extends VpnService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ZaltaNorService() {
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // This is double-checked locking. The volatile field lets the outer check skip the lock once a
    // manager exists, and the inner check stops two threads from each creating one.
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

  /**
   * The flag is set before the injector call, so later calls on this instance skip injection.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ZaltaNorService_GeneratedInjector) generatedComponent()).injectZaltaNorService(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(). A subclass that calls super first can therefore use
    // its injected fields right after that call.
    inject();
    super.onCreate();
  }
}
