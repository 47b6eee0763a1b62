/*
 * Produces a ParametersRepositoryImpl from a ParametersDao, an AuthRepository, a PortsDao and a
 * LocationDao. The factory keeps a Provider for each and resolves them only when get is called,
 * passing them in constructor order to newInstance, which calls the constructor directly. The
 * static create and newInstance let the component wire either the factory or a finished object.
 * The empty scope and qualifier metadata mean no named bindings are involved and each get builds a
 * new repository.
 */
package com.zaltanor.app.network.repository;

import com.zaltanor.app.db.dao.LocationDao;
import com.zaltanor.app.db.dao.ParametersDao;
import com.zaltanor.app.db.dao.PortsDao;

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
public final class ParametersRepositoryImpl_Factory implements Factory<ParametersRepositoryImpl> {
  private final Provider<ParametersDao> parametersDaoProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PortsDao> portsDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  public ParametersRepositoryImpl_Factory(Provider<ParametersDao> parametersDaoProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<PortsDao> portsDaoProvider,
      Provider<LocationDao> locationDaoProvider) {
    this.parametersDaoProvider = parametersDaoProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.portsDaoProvider = portsDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
  }

  @Override
  public ParametersRepositoryImpl get() {
    // Each get queries all four providers, so an unscoped DAO or repository binding is created
    // again on every call.
    return newInstance(parametersDaoProvider.get(), authRepositoryProvider.get(), portsDaoProvider.get(), locationDaoProvider.get());
  }

  public static ParametersRepositoryImpl_Factory create(
      Provider<ParametersDao> parametersDaoProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<PortsDao> portsDaoProvider,
      Provider<LocationDao> locationDaoProvider) {
    return new ParametersRepositoryImpl_Factory(parametersDaoProvider, authRepositoryProvider, portsDaoProvider, locationDaoProvider);
  }

  public static ParametersRepositoryImpl newInstance(ParametersDao parametersDao,
      AuthRepository authRepository, PortsDao portsDao, LocationDao locationDao) {
    return new ParametersRepositoryImpl(parametersDao, authRepository, portsDao, locationDao);
  }
}
