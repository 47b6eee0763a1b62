/*
 * Creates an AuthRepositoryImpl from a NetworkManager and a DataStore of Account records. get
 * takes one value from each provider and passes both to newInstance, the only place here that
 * calls the constructor. A change to the constructor's parameters must therefore be matched in
 * newInstance, get, the fields and create. No scope or qualifier is recorded, so each get call
 * returns a new repository.
 */
package com.zaltanor.app.network.repository;

import androidx.datastore.core.DataStore;

import com.zaltanor.app.data.datastore.Account;
import com.zaltanor.app.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<DataStore<Account>> accountStoreProvider;

  public AuthRepositoryImpl_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<DataStore<Account>> accountStoreProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.accountStoreProvider = accountStoreProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // The providers are read in constructor order: network manager first, then account store.
    return newInstance(networkManagerProvider.get(), accountStoreProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<NetworkManager> networkManagerProvider,
      Provider<DataStore<Account>> accountStoreProvider) {
    return new AuthRepositoryImpl_Factory(networkManagerProvider, accountStoreProvider);
  }

  public static AuthRepositoryImpl newInstance(NetworkManager networkManager,
      DataStore<Account> accountStore) {
    return new AuthRepositoryImpl(networkManager, accountStore);
  }
}
