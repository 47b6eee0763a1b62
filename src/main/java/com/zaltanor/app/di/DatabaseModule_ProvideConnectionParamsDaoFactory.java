/*
 * Supplies ConnectionParamDao from an RsvDatabase through
 * DatabaseModule.provideConnectionParamsDao. The binding is unscoped, as the empty @ScopeMetadata
 * shows, so each get() pulls the database from databaseProvider and asks the module for the DAO
 * again. The static helper refuses a null DAO.
 */
package com.zaltanor.app.di;

import com.zaltanor.app.db.RsvDatabase;
import com.zaltanor.app.db.dao.ConnectionParamDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideConnectionParamsDaoFactory implements Factory<ConnectionParamDao> {
  private final DatabaseModule module;

  private final Provider<RsvDatabase> databaseProvider;

  @Override
  public ConnectionParamDao get() {
    return provideConnectionParamsDao(module, databaseProvider.get());
  }

  public DatabaseModule_ProvideConnectionParamsDaoFactory(DatabaseModule module,
      Provider<RsvDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideConnectionParamsDaoFactory create(DatabaseModule module,
      Provider<RsvDatabase> databaseProvider) {
    return new DatabaseModule_ProvideConnectionParamsDaoFactory(module, databaseProvider);
  }

  /**
   * The method name says "Params" while the returned type is ConnectionParamDao; callers must use
   * this spelling.
   */
  public static ConnectionParamDao provideConnectionParamsDao(DatabaseModule instance,
      RsvDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionParamsDao(database));
  }
}
