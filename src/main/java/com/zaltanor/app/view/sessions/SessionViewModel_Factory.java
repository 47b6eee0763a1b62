/*
 * Assembles SessionViewModel objects for Dagger from five dependencies: authentication, general
 * and locations repositories, a push interactor and a screen data provider. Each dependency comes
 * from its own Provider, stored when create or the constructor runs. get reads all five providers
 * and passes the results to newInstance, which forwards them to the view model constructor. No
 * scope is recorded, so a new view model is produced for each request.
 */
package com.zaltanor.app.view.sessions;

import com.zaltanor.app.data.provider.ScreenDataProvider;
import com.zaltanor.app.domain.PushInteractor;
import com.zaltanor.app.network.repository.AuthRepository;
import com.zaltanor.app.network.repository.GeneralRepository;
import com.zaltanor.app.network.repository.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionViewModel_Factory implements Factory<SessionViewModel> {
  /**
   * Holds the AuthRepository provider even though its name does not mention auth; newInstance
   * receives its value as the first argument.
   */
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  private final Provider<ScreenDataProvider> screenDataProvider;

  public SessionViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<ScreenDataProvider> screenDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.screenDataProvider = screenDataProvider;
  }

  @Override
  public SessionViewModel get() {
    // The five values are fetched left to right in this order, which matches newInstance's
    // parameters. Any new dependency must be added at the same position in the fields, the
    // constructor, create, newInstance and this call.
    return newInstance(repositoryProvider.get(), generalRepositoryProvider.get(), locationsRepositoryProvider.get(), pushInteractorProvider.get(), screenDataProvider.get());
  }

  public static SessionViewModel_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<ScreenDataProvider> screenDataProvider) {
    return new SessionViewModel_Factory(repositoryProvider, generalRepositoryProvider, locationsRepositoryProvider, pushInteractorProvider, screenDataProvider);
  }

  /**
   * This is also the path for building a SessionViewModel without providers, for example with
   * hand-made repositories, because it only forwards its arguments.
   */
  public static SessionViewModel newInstance(AuthRepository repository,
      GeneralRepository generalRepository, LocationsRepository locationsRepository,
      PushInteractor pushInteractor, ScreenDataProvider screenDataProvider) {
    return new SessionViewModel(repository, generalRepository, locationsRepository, pushInteractor, screenDataProvider);
  }
}
