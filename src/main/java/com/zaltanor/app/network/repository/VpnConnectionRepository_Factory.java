/*
 * Creates VpnConnectionRepository objects from a DataStore of ActiveConnectionParameters and a
 * LocationDao. Both dependencies arrive as providers and are resolved lazily: nothing is fetched
 * until get() runs. get() then reads the store provider before the location provider and passes
 * both to newInstance. The scope metadata is empty, so this factory keeps no instance, and each
 * get() yields a new repository around whatever store and DAO the providers return.
 */
package com.zaltanor.app.network.repository;

import androidx.datastore.core.DataStore;

import com.zaltanor.app.db.dao.LocationDao;
import com.zaltanor.app.db.model.ActiveConnectionParameters;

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
public final class VpnConnectionRepository_Factory implements Factory<VpnConnectionRepository> {
  private final Provider<DataStore<ActiveConnectionParameters>> vpnConnectionStoreProvider;

  private final Provider<LocationDao> locationDaoProvider;

  public VpnConnectionRepository_Factory(
      Provider<DataStore<ActiveConnectionParameters>> vpnConnectionStoreProvider,
      Provider<LocationDao> locationDaoProvider) {
    this.vpnConnectionStoreProvider = vpnConnectionStoreProvider;
    this.locationDaoProvider = locationDaoProvider;
  }

  @Override
  public VpnConnectionRepository get() {
    return newInstance(vpnConnectionStoreProvider.get(), locationDaoProvider.get());
  }

  public static VpnConnectionRepository_Factory create(
      Provider<DataStore<ActiveConnectionParameters>> vpnConnectionStoreProvider,
      Provider<LocationDao> locationDaoProvider) {
    return new VpnConnectionRepository_Factory(vpnConnectionStoreProvider, locationDaoProvider);
  }

  public static VpnConnectionRepository newInstance(
      DataStore<ActiveConnectionParameters> vpnConnectionStore, LocationDao locationDao) {
    return new VpnConnectionRepository(vpnConnectionStore, locationDao);
  }
}
