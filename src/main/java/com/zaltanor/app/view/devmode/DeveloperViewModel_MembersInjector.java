/*
 * Sets the navigator and global event bus on a DeveloperViewModel built elsewhere. It fetches one
 * value from each stored provider and passes both to BaseScreenViewModel_MembersInjector. These
 * mirror the two steps DeveloperViewModel_Factory.get() takes after construction.
 */
package com.zaltanor.app.view.devmode;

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
public final class DeveloperViewModel_MembersInjector implements MembersInjector<DeveloperViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  public DeveloperViewModel_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  public static MembersInjector<DeveloperViewModel> create(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    return new DeveloperViewModel_MembersInjector(navigatorProvider, globalEventBusProvider);
  }

  @Override
  public void injectMembers(DeveloperViewModel instance) {
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
  }
}
