/*
 * Fills four fields of a MainActivity with values taken from Dagger providers. The providers are
 * captured once, either by the constructor or through create. Each call to injectMembers asks
 * every provider for a value and passes it to one static setter per field. The setters assign the
 * fields directly, so those fields cannot be private. Because the setters are public and static,
 * they can also be called without an injector instance to set a single field.
 */
package com.zaltanor.app.view;

import com.zaltanor.app.domain.UpdateManager;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.network.repository.AuthRepository;
import com.zaltanor.app.util.GlobalEventBus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  /**
   * Only stores the providers, so no dependency is resolved until injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider,
      Provider<UpdateManager> updateManagerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
    this.updateManagerProvider = updateManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AuthRepository> authRepositoryProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<UpdateManager> updateManagerProvider) {
    return new MainActivity_MembersInjector(authRepositoryProvider, navigatorProvider, globalEventBusProvider, updateManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Every provider is asked again on each call, so whether two activities share an object
    // depends on that provider's scoping, not on this class. The fields are set in a fixed order:
    // repository, navigator, event bus, then update manager.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectGlobalEventBus(instance, globalEventBusProvider.get());
    injectUpdateManager(instance, updateManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes. There is no null
   * check here, so a null argument is stored as given.
   */
  @InjectedFieldSignature("com.zaltanor.app.view.MainActivity.authRepository")
  public static void injectAuthRepository(MainActivity instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("com.zaltanor.app.view.MainActivity.navigator")
  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.zaltanor.app.view.MainActivity.globalEventBus")
  public static void injectGlobalEventBus(MainActivity instance, GlobalEventBus globalEventBus) {
    instance.globalEventBus = globalEventBus;
  }

  @InjectedFieldSignature("com.zaltanor.app.view.MainActivity.updateManager")
  public static void injectUpdateManager(MainActivity instance, UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }
}
