/*
 * Builds ProtocolsRepositoryImpl objects from a PortsDao and a ConnectionParamDao. The two
 * providers are stored at construction. get() asks each provider for an instance and passes both
 * to newInstance, which calls the constructor with the ports DAO first. create is the static entry
 * for wiring in the providers, and newInstance serves callers that already hold both DAOs.
 */
package com.zaltanor.app.network.repository;

import com.zaltanor.app.db.dao.ConnectionParamDao;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProtocolsRepositoryImpl_Factory implements Factory<ProtocolsRepositoryImpl> {
  private final Provider<PortsDao> portsDaoProvider;

  private final Provider<ConnectionParamDao> connectionParamDaoProvider;

  public ProtocolsRepositoryImpl_Factory(Provider<PortsDao> portsDaoProvider,
      Provider<ConnectionParamDao> connectionParamDaoProvider) {
    this.portsDaoProvider = portsDaoProvider;
    this.connectionParamDaoProvider = connectionParamDaoProvider;
  }

  @Override
  public ProtocolsRepositoryImpl get() {
    // Each call reads both providers afresh and nothing is cached here, so whether the DAOs are
    // shared depends only on the providers' own scope.
    return newInstance(portsDaoProvider.get(), connectionParamDaoProvider.get());
  }

  public static ProtocolsRepositoryImpl_Factory create(Provider<PortsDao> portsDaoProvider,
      Provider<ConnectionParamDao> connectionParamDaoProvider) {
    return new ProtocolsRepositoryImpl_Factory(portsDaoProvider, connectionParamDaoProvider);
  }

  public static ProtocolsRepositoryImpl newInstance(PortsDao portsDao,
      ConnectionParamDao connectionParamDao) {
    return new ProtocolsRepositoryImpl(portsDao, connectionParamDao);
  }
}
