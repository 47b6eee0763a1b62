/*
 * Constructs VpnStateListenerImpl objects for Dagger from ten dependencies, each held behind its
 * own Provider. These are an application Context, storage, the download, locations and VPN
 * connection repositories, an event bus, the RsvVpnManager, haptics, resources and in-app
 * notifications. create or the constructor stores the providers once, and each get call reads
 * every provider and passes the values to newInstance in a fixed order. No scope is recorded, so
 * each request gets a new listener, while the RsvVpnManager it receives is only shared if its own
 * binding is scoped.
 */
package com.zaltanor.app.vpn;

import android.content.Context;

import com.zaltanor.app.data.ResourceManager;
import com.zaltanor.app.db.storage.Storage;
import com.zaltanor.app.domain.InAppNotificationManager;
import com.zaltanor.app.network.repository.DownloadRepository;
import com.zaltanor.app.network.repository.LocationsRepository;
import com.zaltanor.app.network.repository.VpnConnectionRepository;
import com.zaltanor.app.util.GlobalEventBus;
import com.zaltanor.app.util.HapticManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VpnStateListenerImpl_Factory implements Factory<VpnStateListenerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  /**
   * Holds a Provider of the concrete RsvVpnManager type, so the listener is wired to that class
   * itself and not to an interface.
   */
  private final Provider<RsvVpnManager> vpnManagerProvider;

  private final Provider<HapticManager> hapticManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<InAppNotificationManager> inAppNotificationManagerProvider;

  /**
   * The parameter order here defines the order used by every other member, so the fields, create,
   * get and newInstance must all change together when a dependency is added or removed.
   */
  public VpnStateListenerImpl_Factory(Provider<Context> contextProvider,
      Provider<Storage> storageProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<RsvVpnManager> vpnManagerProvider, Provider<HapticManager> hapticManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.vpnConnectionRepositoryProvider = vpnConnectionRepositoryProvider;
    this.globalEventBusProvider = globalEventBusProvider;
    this.vpnManagerProvider = vpnManagerProvider;
    this.hapticManagerProvider = hapticManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.inAppNotificationManagerProvider = inAppNotificationManagerProvider;
  }

  @Override
  public VpnStateListenerImpl get() {
    // All ten providers are queried on every call, even when the caller needs only some of them.
    // The values are passed in constructor order, with context first and the in-app notification
    // manager last.
    return newInstance(contextProvider.get(), storageProvider.get(), downloadRepositoryProvider.get(), locationsRepositoryProvider.get(), vpnConnectionRepositoryProvider.get(), globalEventBusProvider.get(), vpnManagerProvider.get(), hapticManagerProvider.get(), resourceManagerProvider.get(), inAppNotificationManagerProvider.get());
  }

  public static VpnStateListenerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Storage> storageProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<RsvVpnManager> vpnManagerProvider, Provider<HapticManager> hapticManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<InAppNotificationManager> inAppNotificationManagerProvider) {
    return new VpnStateListenerImpl_Factory(contextProvider, storageProvider, downloadRepositoryProvider, locationsRepositoryProvider, vpnConnectionRepositoryProvider, globalEventBusProvider, vpnManagerProvider, hapticManagerProvider, resourceManagerProvider, inAppNotificationManagerProvider);
  }

  /**
   * Builds a listener directly from ready objects without providers, forwarding the ten arguments
   * unchanged to the constructor in the same order.
   */
  public static VpnStateListenerImpl newInstance(Context context, Storage storage,
      DownloadRepository downloadRepository, LocationsRepository locationsRepository,
      VpnConnectionRepository vpnConnectionRepository, GlobalEventBus globalEventBus,
      RsvVpnManager vpnManager, HapticManager hapticManager, ResourceManager resourceManager,
      InAppNotificationManager inAppNotificationManager) {
    return new VpnStateListenerImpl(context, storage, downloadRepository, locationsRepository, vpnConnectionRepository, globalEventBus, vpnManager, hapticManager, resourceManager, inAppNotificationManager);
  }
}
