/*
 * Sets the navigator and global event bus on an AuthViewModel that already exists by forwarding to
 * BaseScreenViewModel_MembersInjector. It carries out the same member step that
 * AuthViewModel_Factory.get() runs after construction, for instances created some other way.
 */
package com.zaltanor.app.view.auth;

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
    "cast"
})
public final class AuthViewModel_MembersInjector implements MembersInjector<AuthViewModel> {
  // Both providers are asked again on every injectMembers call, so a second injection into one
  // instance replaces its navigator and event bus.
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  public AuthViewModel_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  public static MembersInjector<AuthViewModel> create(
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    return new AuthViewModel_MembersInjector(navigatorProvider, globalEventBusProvider);}

  @Override
  public void injectMembers(AuthViewModel instance) {
    // If the navigator provider throws, injection stops and the event bus remains unset.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
  }
}
