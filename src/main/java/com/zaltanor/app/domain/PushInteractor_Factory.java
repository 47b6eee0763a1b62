/*
 * Creates PushInteractor for injection from seven providers: GeneralRepository,
 * NotificationsInteractor, DownloadRepository, LocationsRepository, GlobalEventBus,
 * ParametersRepository and DisconnectVpnUseCase. The singleton scope metadata marks the binding
 * for the component to keep one PushInteractor, while get itself builds a new one on each call.
 * Because DisconnectVpnUseCase is unscoped, the instance passed in here is built for this
 * interactor and not shared with other consumers.
 */
package com.zaltanor.app.domain;

import com.zaltanor.app.network.repository.DownloadRepository;
import com.zaltanor.app.network.repository.GeneralRepository;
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
public final class PushInteractor_Factory implements Factory<PushInteractor> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<NotificationsInteractor> notificationsInteractorProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  /**
   * Unscoped binding, so each PushInteractor built here receives a distinct DisconnectVpnUseCase.
   */
  private final Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider;

  public PushInteractor_Factory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.notificationsInteractorProvider = notificationsInteractorProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.globalEventBusProvider = globalEventBusProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.disconnectVpnUseCaseProvider = disconnectVpnUseCaseProvider;
  }

  @Override
  public PushInteractor get() {
    // All seven providers are resolved eagerly, left to right, before the constructor runs. If any
    // of them throws, no interactor is created and the values already resolved are dropped.
    return newInstance(generalRepositoryProvider.get(), notificationsInteractorProvider.get(), downloadRepositoryProvider.get(), locationsRepositoryProvider.get(), globalEventBusProvider.get(), parametersRepositoryProvider.get(), disconnectVpnUseCaseProvider.get());
  }

  /**
   * Used to obtain the factory. It only stores the providers and resolves none of them until get
   * is called.
   */
  public static PushInteractor_Factory create(
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider) {
    return new PushInteractor_Factory(generalRepositoryProvider, notificationsInteractorProvider, downloadRepositoryProvider, locationsRepositoryProvider, globalEventBusProvider, parametersRepositoryProvider, disconnectVpnUseCaseProvider);
  }

  /**
   * Every parameter has a distinct type, so a reordered PushInteractor constructor that is not
   * matched here fails to compile rather than passing a repository into the wrong slot.
   */
  public static PushInteractor newInstance(GeneralRepository generalRepository,
      NotificationsInteractor notificationsInteractor, DownloadRepository downloadRepository,
      LocationsRepository locationsRepository, GlobalEventBus globalEventBus,
      ParametersRepository parametersRepository, DisconnectVpnUseCase disconnectVpnUseCase) {
    return new PushInteractor(generalRepository, notificationsInteractor, downloadRepository, locationsRepository, globalEventBus, parametersRepository, disconnectVpnUseCase);
  }
}
