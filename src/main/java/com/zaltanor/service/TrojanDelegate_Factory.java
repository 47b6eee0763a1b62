/*
 * Builds TrojanDelegate objects from three providers: context, download repository and parameters
 * repository. Unlike the two WireGuard delegate factories, it takes no connection test. get()
 * resolves each provider and forwards the values to newInstance(), which calls the delegate's
 * constructor. create() is the static way to wrap the providers.
 */
package com.zaltanor.service;

import android.content.Context;

import com.zaltanor.app.network.repository.DownloadRepository;
import com.zaltanor.app.network.repository.ParametersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TrojanDelegate_Factory implements Factory<TrojanDelegate> {
  private final Provider<Context> contextProvider;

  /**
   * This provider supplies the DownloadRepository, which is passed as the second constructor
   * argument, before the parameters repository.
   */
  private final Provider<DownloadRepository> downloadProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  public TrojanDelegate_Factory(Provider<Context> contextProvider,
      Provider<DownloadRepository> downloadProvider,
      Provider<ParametersRepository> parametersRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.downloadProvider = downloadProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
  }

  @Override
  public TrojanDelegate get() {
    // Each call resolves the three providers in argument order and returns a new delegate. This
    // factory stores no result between calls.
    return newInstance(contextProvider.get(), downloadProvider.get(), parametersRepositoryProvider.get());
  }

  public static TrojanDelegate_Factory create(Provider<Context> contextProvider,
      Provider<DownloadRepository> downloadProvider,
      Provider<ParametersRepository> parametersRepositoryProvider) {
    return new TrojanDelegate_Factory(contextProvider, downloadProvider, parametersRepositoryProvider);
  }

  public static TrojanDelegate newInstance(Context context, DownloadRepository download,
      ParametersRepository parametersRepository) {
    return new TrojanDelegate(context, download, parametersRepository);
  }
}
