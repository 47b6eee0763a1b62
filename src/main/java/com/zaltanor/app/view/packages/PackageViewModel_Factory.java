/*
 * Produces PackageViewModel objects from six providers. get() first calls the four-argument
 * constructor through newInstance with the package repository, resource manager, haptic manager
 * and notification manager. It then injects Navigator and GlobalEventBus via
 * BaseScreenViewModel_MembersInjector. That two-step order is required because member injection
 * needs a constructed object. create() and newInstance() are static shortcuts for building the
 * factory or the view model directly.
 */
package com.zaltanor.app.view.packages;

import com.zaltanor.app.data.ResourceManager;
import com.zaltanor.app.domain.InAppNotificationManager;
import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.network.repository.PackageRepository;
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
public final class PackageViewModel_Factory implements Factory<PackageViewModel> {
  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<HapticManager> hapticManagerProvider;

  private final Provider<InAppNotificationManager> inAppNotificationManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  /**
   * Stores providers only; resolution happens later, once per dependency per get() call.
   */
  public PackageViewModel_Factory(Provider<PackageRepository> packageRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HapticManager> hapticManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.hapticManagerProvider = hapticManagerProvider;
    this.inAppNotificationManagerProvider = inAppNotificationManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public PackageViewModel get() {
    // Arguments are fetched in constructor order and no result is cached, so each get() yields a
    // distinct PackageViewModel from a fresh constructor call.
    PackageViewModel instance = newInstance(packageRepositoryProvider.get(), resourceManagerProvider.get(), hapticManagerProvider.get(), inAppNotificationManagerProvider.get());
    // Set after construction, so neither Navigator nor GlobalEventBus is available inside the
    // PackageViewModel constructor.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
    return instance;
  }

  public static PackageViewModel_Factory create(
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HapticManager> hapticManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    return new PackageViewModel_Factory(packageRepositoryProvider, resourceManagerProvider, hapticManagerProvider, inAppNotificationManagerProvider, navigatorProvider, globalEventBusProvider);
  }

  /**
   * Direct constructor call for callers that already hold the four dependencies; the base-class
   * members stay unset.
   */
  public static PackageViewModel newInstance(PackageRepository packageRepository,
      ResourceManager resourceManager, HapticManager hapticManager,
      InAppNotificationManager inAppNotificationManager) {
    return new PackageViewModel(packageRepository, resourceManager, hapticManager, inAppNotificationManager);
  }
}
