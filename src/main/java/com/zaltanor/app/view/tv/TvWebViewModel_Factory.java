/*
 * Builds TvWebViewModel objects. get() calls the no-argument constructor through newInstance, then
 * fetches a navigator and an event bus from the stored providers and passes each to the
 * BaseScreenViewModel_MembersInjector helpers, so the view model receives them only after
 * construction.
 */
package com.zaltanor.app.view.tv;

import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.util.GlobalEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TvWebViewModel_Factory implements Factory<TvWebViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  public TvWebViewModel_Factory(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public TvWebViewModel get() {
    TvWebViewModel instance = newInstance();
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
    return instance;
  }

  /**
   * Stores the two providers without calling them.
   */
  public static TvWebViewModel_Factory create(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    return new TvWebViewModel_Factory(navigatorProvider, globalEventBusProvider);
  }

  /**
   * Returns an instance with neither the navigator nor the event bus passed in; callers outside
   * get() must inject both themselves.
   */
  public static TvWebViewModel newInstance() {
    return new TvWebViewModel();
  }
}
