/*
 * Builds SessionsViewModel instances from eight providers. Six are passed to the constructor:
 * auth, general, parameters and locations repositories, the in-app notification manager and the
 * push interactor. The other two, navigator and global event bus, are set through the base screen
 * view model's injector once the instance exists. get() performs both steps for a new view model
 * on every call. newInstance() performs only the constructor step, and create() is a static
 * wrapper over the constructor.
 */
package com.zaltanor.app.view.sessions;

import com.zaltanor.app.domain.InAppNotificationManager;
import com.zaltanor.app.domain.PushInteractor;
import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.network.repository.AuthRepository;
import com.zaltanor.app.network.repository.GeneralRepository;
import com.zaltanor.app.network.repository.LocationsRepository;
import com.zaltanor.app.network.repository.ParametersRepository;
import com.zaltanor.app.util.GlobalEventBus;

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
public final class SessionsViewModel_Factory implements Factory<SessionsViewModel> {
  // The first six providers are passed to the constructor in declaration order. The AuthRepository
  // provider is stored under the generic name repositoryProvider and goes first.
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<InAppNotificationManager> inAppNotificationManagerProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  // Used only after construction, for members inherited from the base screen view model.
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  // Stores all eight providers as given. None is invoked here, so building the factory creates no
  // repositories or managers.
  public SessionsViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<PushInteractor> pushInteractorProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.inAppNotificationManagerProvider = inAppNotificationManagerProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public SessionsViewModel get() {
    // Each call creates a new SessionsViewModel. The six providers are queried left to right, and
    // an exception from one stops the later ones from being asked.
    SessionsViewModel instance = newInstance(repositoryProvider.get(), generalRepositoryProvider.get(), parametersRepositoryProvider.get(), locationsRepositoryProvider.get(), inAppNotificationManagerProvider.get(), pushInteractorProvider.get());
    // Must follow construction, since the injector writes into the instance. The navigator is
    // injected before the event bus.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
    return instance;
  }

  public static SessionsViewModel_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<PushInteractor> pushInteractorProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    // Forwards the eight providers unchanged to the constructor.
    return new SessionsViewModel_Factory(repositoryProvider, generalRepositoryProvider, parametersRepositoryProvider, locationsRepositoryProvider, inAppNotificationManagerProvider, pushInteractorProvider, navigatorProvider, globalEventBusProvider);
  }

  // Constructor injection only. Callers using this directly get an instance with no navigator or
  // event bus set by this method.
  public static SessionsViewModel newInstance(AuthRepository repository,
      GeneralRepository generalRepository, ParametersRepository parametersRepository,
      LocationsRepository locationsRepository,
      InAppNotificationManager inAppNotificationManager, PushInteractor pushInteractor) {
    return new SessionsViewModel(repository, generalRepository, parametersRepository, locationsRepository, inAppNotificationManager, pushInteractor);
  }
}
