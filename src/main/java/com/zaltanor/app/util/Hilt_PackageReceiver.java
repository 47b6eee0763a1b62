/*
 * Base broadcast receiver that fills its fields from the Hilt singleton component the first time a
 * broadcast arrives. onReceive passes the delivered context to inject, which fetches the component
 * from that context and sets the fields.
 */
package com.zaltanor.app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_PackageReceiver extends android.content.BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((PackageReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectPackageReceiver(UnsafeCasts.<PackageReceiver>unsafeCast(this));
          // The flag is set only after injection succeeds, so a throwing injection is retried on
          // the next broadcast. The volatile flag and the lock keep concurrent receipts from
          // injecting twice.
          injected = true;
        }
      }
    }
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
