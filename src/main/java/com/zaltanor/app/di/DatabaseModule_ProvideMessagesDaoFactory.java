/*
 * Supplies MessagesDao from an RsvDatabase through DatabaseModule.provideMessagesDao. No scope is
 * recorded, so get() resolves the database and calls the module anew each time. The static method
 * both serves get() and lets callers with a database in hand skip the factory. It throws on a null
 * DAO.
 */
package com.zaltanor.app.di;

import com.zaltanor.app.db.RsvDatabase;
import com.zaltanor.app.db.dao.MessagesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideMessagesDaoFactory implements Factory<MessagesDao> {
  private final DatabaseModule module;

  private final Provider<RsvDatabase> databaseProvider;

  @Override
  public MessagesDao get() {
    return provideMessagesDao(module, databaseProvider.get());
  }

  public DatabaseModule_ProvideMessagesDaoFactory(DatabaseModule module,
      Provider<RsvDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseModule_ProvideMessagesDaoFactory create(DatabaseModule module,
      Provider<RsvDatabase> databaseProvider) {
    return new DatabaseModule_ProvideMessagesDaoFactory(module, databaseProvider);
  }

  public static MessagesDao provideMessagesDao(DatabaseModule instance, RsvDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagesDao(database));
  }
}
