/*
 * Fills the disconnectVpnUseCase field of a DisconnectVPN. injectMembers takes one value from the
 * stored provider and passes it to the static setter, which writes the field directly.
 */
package com.zaltanor.app.view.vpn;

import com.zaltanor.app.domain.DisconnectVpnUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DisconnectVPN_MembersInjector implements MembersInjector<DisconnectVPN> {
  private final Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider;

  public DisconnectVPN_MembersInjector(Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider) {
    this.disconnectVpnUseCaseProvider = disconnectVpnUseCaseProvider;
  }

  public static MembersInjector<DisconnectVPN> create(
      Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider) {
    return new DisconnectVPN_MembersInjector(disconnectVpnUseCaseProvider);
  }

  @Override
  public void injectMembers(DisconnectVPN instance) {
    injectDisconnectVpnUseCase(instance, disconnectVpnUseCaseProvider.get());
  }

  /**
   * This class assigns the field directly, so the field must be visible within the package; making
   * it private would break this assignment. The static form also lets callers set the field
   * without an injector object.
   */
  @InjectedFieldSignature("com.zaltanor.app.view.vpn.DisconnectVPN.disconnectVpnUseCase")
  public static void injectDisconnectVpnUseCase(DisconnectVPN instance,
      DisconnectVpnUseCase disconnectVpnUseCase) {
    instance.disconnectVpnUseCase = disconnectVpnUseCase;
  }
}
