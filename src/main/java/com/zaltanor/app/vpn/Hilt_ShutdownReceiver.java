/*
 * Base receiver that sets a ShutdownReceiver's fields on the first onReceive, using the component
 * reached from the Context passed in.
 */
package com.zaltanor.app.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShutdownReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_ShutdownReceiver() {
    onReceiveBytecodeInjectionMarker = false;
  }

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // The unlocked check lets later broadcasts skip synchronization. injected turns true only
    // after the injector call returns, so concurrent first calls inject once and a failed call is
    // retried.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ShutdownReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectShutdownReceiver(UnsafeCasts.<ShutdownReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
