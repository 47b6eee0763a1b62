/*
 * Supplies LocationDao by handing the RsvDatabase from databaseProvider to
 * DatabaseModule.provideLocationDao. The binding is unscoped, so get() keeps no DAO and repeats
 * both steps on each call. The static helper fails on a null result rather than return it.
 */
package com.zaltanor.app.di;

import com.zaltanor.app.db.RsvDatabase;
import com.zaltanor.app.db.dao.LocationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideLocationDaoFactory implements Factory<LocationDao> {
  private final DatabaseModule module;

  /**
   * Read in get(), not in the constructor, so the database is only opened through the provider
   * when a DAO is first needed.
   */
  private final Provider<RsvDatabase> databaseProvider;

  @Override
  public LocationDao get() {
    return provideLocationDao(module, databaseProvider.get());
  }

  public DatabaseModule_ProvideLocationDaoFactory(DatabaseModule module,
      Provider<RsvDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideLocationDaoFactory create(DatabaseModule module,
      Provider<RsvDatabase> databaseProvider) {
    return new DatabaseModule_ProvideLocationDaoFactory(module, databaseProvider);
  }

  public static LocationDao provideLocationDao(DatabaseModule instance, RsvDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDao(database));
  }
}
