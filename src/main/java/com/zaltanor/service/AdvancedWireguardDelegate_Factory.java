/*
 * Builds AdvancedWireguardDelegate objects for dependency injection. It holds one provider for
 * each constructor argument, and on each get() it pulls a value from every provider and passes
 * them to the delegate's constructor. The static create() wraps four providers in a factory.
 * newInstance() skips providers entirely, for callers that already hold the four values.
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
 * The qualifier metadata marks the Context argument with the application-context qualifier, so the
 * context provider must be bound under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AdvancedWireguardDelegate_Factory implements Factory<AdvancedWireguardDelegate> {
  private final Provider<Context> contextProvider;

  private final Provider<ConnectionTest> connectionTestProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public AdvancedWireguardDelegate_Factory(Provider<Context> contextProvider,
      Provider<ConnectionTest> connectionTestProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.connectionTestProvider = connectionTestProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public AdvancedWireguardDelegate get() {
    // Providers are read in constructor-argument order on every call, and this factory keeps no
    // instance, so two calls return two distinct delegates.
    return newInstance(contextProvider.get(), connectionTestProvider.get(), parametersRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static AdvancedWireguardDelegate_Factory create(Provider<Context> contextProvider,
      Provider<ConnectionTest> connectionTestProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new AdvancedWireguardDelegate_Factory(contextProvider, connectionTestProvider, parametersRepositoryProvider, downloadRepositoryProvider);
  }

  public static AdvancedWireguardDelegate newInstance(Context context,
      ConnectionTest connectionTest, ParametersRepository parametersRepository,
      DownloadRepository downloadRepository) {
    // The arguments are forwarded unchanged, with no null checks at this level.
    return new AdvancedWireguardDelegate(context, connectionTest, parametersRepository, downloadRepository);
  }
}
