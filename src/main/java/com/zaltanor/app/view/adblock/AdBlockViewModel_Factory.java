/*
 * Builds AdBlockViewModel objects for Dagger: get() passes the resource manager, haptic manager
 * and notification manager, in that order, to the constructor, then sets the navigator and global
 * event bus on the result through BaseScreenViewModel_MembersInjector. The five providers are kept
 * from construction and reused on every call.
 */
package com.zaltanor.app.view.adblock;

import com.zaltanor.app.data.ResourceManager;
import com.zaltanor.app.domain.InAppNotificationManager;
import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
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
public final class AdBlockViewModel_Factory implements Factory<AdBlockViewModel> {
  // The first three providers feed the constructor; the last two serve member injection only.
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<HapticManager> hapticManagerProvider;

  private final Provider<InAppNotificationManager> inAppNotificationManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  // Providers are stored without null checks; a null one fails with a NullPointerException only
  // inside get().
  public AdBlockViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<HapticManager> hapticManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.hapticManagerProvider = hapticManagerProvider;
    this.inAppNotificationManagerProvider = inAppNotificationManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public AdBlockViewModel get() {
    // Argument order must match the AdBlockViewModel constructor, which takes the resource manager
    // first and the notification manager last; a provider that throws stops the remaining ones
    // from being asked.
    AdBlockViewModel instance = newInstance(resourceManagerProvider.get(), hapticManagerProvider.get(), inAppNotificationManagerProvider.get());
    // Runs after construction because it needs the built object; the navigator goes in before the
    // event bus.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
    return instance;
  }

  public static AdBlockViewModel_Factory create(Provider<ResourceManager> resourceManagerProvider,
      Provider<HapticManager> hapticManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    return new AdBlockViewModel_Factory(resourceManagerProvider, hapticManagerProvider, inAppNotificationManagerProvider, navigatorProvider, globalEventBusProvider);
  }

  // The returned view model lacks its navigator and event bus until a caller injects them.
  public static AdBlockViewModel newInstance(ResourceManager resourceManager,
      HapticManager hapticManager, InAppNotificationManager inAppNotificationManager) {
    return new AdBlockViewModel(resourceManager, hapticManager, inAppNotificationManager);
  }
}
