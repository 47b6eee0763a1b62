/*
 * Supplies StandardWireguardDelegate instances to the dependency graph. The constructor and
 * create() both store four providers, one for each delegate dependency. get() resolves all four
 * providers and builds the delegate through newInstance(). newInstance() is also public static, so
 * a caller with ready values can build a delegate without any providers.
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

import org.amnezia.awg.android.backend.ConnectionTest;

/**
 * The qualifier metadata ties the Context dependency to the application-context qualifier, so only
 * a context bound under it satisfies this factory.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StandardWireguardDelegate_Factory implements Factory<StandardWireguardDelegate> {
  private final Provider<Context> contextProvider;

  private final Provider<ConnectionTest> connectionTestProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public StandardWireguardDelegate_Factory(Provider<Context> contextProvider,
      Provider<ConnectionTest> connectionTestProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.connectionTestProvider = connectionTestProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public StandardWireguardDelegate get() {
    // Every call fetches all four dependencies again in argument order and constructs a new
    // delegate, because nothing is cached in this factory.
    return newInstance(contextProvider.get(), connectionTestProvider.get(), parametersRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static StandardWireguardDelegate_Factory create(Provider<Context> contextProvider,
      Provider<ConnectionTest> connectionTestProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new StandardWireguardDelegate_Factory(contextProvider, connectionTestProvider, parametersRepositoryProvider, downloadRepositoryProvider);
  }

  public static StandardWireguardDelegate newInstance(Context context,
      ConnectionTest connectionTest, ParametersRepository parametersRepository,
      DownloadRepository downloadRepository) {
    // The values go straight to the constructor with no checks, so any validation happens inside
    // the delegate.
    return new StandardWireguardDelegate(context, connectionTest, parametersRepository, downloadRepository);
  }
}
