/*
 * Builds LocationViewModel objects for dependency injection. Six providers are stored at
 * construction, and get() resolves them in two stages. First it calls the four-argument
 * constructor through newInstance with the repositories, haptic manager and restart use case. Then
 * it sets Navigator and GlobalEventBus on the finished object through
 * BaseScreenViewModel_MembersInjector. This order is needed because member injection needs an
 * existing instance. The static create() and newInstance() let callers build the factory, or the
 * view model itself, without touching the constructor directly.
 */
package com.zaltanor.app.view.locations;

import com.zaltanor.app.domain.RestartVpnUseCase;
import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.network.repository.LocationsRepository;
import com.zaltanor.app.network.repository.ParametersRepository;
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
public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<HapticManager> hapticManagerProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<RestartVpnUseCase> restartVpnUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public LocationViewModel_Factory(Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<HapticManager> hapticManagerProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<RestartVpnUseCase> restartVpnUseCaseProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.hapticManagerProvider = hapticManagerProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.restartVpnUseCaseProvider = restartVpnUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public LocationViewModel get() {
    // Each provider is asked once per get() call, in argument order, and no created instance is
    // kept in a field, so every get() returns the result of a new constructor call.
    LocationViewModel instance = newInstance(locationsRepositoryProvider.get(), hapticManagerProvider.get(), parametersRepositoryProvider.get(), restartVpnUseCaseProvider.get());
    // Navigator and GlobalEventBus arrive after the constructor returns, so code inside the
    // LocationViewModel constructor cannot see either of them yet.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
    return instance;
  }

  /**
   * Static entry point that just wraps the six providers; it returns a new factory on each call
   * rather than a shared one.
   */
  public static LocationViewModel_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<HapticManager> hapticManagerProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<RestartVpnUseCase> restartVpnUseCaseProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    return new LocationViewModel_Factory(locationsRepositoryProvider, hapticManagerProvider, parametersRepositoryProvider, restartVpnUseCaseProvider, navigatorProvider, globalEventBusProvider);
  }

  /**
   * Plain constructor call with already-resolved values, usable without providers; it leaves
   * Navigator and GlobalEventBus unset.
   */
  public static LocationViewModel newInstance(LocationsRepository locationsRepository,
      HapticManager hapticManager, ParametersRepository parametersRepository,
      RestartVpnUseCase restartVpnUseCase) {
    return new LocationViewModel(locationsRepository, hapticManager, parametersRepository, restartVpnUseCase);
  }
}
