/*
 * Creates PromoRepositoryImpl objects for Dagger from a NetworkManager provider. The provider is
 * stored once through create or the constructor and is read on every get call. No scope is
 * recorded, so each get call constructs a separate repository instance.
 */
package com.zaltanor.app.network.repository;

import com.zaltanor.app.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoRepositoryImpl_Factory implements Factory<PromoRepositoryImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  public PromoRepositoryImpl_Factory(Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public PromoRepositoryImpl get() {
    // A NetworkManager is fetched per call; whether it is shared across repositories depends on
    // how that provider is bound.
    return newInstance(networkManagerProvider.get());
  }

  public static PromoRepositoryImpl_Factory create(
      Provider<NetworkManager> networkManagerProvider) {
    return new PromoRepositoryImpl_Factory(networkManagerProvider);
  }

  public static PromoRepositoryImpl newInstance(NetworkManager networkManager) {
    return new PromoRepositoryImpl(networkManager);
  }
}
