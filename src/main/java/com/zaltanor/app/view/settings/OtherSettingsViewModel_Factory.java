/*
 * Creates OtherSettingsViewModel objects for the dependency graph. create stores five providers
 * and calls none of them. Each get() resolves those providers at call time, builds the view model
 * through newInstance, and then sets the two inherited members through
 * BaseScreenViewModel_MembersInjector. The factory caches no instance.
 */
package com.zaltanor.app.view.settings;

import com.zaltanor.app.data.ResourceManager;
import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.network.repository.GeneralRepository;
import com.zaltanor.app.util.GlobalEventBus;
import com.zaltanor.app.util.HapticManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new OtherSettingsViewModel on each get() call. The constructor takes three providers'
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
public final class OtherSettingsViewModel_Factory implements Factory<OtherSettingsViewModel> {
  // get() asks this provider for a value on every call, so the provider decides whether the same
  // object comes back, not this factory.
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<GeneralRepository> repositoryProvider;

  private final Provider<HapticManager> hapticManagerProvider;

  // Unlike the first three providers, this one and globalEventBusProvider feed base-class member
  // injection rather than the constructor.
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  public OtherSettingsViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<GeneralRepository> repositoryProvider, Provider<HapticManager> hapticManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.hapticManagerProvider = hapticManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public OtherSettingsViewModel get() {
    // The three constructor values are resolved first. If any provider throws, no view model is
    // created and neither member is injected.
    OtherSettingsViewModel instance = newInstance(resourceManagerProvider.get(), repositoryProvider.get(), hapticManagerProvider.get());
    // Injection runs only after the constructor returns, so the constructor cannot see the
    // navigator or event bus. The navigator is set before the event bus.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
    return instance;
  }

  // Same as calling the constructor: it stores the five providers without calling any of them.
  public static OtherSettingsViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GeneralRepository> repositoryProvider, Provider<HapticManager> hapticManagerProvider,
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    return new OtherSettingsViewModel_Factory(resourceManagerProvider, repositoryProvider, hapticManagerProvider, navigatorProvider, globalEventBusProvider);
  }

  // The argument order must match the OtherSettingsViewModel constructor. A caller using only
  // this method must set the navigator and event bus itself.
  public static OtherSettingsViewModel newInstance(ResourceManager resourceManager,
      GeneralRepository repository, HapticManager hapticManager) {
    return new OtherSettingsViewModel(resourceManager, repository, hapticManager);
  }
}
