/*
 * Supplies ParametersDao by asking DatabaseModule.provideParametersDao with an RsvDatabase. The
 * binding is unscoped according to the empty @ScopeMetadata. get() therefore pulls the database
 * from databaseProvider and reaches the module on each call, and keeps nothing in between. A null
 * DAO is rejected with NullPointerException.
 */
package com.zaltanor.app.di;

import com.zaltanor.app.db.RsvDatabase;
import com.zaltanor.app.db.dao.ParametersDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideParametersDaoFactory implements Factory<ParametersDao> {
  private final DatabaseModule module;

  /**
   * Supplies the database argument; the factory never holds an RsvDatabase itself.
   */
  private final Provider<RsvDatabase> databaseProvider;

  @Override
  public ParametersDao get() {
    return provideParametersDao(module, databaseProvider.get());
  }

  public DatabaseModule_ProvideParametersDaoFactory(DatabaseModule module,
      Provider<RsvDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideParametersDaoFactory create(DatabaseModule module,
      Provider<RsvDatabase> databaseProvider) {
    return new DatabaseModule_ProvideParametersDaoFactory(module, databaseProvider);
  }

  public static ParametersDao provideParametersDao(DatabaseModule instance, RsvDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideParametersDao(database));
  }
}
