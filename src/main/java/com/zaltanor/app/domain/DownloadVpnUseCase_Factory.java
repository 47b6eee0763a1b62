/*
 * Produces DownloadVpnUseCase for injection by combining ParametersRepository, GlobalEventBus,
 * DownloadRepository and LocationsRepository. The scope metadata declares the binding singleton,
 * yet get builds a new instance on every call, so a single shared use case depends on the
 * component caching the result. ConnectVpnUseCase_Factory and DisconnectVpnUseCase_Factory both
 * take a provider of this type, so both receive whatever instance that caching yields.
 */
package com.zaltanor.app.domain;

import com.zaltanor.app.network.repository.DownloadRepository;
import com.zaltanor.app.network.repository.LocationsRepository;
import com.zaltanor.app.network.repository.ParametersRepository;
import com.zaltanor.app.util.GlobalEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DownloadVpnUseCase_Factory implements Factory<DownloadVpnUseCase> {
  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  public DownloadVpnUseCase_Factory(Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.globalEventBusProvider = globalEventBusProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public DownloadVpnUseCase get() {
    // Each provider is asked once per call, in the order the constructor expects. A failure in any
    // provider propagates before the use case is constructed.
    return newInstance(parametersRepositoryProvider.get(), globalEventBusProvider.get(), downloadRepositoryProvider.get(), locationsRepositoryProvider.get());
  }

  public static DownloadVpnUseCase_Factory create(
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    // Only captures the providers; nothing is resolved until get runs.
    return new DownloadVpnUseCase_Factory(parametersRepositoryProvider, globalEventBusProvider, downloadRepositoryProvider, locationsRepositoryProvider);
  }

  public static DownloadVpnUseCase newInstance(ParametersRepository parametersRepository,
      GlobalEventBus globalEventBus, DownloadRepository downloadRepository,
      LocationsRepository locationsRepository) {
    return new DownloadVpnUseCase(parametersRepository, globalEventBus, downloadRepository, locationsRepository);
  }
}
