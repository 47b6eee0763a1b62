/*
 * Builds MainViewModel instances for Dagger from twenty providers. Eighteen of them feed the
 * MainViewModel constructor in a fixed order. The last two, a Navigator and a second
 * GlobalEventBus provider, are used only after construction, to set fields through
 * BaseScreenViewModel_MembersInjector. get is the runtime path: it resolves every provider, builds
 * the model through newInstance, and runs the two field injections before returning it. create
 * only wraps providers into a factory, while newInstance builds a model from values already
 * resolved and does no field injection.
 */
package com.zaltanor.app.view;

import com.zaltanor.app.data.ResourceManager;
import com.zaltanor.app.data.provider.ScreenDataProvider;
import com.zaltanor.app.db.RsvDatabase;
import com.zaltanor.app.domain.ConnectVpnUseCase;
import com.zaltanor.app.domain.DisconnectVpnUseCase;
import com.zaltanor.app.domain.InAppNotificationManager;
import com.zaltanor.app.domain.NotificationsInteractor;
import com.zaltanor.app.domain.PushInteractor;
import com.zaltanor.app.domain.UpdateManager;
import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.network.repository.AuthRepository;
import com.zaltanor.app.network.repository.DownloadRepository;
import com.zaltanor.app.network.repository.GeneralRepository;
import com.zaltanor.app.network.repository.LocationsRepository;
import com.zaltanor.app.network.repository.PackageRepository;
import com.zaltanor.app.network.repository.ParametersRepository;
import com.zaltanor.app.network.repository.ResolveDnsRepository;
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
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<RsvDatabase> databaseProvider;

  private final Provider<DownloadRepository> downloadProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<ResolveDnsRepository> resolveDnsRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  /**
   * Supplies the GlobalEventBus that is passed to the constructor. globalEventBusProvider2 is held
   * separately and used for the field injection, so the model receives a bus twice, from two
   * providers that may hand back the same object or different ones.
   */
  private final Provider<GlobalEventBus> globalEventBusProvider;

  private final Provider<HapticManager> hapticManagerProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<InAppNotificationManager> inAppNotificationManagerProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  private final Provider<NotificationsInteractor> notificationsInteractorProvider;

  private final Provider<ScreenDataProvider> screenDataProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<ConnectVpnUseCase> connectVpnUseCaseProvider;

  private final Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Kept apart from globalEventBusProvider because it serves the field injection in get, not the
   * constructor argument. The two are stored and called independently even though they have the
   * same type.
   */
  private final Provider<GlobalEventBus> globalEventBusProvider2;

  /**
   * Stores all twenty providers without resolving any of them. create passes them by position, so
   * swapping two providers of the same type, such as the two GlobalEventBus ones, would still
   * compile but would change which provider feeds the constructor.
   */
  public MainViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<RsvDatabase> databaseProvider, Provider<DownloadRepository> downloadProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ResolveDnsRepository> resolveDnsRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<HapticManager> hapticManagerProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<ScreenDataProvider> screenDataProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<ConnectVpnUseCase> connectVpnUseCaseProvider,
      Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider2) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.databaseProvider = databaseProvider;
    this.downloadProvider = downloadProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.resolveDnsRepositoryProvider = resolveDnsRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.globalEventBusProvider = globalEventBusProvider;
    this.hapticManagerProvider = hapticManagerProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.inAppNotificationManagerProvider = inAppNotificationManagerProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.notificationsInteractorProvider = notificationsInteractorProvider;
    this.screenDataProvider = screenDataProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.connectVpnUseCaseProvider = connectVpnUseCaseProvider;
    this.disconnectVpnUseCaseProvider = disconnectVpnUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider2 = globalEventBusProvider2;
  }

  @Override
  public MainViewModel get() {
    // Resolves the eighteen constructor dependencies in parameter order, one get per provider.
    // Each result may be new or shared, depending on how that provider is scoped. If any provider
    // throws, no model is built and neither field injection runs.
    MainViewModel instance = newInstance(resourceManagerProvider.get(), databaseProvider.get(), downloadProvider.get(), generalRepositoryProvider.get(), resolveDnsRepositoryProvider.get(), locationsRepositoryProvider.get(), globalEventBusProvider.get(), hapticManagerProvider.get(), updateManagerProvider.get(), inAppNotificationManagerProvider.get(), pushInteractorProvider.get(), notificationsInteractorProvider.get(), screenDataProvider.get(), authRepositoryProvider.get(), parametersRepositoryProvider.get(), packageRepositoryProvider.get(), connectVpnUseCaseProvider.get(), disconnectVpnUseCaseProvider.get());
    // Field injection has to follow construction because it needs the finished instance. A model
    // taken from newInstance alone has neither this Navigator nor the second GlobalEventBus set.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Uses globalEventBusProvider2, not the provider already resolved for the constructor, so this
    // is a separate get on a separately held provider.
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider2.get());
    return instance;
  }

  /**
   * Wraps the providers into a factory in the same positional order as the constructor. Nothing is
   * resolved until get is called.
   */
  public static MainViewModel_Factory create(Provider<ResourceManager> resourceManagerProvider,
      Provider<RsvDatabase> databaseProvider, Provider<DownloadRepository> downloadProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ResolveDnsRepository> resolveDnsRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<GlobalEventBus> globalEventBusProvider, Provider<HapticManager> hapticManagerProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<ScreenDataProvider> screenDataProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<ConnectVpnUseCase> connectVpnUseCaseProvider,
      Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider,
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider2) {
    return new MainViewModel_Factory(resourceManagerProvider, databaseProvider, downloadProvider, generalRepositoryProvider, resolveDnsRepositoryProvider, locationsRepositoryProvider, globalEventBusProvider, hapticManagerProvider, updateManagerProvider, inAppNotificationManagerProvider, pushInteractorProvider, notificationsInteractorProvider, screenDataProvider, authRepositoryProvider, parametersRepositoryProvider, packageRepositoryProvider, connectVpnUseCaseProvider, disconnectVpnUseCaseProvider, navigatorProvider, globalEventBusProvider2);
  }

  /**
   * Takes only the eighteen constructor arguments. The Navigator and the field-injected
   * GlobalEventBus are left unset, for the caller to supply, for example through
   * MainViewModel_MembersInjector.
   */
  public static MainViewModel newInstance(ResourceManager resourceManager, RsvDatabase database,
      DownloadRepository download, GeneralRepository generalRepository,
      ResolveDnsRepository resolveDnsRepository, LocationsRepository locationsRepository,
      GlobalEventBus globalEventBus, HapticManager hapticManager, UpdateManager updateManager,
      InAppNotificationManager inAppNotificationManager, PushInteractor pushInteractor,
      NotificationsInteractor notificationsInteractor, ScreenDataProvider screenDataProvider,
      AuthRepository authRepository, ParametersRepository parametersRepository,
      PackageRepository packageRepository, ConnectVpnUseCase connectVpnUseCase,
      DisconnectVpnUseCase disconnectVpnUseCase) {
    // Passes the arguments to the constructor in the order they were received, with no null checks
    // or copies in this method.
    return new MainViewModel(resourceManager, database, download, generalRepository, resolveDnsRepository, locationsRepository, globalEventBus, hapticManager, updateManager, inAppNotificationManager, pushInteractor, notificationsInteractor, screenDataProvider, authRepository, parametersRepository, packageRepository, connectVpnUseCase, disconnectVpnUseCase);
  }
}
