/*
 * Supplies AllowedPackagesDao by handing an RsvDatabase to
 * DatabaseModule.provideAllowedPackagesDao. The empty @ScopeMetadata marks the binding as
 * unscoped. get() therefore reads databaseProvider and asks the module anew on each call, and
 * whether the same database comes back is up to that provider. A null DAO ends in
 * NullPointerException.
 */
package com.zaltanor.app.di;

import com.zaltanor.app.db.RsvDatabase;
import com.zaltanor.app.db.dao.AllowedPackagesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideAllowedPackagesDaoFactory implements Factory<AllowedPackagesDao> {
  private final DatabaseModule module;

  private final Provider<RsvDatabase> databaseProvider;

  @Override
  public AllowedPackagesDao get() {
    // The database is fetched before the module is called, so a failing provider stops the call
    // before the module is reached.
    return provideAllowedPackagesDao(module, databaseProvider.get());
  }

  public DatabaseModule_ProvideAllowedPackagesDaoFactory(DatabaseModule module,
      Provider<RsvDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideAllowedPackagesDaoFactory create(DatabaseModule module,
      Provider<RsvDatabase> databaseProvider) {
    return new DatabaseModule_ProvideAllowedPackagesDaoFactory(module, databaseProvider);
  }

  public static AllowedPackagesDao provideAllowedPackagesDao(DatabaseModule instance,
      RsvDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideAllowedPackagesDao(database));
  }
}
