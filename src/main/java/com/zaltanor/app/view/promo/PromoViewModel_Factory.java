/*
 * Builds PromoViewModel instances for dependency injection from seven providers held in fields.
 * Each get() call first constructs a new view model from five constructor dependencies. It then
 * sets the navigator and global event bus through the base screen view model's members injector.
 * The static create() wraps a set of providers in a factory. The static newInstance() does only
 * the constructor step and leaves the two base-class members unset.
 */
package com.zaltanor.app.view.promo;

import com.zaltanor.app.data.ResourceManager;
import com.zaltanor.app.domain.InAppNotificationManager;
import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.network.repository.GeneralRepository;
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
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PromoViewModel_Factory implements Factory<PromoViewModel> {
  // The first five providers feed the PromoViewModel constructor in the order get() passes them.
  // The last two, navigator and event bus, are applied after construction.
  private final Provider<GeneralRepository> repositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<HapticManager> hapticManagerProvider;

  private final Provider<InAppNotificationManager> inAppNotificationManagerProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  // Only stores the providers and calls none of them, so no dependency is resolved until get()
  // runs.
  public PromoViewModel_Factory(Provider<GeneralRepository> repositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HapticManager> hapticManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.hapticManagerProvider = hapticManagerProvider;
    this.inAppNotificationManagerProvider = inAppNotificationManagerProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public PromoViewModel get() {
    // Every call creates a fresh PromoViewModel. Java evaluates the arguments left to right, so
    // the five providers are asked in that order, and an exception from any of them stops
    // construction.
    PromoViewModel instance = newInstance(repositoryProvider.get(), resourceManagerProvider.get(), hapticManagerProvider.get(), inAppNotificationManagerProvider.get(), parametersRepositoryProvider.get());
    // Member injection has to follow construction because it needs an existing instance. The
    // navigator is set before the event bus.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
    return instance;
  }

  // Equivalent to the public constructor, as a static entry point that takes the same seven
  // providers in the same order.
  public static PromoViewModel_Factory create(Provider<GeneralRepository> repositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<HapticManager> hapticManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    return new PromoViewModel_Factory(repositoryProvider, resourceManagerProvider, hapticManagerProvider, inAppNotificationManagerProvider, parametersRepositoryProvider, navigatorProvider, globalEventBusProvider);
  }

  // Performs constructor injection only. An instance made this way has no navigator or event bus
  // set by this class until a members injector runs on it.
  public static PromoViewModel newInstance(GeneralRepository repository,
      ResourceManager resourceManager, HapticManager hapticManager,
      InAppNotificationManager inAppNotificationManager,
      ParametersRepository parametersRepository) {
    return new PromoViewModel(repository, resourceManager, hapticManager, inAppNotificationManager, parametersRepository);
  }
}
