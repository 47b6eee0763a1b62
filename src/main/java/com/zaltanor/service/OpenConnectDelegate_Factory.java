/*
 * Creates OpenConnectDelegate objects for Dagger from four dependencies: an application-qualified
 * Context, a ParametersRepository, a DownloadRepository and a VpnConnectionRepository. Each comes
 * from its own Provider, stored when create or the constructor runs. get reads the four providers
 * and passes their values to newInstance, which forwards them to the delegate's constructor. No
 * scope is recorded, so every request produces a separate delegate.
 */
package com.zaltanor.service;

import android.content.Context;

import com.zaltanor.app.network.repository.DownloadRepository;
import com.zaltanor.app.network.repository.ParametersRepository;
import com.zaltanor.app.network.repository.VpnConnectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OpenConnectDelegate_Factory implements Factory<OpenConnectDelegate> {
  private final Provider<Context> contextProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider;

  /**
   * The fields are assigned in the same order as the parameters, which is also the order get and
   * newInstance use.
   */
  public OpenConnectDelegate_Factory(Provider<Context> contextProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.vpnConnectionRepositoryProvider = vpnConnectionRepositoryProvider;
  }

  @Override
  public OpenConnectDelegate get() {
    // The order here is Context, ParametersRepository, DownloadRepository, VpnConnectionRepository.
    // OpenVpnDelegate_Factory places the last two differently, so the two factories cannot be
    // edited line for line in parallel.
    return newInstance(contextProvider.get(), parametersRepositoryProvider.get(), downloadRepositoryProvider.get(), vpnConnectionRepositoryProvider.get());
  }

  /**
   * create only wraps the providers and fetches nothing; values are first requested when get runs.
   */
  public static OpenConnectDelegate_Factory create(Provider<Context> contextProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider) {
    return new OpenConnectDelegate_Factory(contextProvider, parametersRepositoryProvider, downloadRepositoryProvider, vpnConnectionRepositoryProvider);
  }

  /**
   * The parameter order, with download before VPN connection, must stay the same as
   * OpenConnectDelegate's constructor. A caller building the delegate by hand must follow this
   * order too.
   */
  public static OpenConnectDelegate newInstance(Context context, ParametersRepository parametersRepository,
      DownloadRepository downloadRepository,
      VpnConnectionRepository vpnConnectionRepository) {
    return new OpenConnectDelegate(context, parametersRepository, downloadRepository, vpnConnectionRepository);
  }
}
