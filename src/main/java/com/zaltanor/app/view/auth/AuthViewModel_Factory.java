/*
 * Builds AuthViewModel objects for Dagger: get() draws seven constructor arguments from their
 * providers (authentication, general, locations and parameters repositories, haptic manager, push
 * interactor and package repository), then sets the navigator and global event bus on the new
 * object through BaseScreenViewModel_MembersInjector. All nine providers come in once through the
 * constructor or create() and are reused by every get() call. newInstance gives the constructor
 * step alone.
 */
package com.zaltanor.app.view.auth;

import com.zaltanor.app.domain.PushInteractor;
import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.network.repository.AuthRepository;
import com.zaltanor.app.network.repository.GeneralRepository;
import com.zaltanor.app.network.repository.LocationsRepository;
import com.zaltanor.app.network.repository.PackageRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  // Holds the AuthRepository, which newInstance passes as the first constructor argument under the
  // name repository; GeneralRepository has its own provider below.
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<HapticManager> hapticManagerProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  private final Provider<PackageRepository> packageRepositoryProvider;

  // Only the navigator and event bus providers are used after construction; the seven above all
  // feed the constructor.
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  // No provider is checked for null here, so a null one fails with a NullPointerException only
  // when get() calls it.
  public AuthViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<HapticManager> hapticManagerProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<PackageRepository> packageRepositoryProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.hapticManagerProvider = hapticManagerProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public AuthViewModel get() {
    // Java evaluates these seven provider calls left to right, so the AuthRepository is requested
    // first and the PackageRepository last; if, say, the third call throws, the locations
    // provider's failure stops the parameters, haptic, push and package providers from being asked
    // and no view model is returned.
    AuthViewModel instance = newInstance(repositoryProvider.get(), generalRepositoryProvider.get(), locationsRepositoryProvider.get(), parametersRepositoryProvider.get(), hapticManagerProvider.get(), pushInteractorProvider.get(), packageRepositoryProvider.get());
    // Member injection must come after construction since it writes to the built object; the
    // navigator is set before the event bus.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
    return instance;
  }

  // Parameter order here matches the constructor, so callers must pass the nine providers in this
  // exact sequence, or same-typed slots such as the repositories could be swapped unnoticed only
  // if their types matched, which they do not.
  public static AuthViewModel_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<HapticManager> hapticManagerProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<PackageRepository> packageRepositoryProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    return new AuthViewModel_Factory(repositoryProvider, generalRepositoryProvider, locationsRepositoryProvider, parametersRepositoryProvider, hapticManagerProvider, pushInteractorProvider, packageRepositoryProvider, navigatorProvider, globalEventBusProvider);
  }

  // The view model built here has no navigator or event bus until someone injects them.
  public static AuthViewModel newInstance(AuthRepository repository,
      GeneralRepository generalRepository, LocationsRepository locationsRepository,
      ParametersRepository parametersRepository, HapticManager hapticManager,
      PushInteractor pushInteractor, PackageRepository packageRepository) {
    return new AuthViewModel(repository, generalRepository, locationsRepository, parametersRepository, hapticManager, pushInteractor, packageRepository);
  }
}
