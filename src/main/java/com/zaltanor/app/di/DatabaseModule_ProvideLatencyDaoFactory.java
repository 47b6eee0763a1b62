/*
 * Supplies LatencyDao from DatabaseModule.provideLatencyDao, given an RsvDatabase. Scope metadata
 * is empty, so the binding is unscoped. get() reads databaseProvider and asks the module on each
 * call. The result passes a non-null check before it is returned.
 */
package com.zaltanor.app.di;

import com.zaltanor.app.db.RsvDatabase;
import com.zaltanor.app.db.dao.LatencyDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideLatencyDaoFactory implements Factory<LatencyDao> {
  private final DatabaseModule module;

  private final Provider<RsvDatabase> databaseProvider;

  @Override
  public LatencyDao get() {
    return provideLatencyDao(module, databaseProvider.get());
  }

  public DatabaseModule_ProvideLatencyDaoFactory(DatabaseModule module,
      Provider<RsvDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideLatencyDaoFactory create(DatabaseModule module,
      Provider<RsvDatabase> databaseProvider) {
    return new DatabaseModule_ProvideLatencyDaoFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException when the module returns null instead of a DAO.
   */
  public static LatencyDao provideLatencyDao(DatabaseModule instance, RsvDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideLatencyDao(database));
  }
}
