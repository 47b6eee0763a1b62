/*
 * Fills five fields of a QuickTileService: the DNS resolve, auth and parameters repositories and
 * the connect and disconnect use cases. One provider per field is captured through the constructor
 * or create. injectMembers pulls one value from each provider and writes it through the matching
 * static setter. The setters assign the field directly, so code that already holds a value can
 * call one alone, and those fields must stay visible to this package for the assignments to
 * compile.
 */
package com.zaltanor.app.service;

import com.zaltanor.app.domain.ConnectVpnUseCase;
import com.zaltanor.app.domain.DisconnectVpnUseCase;
import com.zaltanor.app.network.repository.AuthRepository;
import com.zaltanor.app.network.repository.ParametersRepository;
import com.zaltanor.app.network.repository.ResolveDnsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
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
public final class QuickTileService_MembersInjector implements MembersInjector<QuickTileService> {
  // These providers are read only inside injectMembers and never at construction, so a dependency
  // is not created until injection happens.
  private final Provider<ResolveDnsRepository> resolveDnsRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<ConnectVpnUseCase> connectVpnUseCaseProvider;

  private final Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider;

  public QuickTileService_MembersInjector(
      Provider<ResolveDnsRepository> resolveDnsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ConnectVpnUseCase> connectVpnUseCaseProvider,
      Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider) {
    this.resolveDnsRepositoryProvider = resolveDnsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.connectVpnUseCaseProvider = connectVpnUseCaseProvider;
    this.disconnectVpnUseCaseProvider = disconnectVpnUseCaseProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector. The arguments must keep
  // the same order as the constructor's parameters.
  public static MembersInjector<QuickTileService> create(
      Provider<ResolveDnsRepository> resolveDnsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ConnectVpnUseCase> connectVpnUseCaseProvider,
      Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider) {
    return new QuickTileService_MembersInjector(resolveDnsRepositoryProvider, authRepositoryProvider, parametersRepositoryProvider, connectVpnUseCaseProvider, disconnectVpnUseCaseProvider);
  }

  @Override
  public void injectMembers(QuickTileService instance) {
    // Providers are queried in this fixed order: resolve DNS, auth, parameters, connect,
    // disconnect. If one throws, the fields set before it remain assigned and the later ones
    // remain unset.
    injectResolveDnsRepository(instance, resolveDnsRepositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectParametersRepository(instance, parametersRepositoryProvider.get());
    injectConnectVpnUseCase(instance, connectVpnUseCaseProvider.get());
    injectDisconnectVpnUseCase(instance, disconnectVpnUseCaseProvider.get());
  }

  // Each setter overwrites the field unconditionally, with null if given null. The annotation
  // names the exact field the setter targets.
  @InjectedFieldSignature("com.zaltanor.app.service.QuickTileService.authRepository")
  public static void injectAuthRepository(QuickTileService instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("com.zaltanor.app.service.QuickTileService.connectVpnUseCase")
  public static void injectConnectVpnUseCase(QuickTileService instance,
      ConnectVpnUseCase connectVpnUseCase) {
    instance.connectVpnUseCase = connectVpnUseCase;
  }

  @InjectedFieldSignature("com.zaltanor.app.service.QuickTileService.disconnectVpnUseCase")
  public static void injectDisconnectVpnUseCase(QuickTileService instance,
      DisconnectVpnUseCase disconnectVpnUseCase) {
    instance.disconnectVpnUseCase = disconnectVpnUseCase;
  }

  @InjectedFieldSignature("com.zaltanor.app.service.QuickTileService.parametersRepository")
  public static void injectParametersRepository(QuickTileService instance,
      ParametersRepository parametersRepository) {
    instance.parametersRepository = parametersRepository;
  }

  @InjectedFieldSignature("com.zaltanor.app.service.QuickTileService.resolveDnsRepository")
  public static void injectResolveDnsRepository(QuickTileService instance,
      ResolveDnsRepository resolveDnsRepository) {
    instance.resolveDnsRepository = resolveDnsRepository;
  }
}
