/*
 * Fills in the navigator and global event bus on an AboutViewModel that already exists, by
 * delegating to BaseScreenViewModel_MembersInjector. It does the same member step that
 * AboutViewModel_Factory.get() performs after construction, for instances built without that
 * factory.
 */
package com.zaltanor.app.view.about;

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
public final class AboutViewModel_MembersInjector implements MembersInjector<AboutViewModel> {
  // Both providers are read again on each injectMembers call, so injecting the same instance twice
  // replaces its fields with whatever the providers return then.
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  public AboutViewModel_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  public static MembersInjector<AboutViewModel> create(
      Provider<Navigator> navigatorProvider, Provider<GlobalEventBus> globalEventBusProvider) {
    return new AboutViewModel_MembersInjector(navigatorProvider, globalEventBusProvider);}

  @Override
  public void injectMembers(AboutViewModel instance) {
    // The navigator is set before the event bus; if the navigator provider throws, the event bus
    // is left unset.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
  }
}
