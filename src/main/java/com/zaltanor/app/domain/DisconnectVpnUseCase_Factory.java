/*
 * Builds DisconnectVpnUseCase instances for injection from providers of an application context,
 * DownloadVpnUseCase and ParametersRepository. get resolves all three providers on each call and
 * passes them to newInstance, which invokes the constructor. The binding carries no scope, so
 * every get returns a new use case, while any scoped dependency behind a provider stays shared.
 */
package com.zaltanor.app.domain;

import android.content.Context;

import com.zaltanor.app.network.repository.ParametersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DisconnectVpnUseCase_Factory implements Factory<DisconnectVpnUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<DownloadVpnUseCase> downloadVpnUseCaseProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  public DisconnectVpnUseCase_Factory(Provider<Context> contextProvider,
      Provider<DownloadVpnUseCase> downloadVpnUseCaseProvider,
      Provider<ParametersRepository> parametersRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.downloadVpnUseCaseProvider = downloadVpnUseCaseProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
  }

  @Override
  public DisconnectVpnUseCase get() {
    // Resolution follows constructor order: context, then download use case, then parameters
    // repository. If a provider throws, no use case is built.
    return newInstance(contextProvider.get(), downloadVpnUseCaseProvider.get(), parametersRepositoryProvider.get());
  }

  public static DisconnectVpnUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DownloadVpnUseCase> downloadVpnUseCaseProvider,
      Provider<ParametersRepository> parametersRepositoryProvider) {
    return new DisconnectVpnUseCase_Factory(contextProvider, downloadVpnUseCaseProvider, parametersRepositoryProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved.
   */
  public static DisconnectVpnUseCase newInstance(Context context,
      DownloadVpnUseCase downloadVpnUseCase, ParametersRepository parametersRepository) {
    return new DisconnectVpnUseCase(context, downloadVpnUseCase, parametersRepository);
  }
}
