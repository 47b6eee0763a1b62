/*
 * Sets the storage and vpnStateListener fields of a QuickTileService. injectMembers reads each
 * provider once per call and passes the values to static methods that assign the fields directly.
 * Those methods can also be called on their own to set one field without touching the providers.
 */
package com.zaltanor.app.vpn;

import com.zaltanor.app.db.storage.Storage;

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
public final class QuickTileService_MembersInjector implements MembersInjector<QuickTileService> {
  private final Provider<Storage> storageProvider;

  private final Provider<VpnStateListener> vpnStateListenerProvider;

  public QuickTileService_MembersInjector(Provider<Storage> storageProvider,
      Provider<VpnStateListener> vpnStateListenerProvider) {
    this.storageProvider = storageProvider;
    this.vpnStateListenerProvider = vpnStateListenerProvider;
  }

  public static MembersInjector<QuickTileService> create(Provider<Storage> storageProvider,
      Provider<VpnStateListener> vpnStateListenerProvider) {
    return new QuickTileService_MembersInjector(storageProvider, vpnStateListenerProvider);
  }

  @Override
  public void injectMembers(QuickTileService instance) {
    // Storage is assigned before vpnStateListener, so a throw from the listener provider leaves
    // storage set and the listener unset.
    injectStorage(instance, storageProvider.get());
    injectVpnStateListener(instance, vpnStateListenerProvider.get());
  }

  // The annotation names the exact field written, QuickTileService.storage, which this package
  // must be able to reach.
  @InjectedFieldSignature("com.zaltanor.app.vpn.QuickTileService.storage")
  public static void injectStorage(QuickTileService instance, Storage storage) {
    instance.storage = storage;
  }

  @InjectedFieldSignature("com.zaltanor.app.vpn.QuickTileService.vpnStateListener")
  public static void injectVpnStateListener(QuickTileService instance,
      VpnStateListener vpnStateListener) {
    instance.vpnStateListener = vpnStateListener;
  }
}
