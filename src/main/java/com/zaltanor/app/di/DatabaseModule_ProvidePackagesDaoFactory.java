/*
 * Supplies PackageSetDao through DatabaseModule.providePackagesDao, which receives the RsvDatabase
 * read from databaseProvider. The binding is unscoped, so the factory caches nothing and get()
 * repeats the lookup. A null return from the module becomes NullPointerException.
 */
package com.zaltanor.app.di;

import com.zaltanor.app.db.RsvDatabase;
import com.zaltanor.app.db.dao.PackageSetDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvidePackagesDaoFactory implements Factory<PackageSetDao> {
  private final DatabaseModule module;

  private final Provider<RsvDatabase> databaseProvider;

  @Override
  public PackageSetDao get() {
    return providePackagesDao(module, databaseProvider.get());
  }

  public DatabaseModule_ProvidePackagesDaoFactory(DatabaseModule module,
      Provider<RsvDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvidePackagesDaoFactory create(DatabaseModule module,
      Provider<RsvDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePackagesDaoFactory(module, databaseProvider);
  }

  /**
   * The method and module names say "Packages" while the returned type is PackageSetDao; keep both
   * spellings when calling it.
   */
  public static PackageSetDao providePackagesDao(DatabaseModule instance, RsvDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providePackagesDao(database));
  }
}
