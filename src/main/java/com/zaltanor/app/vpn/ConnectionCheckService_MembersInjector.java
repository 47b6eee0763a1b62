/*
 * Fills the repository, storage and vpnStateListener fields of a ConnectionCheckService from three
 * providers. injectMembers reads each provider once and writes the result through the matching
 * static inject method. Each of those methods assigns the field directly, so the fields must be
 * visible to this package. The static methods also let a caller set one field by hand without the
 * providers.
 */
package com.zaltanor.app.vpn;

import com.zaltanor.app.db.storage.Storage;
import com.zaltanor.app.network.repository.GeneralRepository;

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
    "KotlinInternalInJava"
})
public final class ConnectionCheckService_MembersInjector implements MembersInjector<ConnectionCheckService> {
  private final Provider<GeneralRepository> repositoryProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<VpnStateListener> vpnStateListenerProvider;

  public ConnectionCheckService_MembersInjector(Provider<GeneralRepository> repositoryProvider,
      Provider<Storage> storageProvider, Provider<VpnStateListener> vpnStateListenerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
    this.vpnStateListenerProvider = vpnStateListenerProvider;
  }

  public static MembersInjector<ConnectionCheckService> create(
      Provider<GeneralRepository> repositoryProvider, Provider<Storage> storageProvider,
      Provider<VpnStateListener> vpnStateListenerProvider) {
    return new ConnectionCheckService_MembersInjector(repositoryProvider, storageProvider, vpnStateListenerProvider);
  }

  @Override
  public void injectMembers(ConnectionCheckService instance) {
    // Fields are set in this order, with one provider read each; if a provider throws, the fields
    // after it stay unset.
    injectRepository(instance, repositoryProvider.get());
    injectStorage(instance, storageProvider.get());
    injectVpnStateListener(instance, vpnStateListenerProvider.get());
  }

  // The annotation records the fully qualified field this method writes, tying it to
  // ConnectionCheckService.repository.
  @InjectedFieldSignature("com.zaltanor.app.vpn.ConnectionCheckService.repository")
  public static void injectRepository(ConnectionCheckService instance, GeneralRepository repository) {
    // This is a plain assignment with no null check, so a null from the provider is stored as is.
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.zaltanor.app.vpn.ConnectionCheckService.storage")
  public static void injectStorage(ConnectionCheckService instance, Storage storage) {
    instance.storage = storage;
  }

  @InjectedFieldSignature("com.zaltanor.app.vpn.ConnectionCheckService.vpnStateListener")
  public static void injectVpnStateListener(ConnectionCheckService instance,
      VpnStateListener vpnStateListener) {
    instance.vpnStateListener = vpnStateListener;
  }
}
