/*
 * Constructs a NetworkManagerImpl from a Gson and an OkHttpClient. get reads one value from each
 * provider, in that order, and forwards them to newInstance, which calls the constructor. The
 * Named qualifier metadata shows that at least one constructor parameter is chosen by name rather
 * than by type alone.
 */
package com.zaltanor.app.network;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkManagerImpl_Factory implements Factory<NetworkManagerImpl> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkManagerImpl_Factory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public NetworkManagerImpl get() {
    // No scope is recorded, so each get yields a fresh NetworkManagerImpl.
    return newInstance(gsonProvider.get(), clientProvider.get());
  }

  public static NetworkManagerImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkManagerImpl_Factory(gsonProvider, clientProvider);
  }

  public static NetworkManagerImpl newInstance(Gson gson, OkHttpClient client) {
    return new NetworkManagerImpl(gson, client);
  }
}
