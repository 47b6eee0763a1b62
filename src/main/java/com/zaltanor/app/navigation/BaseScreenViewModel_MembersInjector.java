/*
 * Fills the navigator and globalEventBus fields of any BaseScreenViewModel, whatever its Intent
 * and State type arguments, from two Providers. injectMembers fetches a Navigator first and then a
 * GlobalEventBus, and writes each through a static helper that assigns the field directly. The
 * helpers are generic, so one implementation serves every parameterization of the subclass.
 */
package com.zaltanor.app.navigation;

import com.zaltanor.app.util.GlobalEventBus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseScreenViewModel_MembersInjector<Intent, State> implements MembersInjector<BaseScreenViewModel<Intent, State>> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  public BaseScreenViewModel_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  // The type parameters only carry the typing through; the same two providers serve every Intent
  // and State pair.
  public static <Intent, State> MembersInjector<BaseScreenViewModel<Intent, State>> create(
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    return new BaseScreenViewModel_MembersInjector<Intent, State>(navigatorProvider, globalEventBusProvider);
  }

  @Override
  public void injectMembers(BaseScreenViewModel<Intent, State> instance) {
    // The fields are set on an already constructed instance, so they are not available inside the
    // view model's constructor.
    injectNavigator(instance, navigatorProvider.get());
    injectGlobalEventBus(instance, globalEventBusProvider.get());
  }

  @InjectedFieldSignature("com.zaltanor.app.navigation.BaseScreenViewModel.navigator")
  public static <Intent, State> void injectNavigator(BaseScreenViewModel<Intent, State> instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.zaltanor.app.navigation.BaseScreenViewModel.globalEventBus")
  public static <Intent, State> void injectGlobalEventBus(
      BaseScreenViewModel<Intent, State> instance, GlobalEventBus globalEventBus) {
    instance.globalEventBus = globalEventBus;
  }
}
