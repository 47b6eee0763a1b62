/*
 * Sets the pushInteractor and authRepository fields on an RSVFirebaseMessagingService by direct
 * assignment. injectMembers takes one value from each stored Provider, push interactor first and
 * then auth repository, and passes each to a static setter. Either setter can also be called on
 * its own with a value the caller already has. Because the fields are written directly, they must
 * be visible from this package.
 */
package com.zaltanor.app.fcm;

import com.zaltanor.app.domain.PushInteractor;
import com.zaltanor.app.network.repository.AuthRepository;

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
public final class RSVFirebaseMessagingService_MembersInjector implements MembersInjector<RSVFirebaseMessagingService> {
  private final Provider<PushInteractor> pushInteractorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public RSVFirebaseMessagingService_MembersInjector(Provider<PushInteractor> pushInteractorProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.pushInteractorProvider = pushInteractorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<RSVFirebaseMessagingService> create(
      Provider<PushInteractor> pushInteractorProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new RSVFirebaseMessagingService_MembersInjector(pushInteractorProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(RSVFirebaseMessagingService instance) {
    // Each injectMembers call asks the providers again, so whether the same instance is reused
    // depends on how each provider is scoped.
    injectPushInteractor(instance, pushInteractorProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.zaltanor.app.fcm.RSVFirebaseMessagingService.pushInteractor")
  public static void injectPushInteractor(RSVFirebaseMessagingService instance,
      PushInteractor pushInteractor) {
    instance.pushInteractor = pushInteractor;
  }

  @InjectedFieldSignature("com.zaltanor.app.fcm.RSVFirebaseMessagingService.authRepository")
  public static void injectAuthRepository(RSVFirebaseMessagingService instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
