/*
 * Sets the Navigator and GlobalEventBus fields on a MainViewModel that already exists, by calling
 * the static setters of BaseScreenViewModel_MembersInjector. It repeats the post-construction step
 * of MainViewModel_Factory.get, but can be applied to an instance created elsewhere, such as one
 * built by newInstance.
 */
package com.zaltanor.app.view;

import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.util.GlobalEventBus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  public MainViewModel_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    return new MainViewModel_MembersInjector(navigatorProvider, globalEventBusProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // Draws a fresh value from both providers on every call and hands them to the shared setters,
    // the Navigator first and the event bus second.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
  }
}
