/*
 * Produces a LocationManager by handing a DownloadRepository, Storage, Context and GlobalEventBus
 * to AppModule.provideLocationManager. The constructor and create() only keep the four providers,
 * and nothing is resolved until get(). get() reads each provider once per call and keeps no
 * result, so every call reaches the module again. Callers that already hold the four values can
 * use the static provideLocationManager and bypass the providers.
 */
package com.zaltanor.app.di;

import android.content.Context;

import com.zaltanor.app.db.storage.Storage;
import com.zaltanor.app.network.repository.DownloadRepository;
import com.zaltanor.app.util.GlobalEventBus;
import com.zaltanor.app.util.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final AppModule module;

  private final Provider<DownloadRepository> repositoryProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  public AppModule_ProvideLocationManagerFactory(AppModule module,
      Provider<DownloadRepository> repositoryProvider, Provider<Storage> storageProvider,
      Provider<Context> contextProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public LocationManager get() {
    // Provider reads follow the module method's parameter order. Whether each returns a shared or
    // a new object depends on how that dependency is bound.
    return provideLocationManager(module, repositoryProvider.get(), storageProvider.get(), contextProvider.get(), globalEventBusProvider.get());
  }

  public static AppModule_ProvideLocationManagerFactory create(AppModule module,
      Provider<DownloadRepository> repositoryProvider, Provider<Storage> storageProvider,
      Provider<Context> contextProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    return new AppModule_ProvideLocationManagerFactory(module, repositoryProvider, storageProvider, contextProvider, globalEventBusProvider);
  }

  public static LocationManager provideLocationManager(AppModule instance,
      DownloadRepository repository, Storage storage, Context context,
      GlobalEventBus globalEventBus) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager(repository, storage, context, globalEventBus));
  }
}
