/*
 * Builds HomeViewModel objects for Dagger. Six providers feed the HomeViewModel constructor:
 * parameters repository, resource manager, haptic manager, notification manager, and the
 * disconnect and connect VPN use cases. Two more supply the navigator and global event bus, which
 * get() sets through BaseScreenViewModel_MembersInjector once the object exists. The static create
 * and newInstance methods build the factory, or a bare view model, without a factory instance.
 */
package com.zaltanor.app.view.home;

import com.zaltanor.app.data.ResourceManager;
import com.zaltanor.app.domain.ConnectVpnUseCase;
import com.zaltanor.app.domain.DisconnectVpnUseCase;
import com.zaltanor.app.domain.InAppNotificationManager;
import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.network.repository.ParametersRepository;
import com.zaltanor.app.util.GlobalEventBus;
import com.zaltanor.app.util.HapticManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Nothing is cached here, so every get() returns a new HomeViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // The first six providers line up one for one with the HomeViewModel constructor parameters.
  // Navigator and event bus are kept apart because they are set after construction.
  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<HapticManager> hapticManagerProvider;

  private final Provider<InAppNotificationManager> inAppNotificationManagerProvider;

  private final Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider;

  private final Provider<ConnectVpnUseCase> connectVpnUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  // The constructor only stores the providers and runs none of them. A null provider is not caught
  // here and fails with a NullPointerException at the first get().
  public HomeViewModel_Factory(Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HapticManager> hapticManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider,
      Provider<ConnectVpnUseCase> connectVpnUseCaseProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.hapticManagerProvider = hapticManagerProvider;
    this.inAppNotificationManagerProvider = inAppNotificationManagerProvider;
    this.disconnectVpnUseCaseProvider = disconnectVpnUseCaseProvider;
    this.connectVpnUseCaseProvider = connectVpnUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public HomeViewModel get() {
    HomeViewModel instance = newInstance(parametersRepositoryProvider.get(), resourceManagerProvider.get(), hapticManagerProvider.get(), inAppNotificationManagerProvider.get(), disconnectVpnUseCaseProvider.get(), connectVpnUseCaseProvider.get());
    // Injecting must follow construction because it needs an existing instance. The navigator is
    // set before the event bus, as in HomeViewModel_MembersInjector.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
    return instance;
  }

  // Same as the constructor, taking the providers in the same positional order.
  public static HomeViewModel_Factory create(
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HapticManager> hapticManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider,
      Provider<ConnectVpnUseCase> connectVpnUseCaseProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    return new HomeViewModel_Factory(parametersRepositoryProvider, resourceManagerProvider, hapticManagerProvider, inAppNotificationManagerProvider, disconnectVpnUseCaseProvider, connectVpnUseCaseProvider, navigatorProvider, globalEventBusProvider);
  }

  // Passes its arguments to the HomeViewModel constructor in the same order. Every parameter has
  // its own type, so a reordering fails to compile rather than mixing up dependencies. The result
  // gets no navigator or event bus.
  public static HomeViewModel newInstance(ParametersRepository parametersRepository,
      ResourceManager resourceManager, HapticManager hapticManager,
      InAppNotificationManager inAppNotificationManager,
      DisconnectVpnUseCase disconnectVpnUseCase, ConnectVpnUseCase connectVpnUseCase) {
    return new HomeViewModel(parametersRepository, resourceManager, hapticManager, inAppNotificationManager, disconnectVpnUseCase, connectVpnUseCase);
  }
}
