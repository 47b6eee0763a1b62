/*
 * Supplies the DataStore of Account objects by passing an application Context to
 * DatabaseModule.providesAccountDataStore. The metadata records singleton scope and the
 * application-context qualifier, yet get() itself caches nothing, so one shared store depends on
 * the holder reusing the result. Each get() reads contextProvider and then calls the module. The
 * static helper throws on a null store.
 */
package com.zaltanor.app.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.zaltanor.app.data.datastore.Account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvidesAccountDataStoreFactory implements Factory<DataStore<Account>> {
  private final DatabaseModule module;

  /**
   * Kept as a Provider so the Context is fetched only when get() runs.
   */
  private final Provider<Context> contextProvider;

  @Override
  public DataStore<Account> get() {
    return providesAccountDataStore(module, contextProvider.get());
  }

  public DatabaseModule_ProvidesAccountDataStoreFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DatabaseModule_ProvidesAccountDataStoreFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesAccountDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Account> providesAccountDataStore(DatabaseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccountDataStore(context));
  }
}
