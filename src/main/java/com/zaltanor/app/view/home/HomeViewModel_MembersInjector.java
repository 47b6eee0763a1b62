/*
 * Sets the navigator and global event bus on a HomeViewModel that already exists. It pulls one
 * value from each stored provider and passes both to BaseScreenViewModel_MembersInjector. These
 * are the same two steps HomeViewModel_Factory.get() applies after construction.
 */
package com.zaltanor.app.view.home;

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
    "rawtypes"
})
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  public HomeViewModel_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  public static MembersInjector<HomeViewModel> create(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    return new HomeViewModel_MembersInjector(navigatorProvider, globalEventBusProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
  }
}
