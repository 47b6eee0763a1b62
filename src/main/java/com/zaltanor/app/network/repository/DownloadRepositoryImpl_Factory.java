/*
 * Produces DownloadRepositoryImpl objects wired to a PortsDao, a NetworkManager, an AuthRepository
 * and a ProtocolsRepository. The providers are held in fields and queried only when get runs, so
 * building the factory does not create any of the four dependencies. get resolves them in
 * constructor order and hands them to newInstance. With empty scope metadata, every get produces a
 * separate repository.
 */
package com.zaltanor.app.network.repository;

import com.zaltanor.app.db.dao.PortsDao;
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
public final class DownloadRepositoryImpl_Factory implements Factory<DownloadRepositoryImpl> {
  private final Provider<PortsDao> portsDaoProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProtocolsRepository> protocolsRepositoryProvider;

  public DownloadRepositoryImpl_Factory(Provider<PortsDao> portsDaoProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProtocolsRepository> protocolsRepositoryProvider) {
    this.portsDaoProvider = portsDaoProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.protocolsRepositoryProvider = protocolsRepositoryProvider;
  }

  @Override
  public DownloadRepositoryImpl get() {
    // Dependencies are resolved left to right at call time, ports DAO first, so any side effects
    // of creating them happen in that order.
    return newInstance(portsDaoProvider.get(), networkManagerProvider.get(), authRepositoryProvider.get(), protocolsRepositoryProvider.get());
  }

  public static DownloadRepositoryImpl_Factory create(Provider<PortsDao> portsDaoProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProtocolsRepository> protocolsRepositoryProvider) {
    // The static create and newInstance let callers build either the factory from providers or a
    // repository from values they already hold.
    return new DownloadRepositoryImpl_Factory(portsDaoProvider, networkManagerProvider, authRepositoryProvider, protocolsRepositoryProvider);
  }

  public static DownloadRepositoryImpl newInstance(PortsDao portsDao, NetworkManager networkManager,
      AuthRepository authRepository, ProtocolsRepository protocolsRepository) {
    return new DownloadRepositoryImpl(portsDao, networkManager, authRepository, protocolsRepository);
  }
}
