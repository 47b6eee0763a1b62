/*
 * Sets the navigator and event bus on a TvWebViewModel that already exists. It fetches each value
 * from its provider and hands it to BaseScreenViewModel_MembersInjector, the same two steps
 * TvWebViewModel_Factory.get() runs after construction.
 */
package com.zaltanor.app.view.tv;

import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.util.GlobalEventBus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TvWebViewModel_MembersInjector implements MembersInjector<TvWebViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  public TvWebViewModel_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  public static MembersInjector<TvWebViewModel> create(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    return new TvWebViewModel_MembersInjector(navigatorProvider, globalEventBusProvider);
  }

  /**
   * The providers are queried on each call rather than once in the constructor, so each injection
   * uses whatever they return at that moment.
   */
  @Override
  public void injectMembers(TvWebViewModel instance) {
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
  }
}
