/*
 * Base receiver that sets an OnBootReceiver's fields the first time onReceive runs, taking the
 * component from the Context it receives.
 */
package com.zaltanor.app.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnBootReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_OnBootReceiver() {
    onReceiveBytecodeInjectionMarker = false;
  }

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // The check on the volatile flag comes before and again inside the lock, so later broadcasts
    // skip the lock. The flag flips only after injection succeeds, so a throw leaves it false and
    // the next broadcast retries.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((OnBootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectOnBootReceiver(UnsafeCasts.<OnBootReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
