/*
 * Supplies the DataStore of ActiveConnectionParameters to dependency injection by handing a
 * context from a provider to DatabaseModule.providesVpnConnectionDataStore. The scope metadata
 * marks the binding as singleton, but get runs the module method on every call. Keeping one shared
 * DataStore therefore depends on the component caching what this factory returns.
 */
package com.zaltanor.app.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.zaltanor.app.db.model.ActiveConnectionParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvidesVpnConnectionDataStoreFactory implements Factory<DataStore<ActiveConnectionParameters>> {
  private final DatabaseModule module;

  /**
   * Qualified as the application context per the qualifier metadata.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesVpnConnectionDataStoreFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<ActiveConnectionParameters> get() {
    // The context provider is queried on each call, before the module method runs.
    return providesVpnConnectionDataStore(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesVpnConnectionDataStoreFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesVpnConnectionDataStoreFactory(module, contextProvider);
  }

  public static DataStore<ActiveConnectionParameters> providesVpnConnectionDataStore(
      DatabaseModule instance, Context context) {
    // Throws NullPointerException when the module method returns null, so a null DataStore never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnConnectionDataStore(context));
  }
}
