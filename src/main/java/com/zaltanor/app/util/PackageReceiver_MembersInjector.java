/*
 * Fills a PackageReceiver's parameters repository and connect use case fields. The two providers
 * are kept from construction. injectMembers reads the parameters provider first and then the
 * connect provider, passing each value to a static setter that assigns the field directly. If the
 * second provider throws, the parameters field is already set and the use case field is not. The
 * setters can also be called alone by code that already holds the values.
 */
package com.zaltanor.app.util;

import com.zaltanor.app.domain.ConnectVpnUseCase;
import com.zaltanor.app.network.repository.ParametersRepository;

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
public final class PackageReceiver_MembersInjector implements MembersInjector<PackageReceiver> {
  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<ConnectVpnUseCase> connectVpnUseCaseProvider;

  public PackageReceiver_MembersInjector(
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ConnectVpnUseCase> connectVpnUseCaseProvider) {
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.connectVpnUseCaseProvider = connectVpnUseCaseProvider;
  }

  // Callers receive a plain MembersInjector, and the arguments must keep the same order as the
  // constructor's parameters.
  public static MembersInjector<PackageReceiver> create(
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ConnectVpnUseCase> connectVpnUseCaseProvider) {
    return new PackageReceiver_MembersInjector(parametersRepositoryProvider, connectVpnUseCaseProvider);
  }

  @Override
  public void injectMembers(PackageReceiver instance) {
    injectParametersRepository(instance, parametersRepositoryProvider.get());
    injectConnectVpnUseCase(instance, connectVpnUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zaltanor.app.util.PackageReceiver.connectVpnUseCase")
  public static void injectConnectVpnUseCase(PackageReceiver instance,
      ConnectVpnUseCase connectVpnUseCase) {
    instance.connectVpnUseCase = connectVpnUseCase;
  }

  @InjectedFieldSignature("com.zaltanor.app.util.PackageReceiver.parametersRepository")
  public static void injectParametersRepository(PackageReceiver instance,
      ParametersRepository parametersRepository) {
    instance.parametersRepository = parametersRepository;
  }
}
