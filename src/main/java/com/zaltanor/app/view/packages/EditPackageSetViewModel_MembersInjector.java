/*
 * Applies Navigator and GlobalEventBus to an existing EditPackageSetViewModel, pulling one value
 * from each provider. It delegates both writes to BaseScreenViewModel_MembersInjector in the same
 * order EditPackageSetViewModel_Factory uses.
 */
package com.zaltanor.app.view.packages;

import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.util.GlobalEventBus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditPackageSetViewModel_MembersInjector implements MembersInjector<EditPackageSetViewModel> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  public EditPackageSetViewModel_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  public static MembersInjector<EditPackageSetViewModel> create(
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    return new EditPackageSetViewModel_MembersInjector(navigatorProvider, globalEventBusProvider);
  }

  @Override
  public void injectMembers(EditPackageSetViewModel instance) {
    // Providers are queried on every injectMembers call, and nothing is remembered between calls.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
  }
}
