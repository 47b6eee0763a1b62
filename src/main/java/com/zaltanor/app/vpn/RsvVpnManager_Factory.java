/*
 * Produces RsvVpnManager instances for Dagger from a Context provider. create stores the provider,
 * and get reads a Context from it and passes it to newInstance, which calls the constructor.
 */
package com.zaltanor.app.vpn;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only metadata here; get still constructs a new manager on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RsvVpnManager_Factory implements Factory<RsvVpnManager> {
  private final Provider<Context> contextProvider;

  public RsvVpnManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RsvVpnManager get() {
    return newInstance(contextProvider.get());
  }

  public static RsvVpnManager_Factory create(Provider<Context> contextProvider) {
    return new RsvVpnManager_Factory(contextProvider);
  }

  public static RsvVpnManager newInstance(Context context) {
    return new RsvVpnManager(context);
  }
}
