/*
 * Supplies SettingsViewModel instances to Dagger from eight providers kept as fields. Only get()
 * calls the providers: six values go in constructor order to newInstance, then the navigator and
 * event bus are injected into the base class, giving a fresh view model on each call. Unlike the
 * SettingsTvViewModel factory, it holds no protocols or general repository provider.
 */
package com.zaltanor.app.view.settings;

import com.zaltanor.app.data.ResourceManager;
import com.zaltanor.app.domain.InAppNotificationManager;
import com.zaltanor.app.domain.UpdateManager;
import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.network.repository.PackageRepository;
import com.zaltanor.app.network.repository.ParametersRepository;
import com.zaltanor.app.util.GlobalEventBus;
import com.zaltanor.app.util.HapticManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new SettingsViewModel on each get() call. The constructor takes six providers'
 * values, and the navigator and event bus fill the base-class members afterwards.
 */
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
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Each provider is asked once per get(); whether it hands back a shared object is decided by the
  // provider itself, not here.
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<PackageRepository> packageRepositoryProvider;

  private final Provider<HapticManager> hapticManagerProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<InAppNotificationManager> inAppNotificationManagerProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  // Used only for the member injection in get(); the SettingsViewModel constructor never receives
  // these two.
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  public SettingsViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<HapticManager> hapticManagerProvider, Provider<UpdateManager> updateManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    // Only references are stored; no dependency is built until get() runs.
    this.resourceManagerProvider = resourceManagerProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.hapticManagerProvider = hapticManagerProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.inAppNotificationManagerProvider = inAppNotificationManagerProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  // This class keeps no reference to what it returns, so two calls give two separate view models.
  @Override
  public SettingsViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being asked and no instance is made.
    SettingsViewModel instance = newInstance(resourceManagerProvider.get(), packageRepositoryProvider.get(), hapticManagerProvider.get(), updateManagerProvider.get(), inAppNotificationManagerProvider.get(), parametersRepositoryProvider.get());
    // The navigator and event bus are set only after the constructor returns, so the constructor
    // body cannot rely on them.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Set after the navigator; if either provider throws, the instance is discarded instead of
    // being returned with an unset member.
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
    return instance;
  }

  // Static equivalent of the constructor; the eight providers go in the same order.
  public static SettingsViewModel_Factory create(Provider<ResourceManager> resourceManagerProvider,
      Provider<PackageRepository> packageRepositoryProvider,
      Provider<HapticManager> hapticManagerProvider, Provider<UpdateManager> updateManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    return new SettingsViewModel_Factory(resourceManagerProvider, packageRepositoryProvider, hapticManagerProvider, updateManagerProvider, inAppNotificationManagerProvider, parametersRepositoryProvider, navigatorProvider, globalEventBusProvider);
  }

  // The argument order must match the SettingsViewModel constructor. A caller using only
  // this method must set the navigator and event bus itself.
  public static SettingsViewModel newInstance(ResourceManager resourceManager,
      PackageRepository packageRepository, HapticManager hapticManager, UpdateManager updateManager,
      InAppNotificationManager inAppNotificationManager,
      ParametersRepository parametersRepository) {
    // Every call builds a new view model from the plain values given; no provider is involved.
    return new SettingsViewModel(resourceManager, packageRepository, hapticManager, updateManager, inAppNotificationManager, parametersRepository);
  }
}
