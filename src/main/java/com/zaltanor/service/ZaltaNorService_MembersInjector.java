/*
 * Fills the seven injected fields of a ZaltaNorService. injectMembers() asks each stored provider
 * for a value and passes it to a static setter that writes one field of the service directly. This
 * runs when Hilt_ZaltaNorService.onCreate() triggers injection through the component. The static
 * setters can also be called alone to set a single field.
 */
package com.zaltanor.service;

import com.zaltanor.app.domain.NotificationsInteractor;
import com.zaltanor.app.network.repository.ParametersRepository;
import com.zaltanor.app.network.repository.ProtocolsRepository;
import com.zaltanor.app.network.repository.VpnConnectionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ZaltaNorService_MembersInjector implements MembersInjector<ZaltaNorService> {
  /**
   * The injector holds providers rather than values, so each injectMembers() call fetches its own
   * instances.
   */
  private final Provider<StandardWireguardDelegate> standardWireguardDelegateProvider;

  private final Provider<AdvancedWireguardDelegate> advancedWireguardDelegateProvider;

  private final Provider<TrojanDelegate> trojanDelegateProvider;

  private final Provider<NotificationsInteractor> notificationsInteractorProvider;

  private final Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<ProtocolsRepository> protocolsRepositoryProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers() runs.
   */
  public ZaltaNorService_MembersInjector(
      Provider<StandardWireguardDelegate> standardWireguardDelegateProvider,
      Provider<AdvancedWireguardDelegate> advancedWireguardDelegateProvider,
      Provider<TrojanDelegate> trojanDelegateProvider,
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ProtocolsRepository> protocolsRepositoryProvider) {
    this.standardWireguardDelegateProvider = standardWireguardDelegateProvider;
    this.advancedWireguardDelegateProvider = advancedWireguardDelegateProvider;
    this.trojanDelegateProvider = trojanDelegateProvider;
    this.notificationsInteractorProvider = notificationsInteractorProvider;
    this.vpnConnectionRepositoryProvider = vpnConnectionRepositoryProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.protocolsRepositoryProvider = protocolsRepositoryProvider;
  }

  /**
   * Returns the injector under its interface type, so callers do not depend on the concrete class.
   */
  public static MembersInjector<ZaltaNorService> create(
      Provider<StandardWireguardDelegate> standardWireguardDelegateProvider,
      Provider<AdvancedWireguardDelegate> advancedWireguardDelegateProvider,
      Provider<TrojanDelegate> trojanDelegateProvider,
      Provider<NotificationsInteractor> notificationsInteractorProvider,
      Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ProtocolsRepository> protocolsRepositoryProvider) {
    return new ZaltaNorService_MembersInjector(standardWireguardDelegateProvider, advancedWireguardDelegateProvider, trojanDelegateProvider, notificationsInteractorProvider, vpnConnectionRepositoryProvider, parametersRepositoryProvider, protocolsRepositoryProvider);
  }

  /**
   * Fields are set one provider at a time in this order. If a provider throws, the fields before
   * it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(ZaltaNorService instance) {
    // These get() calls run for each injected service, so a second ZaltaNorService receives values
    // from new provider calls.
    injectStandardWireguardDelegate(instance, standardWireguardDelegateProvider.get());
    injectAdvancedWireguardDelegate(instance, advancedWireguardDelegateProvider.get());
    injectTrojanDelegate(instance, trojanDelegateProvider.get());
    injectNotificationsInteractor(instance, notificationsInteractorProvider.get());
    injectVpnConnectionRepository(instance, vpnConnectionRepositoryProvider.get());
    injectParametersRepository(instance, parametersRepositoryProvider.get());
    injectProtocolsRepository(instance, protocolsRepositoryProvider.get());
  }

  /**
   * The annotation records the full name of the field this setter writes, linking the setter to
   * that field.
   */
  @InjectedFieldSignature("com.zaltanor.service.ZaltaNorService.advancedWireguardDelegate")
  public static void injectAdvancedWireguardDelegate(ZaltaNorService instance,
      AdvancedWireguardDelegate advancedWireguardDelegate) {
    // The direct assignment requires the field in ZaltaNorService to be visible from this package,
    // so it cannot be private.
    instance.advancedWireguardDelegate = advancedWireguardDelegate;
  }

  @InjectedFieldSignature("com.zaltanor.service.ZaltaNorService.notificationsInteractor")
  public static void injectNotificationsInteractor(ZaltaNorService instance,
      NotificationsInteractor notificationsInteractor) {
    // Whatever value is passed is stored as-is, with no check.
    instance.notificationsInteractor = notificationsInteractor;
  }

  @InjectedFieldSignature("com.zaltanor.service.ZaltaNorService.parametersRepository")
  public static void injectParametersRepository(ZaltaNorService instance,
      ParametersRepository parametersRepository) {
    // Stores the parameters repository given by the caller, replacing any earlier value.
    instance.parametersRepository = parametersRepository;
  }

  @InjectedFieldSignature("com.zaltanor.service.ZaltaNorService.protocolsRepository")
  public static void injectProtocolsRepository(ZaltaNorService instance,
      ProtocolsRepository protocolsRepository) {
    // Each setter overwrites the field, so calling one again replaces the earlier value.
    instance.protocolsRepository = protocolsRepository;
  }

  @InjectedFieldSignature("com.zaltanor.service.ZaltaNorService.standardWireguardDelegate")
  public static void injectStandardWireguardDelegate(ZaltaNorService instance,
      StandardWireguardDelegate standardWireguardDelegate) {
    // The setters are listed by field name, while injectMembers() sets the standard delegate
    // first.
    instance.standardWireguardDelegate = standardWireguardDelegate;
  }

  @InjectedFieldSignature("com.zaltanor.service.ZaltaNorService.trojanDelegate")
  public static void injectTrojanDelegate(ZaltaNorService instance,
      TrojanDelegate trojanDelegate) {
    // Sets only the Trojan delegate and touches no other field.
    instance.trojanDelegate = trojanDelegate;
  }

  @InjectedFieldSignature("com.zaltanor.service.ZaltaNorService.vpnConnectionRepository")
  public static void injectVpnConnectionRepository(ZaltaNorService instance,
      VpnConnectionRepository vpnConnectionRepository) {
    // injectMembers() sets this field last, so it is filled only if every earlier provider
    // succeeded.
    instance.vpnConnectionRepository = vpnConnectionRepository;
  }
}
