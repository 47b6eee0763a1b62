/*
 * Builds a LocationManager by calling its constructor directly with a DownloadRepository, Storage,
 * Context and GlobalEventBus, without going through AppModule. The empty @ScopeMetadata marks this
 * binding as unscoped. get() resolves all four providers on each call, so every call yields a new
 * LocationManager. newInstance serves callers that already hold the dependencies.
 */
package com.zaltanor.app.util;

import android.content.Context;

import com.zaltanor.app.db.storage.Storage;
import com.zaltanor.app.network.repository.DownloadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationManager_Factory implements Factory<LocationManager> {
  private final Provider<DownloadRepository> repositoryProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  public LocationManager_Factory(Provider<DownloadRepository> repositoryProvider,
      Provider<Storage> storageProvider, Provider<Context> contextProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public LocationManager get() {
    // Arguments are resolved in constructor order, and a provider that throws stops construction
    // before the LocationManager exists.
    return newInstance(repositoryProvider.get(), storageProvider.get(), contextProvider.get(), globalEventBusProvider.get());
  }

  public static LocationManager_Factory create(
      Provider<DownloadRepository> repositoryProvider, Provider<Storage> storageProvider,
      Provider<Context> contextProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    return new LocationManager_Factory(repositoryProvider, storageProvider, contextProvider, globalEventBusProvider);
  }

  public static LocationManager newInstance(DownloadRepository repository, Storage storage,
      Context context, GlobalEventBus globalEventBus) {
    // No null check is applied here, unlike the module path, because a constructor call cannot
    // return null.
    return new LocationManager(repository, storage, context, globalEventBus);
  }
}
