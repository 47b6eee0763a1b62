/*
 * Assembles RestartVpnUseCase from a ConnectVpnUseCase and a DisconnectVpnUseCase. None of these
 * three bindings is scoped, so each get yields a new restart use case holding newly built connect
 * and disconnect use cases.
 */
package com.zaltanor.app.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestartVpnUseCase_Factory implements Factory<RestartVpnUseCase> {
  private final Provider<ConnectVpnUseCase> connectVpnUseCaseProvider;

  private final Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider;

  public RestartVpnUseCase_Factory(Provider<ConnectVpnUseCase> connectVpnUseCaseProvider,
      Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider) {
    this.connectVpnUseCaseProvider = connectVpnUseCaseProvider;
    this.disconnectVpnUseCaseProvider = disconnectVpnUseCaseProvider;
  }

  @Override
  public RestartVpnUseCase get() {
    // Connect is resolved before disconnect, matching constructor order. Each of them pulls its
    // own dependencies from the graph at that moment.
    return newInstance(connectVpnUseCaseProvider.get(), disconnectVpnUseCaseProvider.get());
  }

  public static RestartVpnUseCase_Factory create(
      Provider<ConnectVpnUseCase> connectVpnUseCaseProvider,
      Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider) {
    return new RestartVpnUseCase_Factory(connectVpnUseCaseProvider, disconnectVpnUseCaseProvider);
  }

  public static RestartVpnUseCase newInstance(ConnectVpnUseCase connectVpnUseCase,
      DisconnectVpnUseCase disconnectVpnUseCase) {
    // Builds the use case directly when both dependencies are already in hand.
    return new RestartVpnUseCase(connectVpnUseCase, disconnectVpnUseCase);
  }
}
