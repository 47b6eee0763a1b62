/*
 * Builds ChatViewModel objects for Dagger. The constructor keeps one provider per dependency. Each
 * get() call pulls a notification manager, a repository and a haptic manager into the
 * ChatViewModel constructor, then sets the navigator and global event bus through
 * BaseScreenViewModel_MembersInjector. The static create and newInstance methods build the
 * factory, or a bare view model, without needing a factory instance.
 */
package com.zaltanor.app.view.chat;

import com.zaltanor.app.domain.InAppNotificationManager;
import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.network.repository.GeneralRepository;
import com.zaltanor.app.util.GlobalEventBus;
import com.zaltanor.app.util.HapticManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Nothing is cached here, so every get() returns a new ChatViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<InAppNotificationManager> inAppNotificationManagerProvider;

  private final Provider<GeneralRepository> repositoryProvider;

  private final Provider<HapticManager> hapticManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  // Providers are stored as given, with no null checks, so a null provider only fails, with a
  // NullPointerException, once get() calls it.
  public ChatViewModel_Factory(Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<GeneralRepository> repositoryProvider,
      Provider<HapticManager> hapticManagerProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.inAppNotificationManagerProvider = inAppNotificationManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.hapticManagerProvider = hapticManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public ChatViewModel get() {
    ChatViewModel instance = newInstance(inAppNotificationManagerProvider.get(), repositoryProvider.get(), hapticManagerProvider.get());
    // The navigator goes in before the event bus, the same order ChatViewModel_MembersInjector
    // uses.
    BaseScreenViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, globalEventBusProvider.get());
    return instance;
  }

  // Same as the constructor, taking the providers in the same positional order.
  public static ChatViewModel_Factory create(
      Provider<InAppNotificationManager> inAppNotificationManagerProvider,
      Provider<GeneralRepository> repositoryProvider,
      Provider<HapticManager> hapticManagerProvider, Provider<Navigator> navigatorProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    return new ChatViewModel_Factory(inAppNotificationManagerProvider, repositoryProvider, hapticManagerProvider, navigatorProvider, globalEventBusProvider);
  }

  // Hands its arguments straight to the ChatViewModel constructor, so a view model made this way
  // gets no navigator or event bus until BaseScreenViewModel_MembersInjector sets them.
  public static ChatViewModel newInstance(InAppNotificationManager inAppNotificationManager,
      GeneralRepository repository, HapticManager hapticManager) {
    return new ChatViewModel(inAppNotificationManager, repository, hapticManager);
  }
}
