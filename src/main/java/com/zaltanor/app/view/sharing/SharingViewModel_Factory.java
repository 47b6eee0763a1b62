/*
 * Builds SharingViewModel objects in two stages. First, get() pulls six collaborators from their
 * providers and passes them to the constructor through newInstance. Then it pulls a navigator and
 * an event bus and hands each to the BaseScreenViewModel_MembersInjector helpers. The eight
 * providers are fixed when the factory is built, and each get() call asks every one of them again,
 * so what two calls receive depends on those providers. create() and newInstance let callers build
 * the factory or a bare view model without calling a constructor directly.
 */
package com.zaltanor.app.view.sharing;

import com.zaltanor.app.data.ResourceManager;
import com.zaltanor.app.domain.InAppNotificationManager;
import com.zaltanor.app.domain.RestartVpnUseCase;
import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.network.repository.GeneralRepository;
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
public final class SharingViewModel_Factory implements Factory<SharingViewModel> {
  /**
   * Supplies the GeneralRepository that becomes the first constructor argument. The following
   * providers map in declaration order onto the constructor, except the last two, which feed
   * member injection instead.
   */
  private final Provider<GeneralRepository> repositoryProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<HapticManager> hapticManagerProvider;

  private final Provider<InAppNotificationManager> inAppNotificationManagerProvider;

  private final Provider<RestartVpnUseCase> restartVpnUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  public SharingViewModel_Factory(Provider<GeneralRepository> repositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HapticManager> hapticManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<RestartVpnUseCase> restartVpnUseCaseProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.hapticManagerProvider = hapticManagerProvider;
    this.inAppNotificationManagerProvider = inAppNotificationManagerProvider;
    this.restartVpnUseCaseProvider = restartVpnUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public SharingViewModel get() {
    // The navigator and event bus are not constructor parameters and are passed only after
    // newInstance returns, so the SharingViewModel constructor runs before either value has been
    // handed over.
    SharingViewModel instance = newInstance(repositoryProvider.get(), parametersRepositoryProvider.get(), resourceManagerProvider.get(), hapticManagerProvider.get(), inAppNotificationManagerProvider.get(), restartVpnUseCaseProvider.get());
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
    return instance;
  }

  /**
   * Only wraps the eight providers; nothing is fetched from them until get() runs.
   */
  public static SharingViewModel_Factory create(Provider<GeneralRepository> repositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HapticManager> hapticManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<RestartVpnUseCase> restartVpnUseCaseProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    return new SharingViewModel_Factory(repositoryProvider, parametersRepositoryProvider, resourceManagerProvider, hapticManagerProvider, inAppNotificationManagerProvider, restartVpnUseCaseProvider, navigatorProvider, globalEventBusProvider);
  }

  /**
   * Builds the view model without the navigator or event bus, so a caller using this directly must
   * pass those two itself, as get() does.
   */
  public static SharingViewModel newInstance(GeneralRepository repository,
      ParametersRepository parametersRepository, ResourceManager resourceManager,
      HapticManager hapticManager, InAppNotificationManager inAppNotificationManager,
      RestartVpnUseCase restartVpnUseCase) {
    return new SharingViewModel(repository, parametersRepository, resourceManager, hapticManager, inAppNotificationManager, restartVpnUseCase);
  }
}
