/*
 * Creates EditPackageSetViewModel objects from five stored providers. get() passes the package
 * repository, resource manager and in-app notification manager to the constructor via newInstance.
 * Only after that are Navigator and GlobalEventBus applied through
 * BaseScreenViewModel_MembersInjector, since member injection needs the finished object. create()
 * wraps the providers in a new factory, and newInstance() is the bare constructor call.
 */
package com.zaltanor.app.view.packages;

import com.zaltanor.app.data.ResourceManager;
import com.zaltanor.app.domain.InAppNotificationManager;
import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.network.repository.PackageRepository;
import com.zaltanor.app.util.GlobalEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditPackageSetViewModel_Factory implements Factory<EditPackageSetViewModel> {
  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<InAppNotificationManager> inAppNotificationManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  /**
   * Keeps the providers without calling them, so each dependency is resolved later, inside get().
   */
  public EditPackageSetViewModel_Factory(Provider<PackageRepository> packageRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.inAppNotificationManagerProvider = inAppNotificationManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public EditPackageSetViewModel get() {
    // The three constructor dependencies are fetched once each per get() call, in argument order,
    // and nothing is cached, so repeated get() calls build separate view models.
    EditPackageSetViewModel instance = newInstance(packageRepositoryProvider.get(), resourceManagerProvider.get(), inAppNotificationManagerProvider.get());
    // These two values are set after the constructor finishes, so the EditPackageSetViewModel
    // constructor must not rely on Navigator or GlobalEventBus.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
    return instance;
  }

  public static EditPackageSetViewModel_Factory create(
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    return new EditPackageSetViewModel_Factory(packageRepositoryProvider, resourceManagerProvider, inAppNotificationManagerProvider, navigatorProvider, globalEventBusProvider);
  }

  /**
   * Builds the view model from values already in hand; unlike get(), it does not set Navigator or
   * GlobalEventBus.
   */
  public static EditPackageSetViewModel newInstance(PackageRepository packageRepository,
      ResourceManager resourceManager,
      InAppNotificationManager inAppNotificationManager) {
    return new EditPackageSetViewModel(packageRepository, resourceManager, inAppNotificationManager);
  }
}
