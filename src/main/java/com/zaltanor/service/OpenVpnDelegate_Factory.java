/*
 * Builds OpenVpnDelegate objects for Dagger from an application-qualified Context, a
 * ParametersRepository, a VpnConnectionRepository, a ResourceManager and a DownloadRepository.
 * Each dependency is held in its own Provider, stored once through create or the constructor. get
 * pulls a value from every provider and passes them to newInstance, which calls the delegate's
 * constructor. No scope is recorded, so each request yields a new delegate.
 */
package com.zaltanor.service;

import android.content.Context;

import com.zaltanor.app.data.ResourceManager;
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
public final class OpenVpnDelegate_Factory implements Factory<OpenVpnDelegate> {
  private final Provider<Context> contextProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  /**
   * The fields follow the constructor's order, with the VPN connection repository third and the
   * download repository last. This differs from OpenConnectDelegate_Factory, where download comes
   * before VPN connection.
   */
  private final Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public OpenVpnDelegate_Factory(Provider<Context> contextProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.vpnConnectionRepositoryProvider = vpnConnectionRepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public OpenVpnDelegate get() {
    // The values are fetched and passed in constructor order: context, parameters, VPN connection,
    // resources, then download. All five providers are read on each call.
    return newInstance(contextProvider.get(), parametersRepositoryProvider.get(), vpnConnectionRepositoryProvider.get(), resourceManagerProvider.get(), downloadRepositoryProvider.get());
  }

  public static OpenVpnDelegate_Factory create(Provider<Context> contextProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new OpenVpnDelegate_Factory(contextProvider, parametersRepositoryProvider, vpnConnectionRepositoryProvider, resourceManagerProvider, downloadRepositoryProvider);
  }

  /**
   * Forwards its five arguments unchanged to the constructor. Callers building the delegate
   * without Dagger must supply the download repository last.
   */
  public static OpenVpnDelegate newInstance(Context context, ParametersRepository parametersRepository,
      VpnConnectionRepository vpnConnectionRepository, ResourceManager resourceManager,
      DownloadRepository downloadRepository) {
    return new OpenVpnDelegate(context, parametersRepository, vpnConnectionRepository, resourceManager, downloadRepository);
  }
}
