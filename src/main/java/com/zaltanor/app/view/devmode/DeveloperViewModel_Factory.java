/*
 * Builds DeveloperViewModel objects for Dagger. Each get() call passes a notification manager and
 * a resource manager to the DeveloperViewModel constructor, then sets the navigator and global
 * event bus through BaseScreenViewModel_MembersInjector. The static create and newInstance methods
 * build the factory, or a bare view model, without a factory instance.
 */
package com.zaltanor.app.view.devmode;

import com.zaltanor.app.data.ResourceManager;
import com.zaltanor.app.domain.InAppNotificationManager;
import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.util.GlobalEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Nothing is cached here, so every get() returns a new DeveloperViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeveloperViewModel_Factory implements Factory<DeveloperViewModel> {
  private final Provider<InAppNotificationManager> inAppNotificationManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  // Providers are kept without null checks, so a null one surfaces as a NullPointerException
  // inside get().
  public DeveloperViewModel_Factory(
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.inAppNotificationManagerProvider = inAppNotificationManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public DeveloperViewModel get() {
    DeveloperViewModel instance = newInstance(inAppNotificationManagerProvider.get(), resourceManagerProvider.get());
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
    return instance;
  }

  // Same as the constructor, taking the providers in the same positional order.
  public static DeveloperViewModel_Factory create(
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    return new DeveloperViewModel_Factory(inAppNotificationManagerProvider, resourceManagerProvider, navigatorProvider, globalEventBusProvider);
  }

  // Calls only the DeveloperViewModel constructor, so the navigator and event bus stay for
  // BaseScreenViewModel_MembersInjector to supply afterwards.
  public static DeveloperViewModel newInstance(InAppNotificationManager inAppNotificationManager,
      ResourceManager resourceManager) {
    return new DeveloperViewModel(inAppNotificationManager, resourceManager);
  }
}
