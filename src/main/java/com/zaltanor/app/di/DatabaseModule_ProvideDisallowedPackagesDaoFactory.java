/*
 * Supplies DisallowedPackagesDao by passing an RsvDatabase to
 * DatabaseModule.provideDisallowedPackagesDao. The binding carries no scope, so nothing is kept
 * between calls: each get() resolves the database through databaseProvider first and then calls
 * the module. A null DAO from the module surfaces as NullPointerException.
 */
package com.zaltanor.app.di;

import com.zaltanor.app.db.RsvDatabase;
import com.zaltanor.app.db.dao.DisallowedPackagesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideDisallowedPackagesDaoFactory implements Factory<DisallowedPackagesDao> {
  private final DatabaseModule module;

  private final Provider<RsvDatabase> databaseProvider;

  @Override
  public DisallowedPackagesDao get() {
    return provideDisallowedPackagesDao(module, databaseProvider.get());
  }

  public DatabaseModule_ProvideDisallowedPackagesDaoFactory(DatabaseModule module,
      Provider<RsvDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideDisallowedPackagesDaoFactory create(DatabaseModule module,
      Provider<RsvDatabase> databaseProvider) {
    return new DatabaseModule_ProvideDisallowedPackagesDaoFactory(module, databaseProvider);
  }

  public static DisallowedPackagesDao provideDisallowedPackagesDao(DatabaseModule instance,
      RsvDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisallowedPackagesDao(database));
  }
}
