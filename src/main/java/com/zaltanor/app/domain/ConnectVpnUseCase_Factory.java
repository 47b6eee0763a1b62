/*
 * Builds ConnectVpnUseCase instances for dependency injection from six providers: an application
 * context, DownloadVpnUseCase, ParametersRepository, GlobalEventBus, HapticManager and
 * InAppNotificationManager. The component obtains the factory through create, which only stores
 * the providers. It then calls get, which resolves each provider and passes the values to
 * newInstance, the one place that calls the constructor. The empty scope metadata marks the
 * binding as unscoped, so each get produces a new use case.
 */
package com.zaltanor.app.domain;

import android.content.Context;

import com.zaltanor.app.network.repository.ParametersRepository;
import com.zaltanor.app.util.GlobalEventBus;
import com.zaltanor.app.util.HapticManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConnectVpnUseCase_Factory implements Factory<ConnectVpnUseCase> {
  /**
   * Qualified as the application context, so the use case never receives an activity context from
   * this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DownloadVpnUseCase> downloadVpnUseCaseProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  private final Provider<HapticManager> hapticManagerProvider;

  private final Provider<InAppNotificationManager> inAppNotificationManagerProvider;

  public ConnectVpnUseCase_Factory(Provider<Context> contextProvider,
      Provider<DownloadVpnUseCase> downloadVpnUseCaseProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<HapticManager> hapticManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.downloadVpnUseCaseProvider = downloadVpnUseCaseProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.globalEventBusProvider = globalEventBusProvider;
    this.hapticManagerProvider = hapticManagerProvider;
    this.inAppNotificationManagerProvider = inAppNotificationManagerProvider;
  }

  @Override
  public ConnectVpnUseCase get() {
    // Providers are resolved left to right in constructor order, and again on every call, so
    // dependencies that are themselves unscoped are also new for each use case.
    return newInstance(contextProvider.get(), downloadVpnUseCaseProvider.get(), parametersRepositoryProvider.get(), globalEventBusProvider.get(), hapticManagerProvider.get(), inAppNotificationManagerProvider.get());
  }

  public static ConnectVpnUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DownloadVpnUseCase> downloadVpnUseCaseProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<HapticManager> hapticManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider) {
    return new ConnectVpnUseCase_Factory(contextProvider, downloadVpnUseCaseProvider, parametersRepositoryProvider, globalEventBusProvider, hapticManagerProvider, inAppNotificationManagerProvider);
  }

  /**
   * Lets code that already holds all six dependencies build the use case without providers. Every
   * parameter has a distinct type, so reordering the constructor without updating this call fails
   * to compile instead of passing a value to the wrong slot.
   */
  public static ConnectVpnUseCase newInstance(Context context,
      DownloadVpnUseCase downloadVpnUseCase, ParametersRepository parametersRepository,
      GlobalEventBus globalEventBus, HapticManager hapticManager,
      InAppNotificationManager inAppNotificationManager) {
    return new ConnectVpnUseCase(context, downloadVpnUseCase, parametersRepository, globalEventBus, hapticManager, inAppNotificationManager);
  }
}
