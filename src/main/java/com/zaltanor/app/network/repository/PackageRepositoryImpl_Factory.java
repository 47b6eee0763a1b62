/*
 * Creates a PackageRepositoryImpl over three DAOs: the package-set DAO, the allowed-packages DAO
 * and the disallowed-packages DAO. Unlike the network repositories in this package, it takes no
 * NetworkManager or repository inputs, only database access objects. get reads the three providers
 * in constructor order and passes the results to newInstance. create builds the factory from
 * providers, and newInstance builds the repository from ready values. The allowed and disallowed
 * DAOs have different types, so swapping their order fails to compile.
 */
package com.zaltanor.app.network.repository;

import com.zaltanor.app.db.dao.AllowedPackagesDao;
import com.zaltanor.app.db.dao.DisallowedPackagesDao;
import com.zaltanor.app.db.dao.PackageSetDao;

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
public final class PackageRepositoryImpl_Factory implements Factory<PackageRepositoryImpl> {
  private final Provider<PackageSetDao> packageSetDaoProvider;

  private final Provider<AllowedPackagesDao> allowedPackagesDaoProvider;

  private final Provider<DisallowedPackagesDao> disallowedPackagesDaoProvider;

  public PackageRepositoryImpl_Factory(Provider<PackageSetDao> packageSetDaoProvider,
      Provider<AllowedPackagesDao> allowedPackagesDaoProvider,
      Provider<DisallowedPackagesDao> disallowedPackagesDaoProvider) {
    this.packageSetDaoProvider = packageSetDaoProvider;
    this.allowedPackagesDaoProvider = allowedPackagesDaoProvider;
    this.disallowedPackagesDaoProvider = disallowedPackagesDaoProvider;
  }

  @Override
  public PackageRepositoryImpl get() {
    // No scope is recorded, so each get reads all three providers again and returns a new
    // repository.
    return newInstance(packageSetDaoProvider.get(), allowedPackagesDaoProvider.get(), disallowedPackagesDaoProvider.get());
  }

  public static PackageRepositoryImpl_Factory create(
      Provider<PackageSetDao> packageSetDaoProvider,
      Provider<AllowedPackagesDao> allowedPackagesDaoProvider,
      Provider<DisallowedPackagesDao> disallowedPackagesDaoProvider) {
    return new PackageRepositoryImpl_Factory(packageSetDaoProvider, allowedPackagesDaoProvider, disallowedPackagesDaoProvider);
  }

  public static PackageRepositoryImpl newInstance(PackageSetDao packageSetDao,
      AllowedPackagesDao allowedPackagesDao, DisallowedPackagesDao disallowedPackagesDao) {
    return new PackageRepositoryImpl(packageSetDao, allowedPackagesDao, disallowedPackagesDao);
  }
}
