/*
 * Builds ProtocolsViewModel instances from six providers. Four supply the constructor: haptics,
 * parameters repository, protocols repository and the VPN restart use case. Two supply base-class
 * members that are set afterwards. get() constructs a new instance and then injects the navigator
 * and global event bus through the base screen view model's injector. newInstance() does only the
 * constructor step.
 */
package com.zaltanor.app.view.protocol;

import com.zaltanor.app.domain.RestartVpnUseCase;
import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.network.repository.ParametersRepository;
import com.zaltanor.app.network.repository.ProtocolsRepository;
import com.zaltanor.app.util.GlobalEventBus;
import com.zaltanor.app.util.HapticManager;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ProtocolsViewModel_Factory implements Factory<ProtocolsViewModel> {
  // These four providers match the constructor parameter order used by newInstance(). The
  // navigator and event bus providers are used only after construction.
  private final Provider<HapticManager> hapticManagerProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<ProtocolsRepository> protocolsRepositoryProvider;

  private final Provider<RestartVpnUseCase> restartVpnUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  // Only assigns fields, so creating the factory resolves no dependency.
  public ProtocolsViewModel_Factory(Provider<HapticManager> hapticManagerProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ProtocolsRepository> protocolsRepositoryProvider,
      Provider<RestartVpnUseCase> restartVpnUseCaseProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.hapticManagerProvider = hapticManagerProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.protocolsRepositoryProvider = protocolsRepositoryProvider;
    this.restartVpnUseCaseProvider = restartVpnUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public ProtocolsViewModel get() {
    // Builds a new ProtocolsViewModel on each call. The providers are read left to right, and a
    // failure in any of them means no instance is returned.
    ProtocolsViewModel instance = newInstance(hapticManagerProvider.get(), parametersRepositoryProvider.get(), protocolsRepositoryProvider.get(), restartVpnUseCaseProvider.get());
    // Runs after construction because the injector needs the instance. The navigator goes in
    // before the event bus.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
    return instance;
  }

  // Same as the constructor, taking the six providers in the same order.
  public static ProtocolsViewModel_Factory create(Provider<HapticManager> hapticManagerProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ProtocolsRepository> protocolsRepositoryProvider,
      Provider<RestartVpnUseCase> restartVpnUseCaseProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    return new ProtocolsViewModel_Factory(hapticManagerProvider, parametersRepositoryProvider, protocolsRepositoryProvider, restartVpnUseCaseProvider, navigatorProvider, globalEventBusProvider);
  }

  // Calls only the constructor. The navigator and event bus stay unset here and are filled in by
  // get() or by ProtocolsViewModel_MembersInjector.
  public static ProtocolsViewModel newInstance(HapticManager hapticManager,
      ParametersRepository parametersRepository, ProtocolsRepository protocolsRepository,
      RestartVpnUseCase restartVpnUseCase) {
    return new ProtocolsViewModel(hapticManager, parametersRepository, protocolsRepository, restartVpnUseCase);
  }
}
