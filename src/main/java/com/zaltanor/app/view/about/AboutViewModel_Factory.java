/*
 * Builds AboutViewModel objects for Dagger in two stages: get() asks three providers for the
 * constructor arguments, then asks two more for the navigator and global event bus and sets them
 * on the new object through BaseScreenViewModel_MembersInjector. The five providers are stored
 * once and reused, so each get() call yields a new view model.
 */
package com.zaltanor.app.view.about;

import com.zaltanor.app.data.ResourceManager;
import com.zaltanor.app.domain.InAppNotificationManager;
import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.network.repository.GeneralRepository;
import com.zaltanor.app.util.GlobalEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  // The first three providers feed the constructor; the navigator and event bus providers are used
  // only for member injection afterwards.
  private final Provider<InAppNotificationManager> inAppNotificationManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<GeneralRepository> repositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  // No null checks are made, so a null provider only shows up as a NullPointerException when get()
  // reaches it.
  public AboutViewModel_Factory(
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GeneralRepository> repositoryProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.inAppNotificationManagerProvider = inAppNotificationManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public AboutViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, the later ones are not
    // asked and no instance is returned.
    AboutViewModel instance = newInstance(inAppNotificationManagerProvider.get(), resourceManagerProvider.get(), repositoryProvider.get());
    // Member injection has to follow construction because it sets fields on an existing object;
    // the navigator is set before the event bus.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
    return instance;
  }

  public static AboutViewModel_Factory create(
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<GeneralRepository> repositoryProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    return new AboutViewModel_Factory(inAppNotificationManagerProvider, resourceManagerProvider, repositoryProvider, navigatorProvider, globalEventBusProvider);
  }

  // Returns a view model with no navigator or event bus set; a direct caller must inject those
  // itself.
  public static AboutViewModel newInstance(InAppNotificationManager inAppNotificationManager,
      ResourceManager resourceManager, GeneralRepository repository) {
    return new AboutViewModel(inAppNotificationManager, resourceManager, repository);
  }
}
