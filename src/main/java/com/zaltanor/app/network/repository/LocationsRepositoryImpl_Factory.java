/*
 * Builds a LocationsRepositoryImpl, which needs six collaborators: a NetworkManager, an
 * AuthRepository, the LocationDao and LatencyDao, and the ParametersRepository and
 * ProtocolsRepository. The factory stores one Provider per collaborator and resolves none of them
 * until get. get fetches them in constructor order and forwards them to newInstance. Deferring the
 * lookups keeps factory construction cheap, and each Provider's own binding decides whether its
 * value is shared or new per request. No scope is recorded here, so every get returns a distinct
 * repository.
 */
package com.zaltanor.app.network.repository;

import com.zaltanor.app.db.dao.LatencyDao;
import com.zaltanor.app.db.dao.LocationDao;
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
public final class LocationsRepositoryImpl_Factory implements Factory<LocationsRepositoryImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<LatencyDao> latencyDaoProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<ProtocolsRepository> protocolsRepositoryProvider;

  public LocationsRepositoryImpl_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationDao> locationDaoProvider, Provider<LatencyDao> latencyDaoProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ProtocolsRepository> protocolsRepositoryProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.latencyDaoProvider = latencyDaoProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.protocolsRepositoryProvider = protocolsRepositoryProvider;
  }

  @Override
  public LocationsRepositoryImpl get() {
    // For example, two successive get calls make two repositories and query each provider twice,
    // which is twelve provider lookups in total.
    return newInstance(networkManagerProvider.get(), authRepositoryProvider.get(), locationDaoProvider.get(), latencyDaoProvider.get(), parametersRepositoryProvider.get(), protocolsRepositoryProvider.get());
  }

  public static LocationsRepositoryImpl_Factory create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocationDao> locationDaoProvider, Provider<LatencyDao> latencyDaoProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ProtocolsRepository> protocolsRepositoryProvider) {
    return new LocationsRepositoryImpl_Factory(networkManagerProvider, authRepositoryProvider, locationDaoProvider, latencyDaoProvider, parametersRepositoryProvider, protocolsRepositoryProvider);
  }

  // This is static, so code that already holds the six values can build the repository without a
  // factory.
  public static LocationsRepositoryImpl newInstance(NetworkManager networkManager,
      AuthRepository authRepository, LocationDao locationDao, LatencyDao latencyDao,
      ParametersRepository parametersRepository, ProtocolsRepository protocolsRepository) {
    return new LocationsRepositoryImpl(networkManager, authRepository, locationDao, latencyDao, parametersRepository, protocolsRepository);
  }
}
