/*
 * Sets the navigator and event bus on a SharingViewModel that has already been constructed. It
 * fetches each value from its provider and passes it to BaseScreenViewModel_MembersInjector,
 * repeating the second stage of SharingViewModel_Factory.get() for instances built elsewhere.
 */
package com.zaltanor.app.view.sharing;

import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.util.GlobalEventBus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SharingViewModel_MembersInjector implements MembersInjector<SharingViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  public SharingViewModel_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  public static MembersInjector<SharingViewModel> create(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    return new SharingViewModel_MembersInjector(navigatorProvider, globalEventBusProvider);
  }

  /**
   * Both providers are queried again on every call, so injecting the same instance twice passes
   * whatever they return the second time.
   */
  @Override
  public void injectMembers(SharingViewModel instance) {
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
  }
}
