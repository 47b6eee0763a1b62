/*
 * Injects the navigator and global event bus into an existing ProtocolsViewModel by delegating to
 * the base screen view model's members injector. Each injectMembers() call asks both providers for
 * a value.
 */
package com.zaltanor.app.view.protocol;

import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.util.GlobalEventBus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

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
public final class ProtocolsViewModel_MembersInjector implements MembersInjector<ProtocolsViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  // Keeps the providers unresolved. Nothing is fetched until injectMembers() is called.
  public ProtocolsViewModel_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  public static MembersInjector<ProtocolsViewModel> create(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    return new ProtocolsViewModel_MembersInjector(navigatorProvider, globalEventBusProvider);
  }

  @Override
  public void injectMembers(ProtocolsViewModel instance) {
    // Uses the same order as ProtocolsViewModel_Factory.get(), navigator first and event bus
    // second, so instances built either way end up configured the same.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
  }
}
