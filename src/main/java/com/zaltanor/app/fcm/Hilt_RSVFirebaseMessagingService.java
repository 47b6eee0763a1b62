/*
 * Gives the push messaging service its dependencies before it starts: onCreate calls inject, which
 * builds one ServiceComponentManager per service instance on first use, asks it for the generated
 * component, and passes the service to that component's injector method. The injected flag stops
 * repeat calls to inject from injecting twice.
 */
package com.zaltanor.app.fcm;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RSVFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // This is set to true after we inject the service.
  private boolean injected = false;

  Hilt_RSVFirebaseMessagingService() {
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock stops two threads that both saw null from creating two managers.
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
      ((RSVFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectRSVFirebaseMessagingService((RSVFirebaseMessagingService) UnsafeCasts.<RSVFirebaseMessagingService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are set before the base service's
    // startup code runs.
    inject();
    super.onCreate();
  }
}
