/*
 * Builds ChatRepositoryImpl objects for Dagger from a Storage and a NetworkManager, each supplied
 * by its own Provider. create stores both providers, and get asks each for a value before handing
 * the pair to newInstance. The empty ScopeMetadata means no scope is recorded, so every request
 * yields a fresh repository.
 */
package com.zaltanor.app.network.repository;

import com.zaltanor.app.db.storage.Storage;
import com.zaltanor.app.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<Storage> storageProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public ChatRepositoryImpl_Factory(Provider<Storage> storageProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.storageProvider = storageProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // The arguments go in the same order as ChatRepositoryImpl's constructor, storage first and
    // network manager second, and newInstance keeps that order.
    return newInstance(storageProvider.get(), networkManagerProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(Provider<Storage> storageProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new ChatRepositoryImpl_Factory(storageProvider, networkManagerProvider);
  }

  public static ChatRepositoryImpl newInstance(Storage storage,
      NetworkManager networkManager) {
    return new ChatRepositoryImpl(storage, networkManager);
  }
}
