/*
 * Fills ten dependency fields of an RsvApplication. The constructor or the create factory captures
 * one provider per field, and nothing is resolved until injectMembers runs. That method then calls
 * get() on each provider in a fixed order and passes each result to a static helper that assigns
 * the matching field. The helpers can also be called alone to set a single field; because they
 * write the fields directly, those RsvApplication fields must be accessible from this package.
 */
package com.zaltanor.app;

import com.zaltanor.app.data.datastore.RsvDatastore;
import com.zaltanor.app.db.RsvDatabase;
import com.zaltanor.app.domain.PushInteractor;
import com.zaltanor.app.domain.UpdateManager;
import com.zaltanor.app.domain.WidgetVpnStateObserver;
import com.zaltanor.app.network.repository.AuthRepository;
import com.zaltanor.app.network.repository.GeneralRepository;
import com.zaltanor.app.network.repository.ParametersRepository;
import com.zaltanor.app.network.repository.ProtocolsRepository;
import com.zaltanor.app.network.repository.VpnConnectionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Stores providers rather than instances, so each provider's own scope decides whether repeated
 * injections receive the same object.
 */
@QualifierMetadata
@DaggerGenerated
public final class RsvApplication_MembersInjector implements MembersInjector<RsvApplication> {
  /**
   * No provider is null-checked here; a null one fails with a NullPointerException only when
   * injectMembers calls get() on it.
   */
  private final Provider<RsvDatabase> databaseProvider;

  private final Provider<GeneralRepository> repositoryProvider;

  private final Provider<RsvDatastore> rsvDatastoreProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<ProtocolsRepository> protocolsRepositoryProvider;

  private final Provider<WidgetVpnStateObserver> widgetVpnStateObserverProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  public RsvApplication_MembersInjector(Provider<RsvDatabase> databaseProvider,
      Provider<GeneralRepository> repositoryProvider,
      Provider<RsvDatastore> rsvDatastoreProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ProtocolsRepository> protocolsRepositoryProvider,
      Provider<WidgetVpnStateObserver> widgetVpnStateObserverProvider,
      Provider<PushInteractor> pushInteractorProvider) {
    // Only stores the providers; no dependency is created or looked up during construction.
    this.databaseProvider = databaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.rsvDatastoreProvider = rsvDatastoreProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.vpnConnectionRepositoryProvider = vpnConnectionRepositoryProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.protocolsRepositoryProvider = protocolsRepositoryProvider;
    this.widgetVpnStateObserverProvider = widgetVpnStateObserverProvider;
    this.pushInteractorProvider = pushInteractorProvider;
  }

  /**
   * Forwards its ten arguments unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<RsvApplication> create(Provider<RsvDatabase> databaseProvider,
      Provider<GeneralRepository> repositoryProvider,
      Provider<RsvDatastore> rsvDatastoreProvider,
      Provider<UpdateManager> updateManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<VpnConnectionRepository> vpnConnectionRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ProtocolsRepository> protocolsRepositoryProvider,
      Provider<WidgetVpnStateObserver> widgetVpnStateObserverProvider,
      Provider<PushInteractor> pushInteractorProvider) {
    return new RsvApplication_MembersInjector(databaseProvider, repositoryProvider, rsvDatastoreProvider, updateManagerProvider, authRepositoryProvider, vpnConnectionRepositoryProvider, parametersRepositoryProvider, protocolsRepositoryProvider, widgetVpnStateObserverProvider, pushInteractorProvider);
  }

  /**
   * Resolves and assigns in this order: database, repository, datastore, update manager, auth, VPN
   * connection, parameters, protocols, widget observer, push interactor. If a get() throws, fields
   * earlier in that sequence are already set and later ones keep their previous values. Calling
   * this again re-runs every get().
   */
  @Override
  public void injectMembers(RsvApplication instance) {
    injectDatabase(instance, databaseProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectRsvDatastore(instance, rsvDatastoreProvider.get());
    injectUpdateManager(instance, updateManagerProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectVpnConnectionRepository(instance, vpnConnectionRepositoryProvider.get());
    injectParametersRepository(instance, parametersRepositoryProvider.get());
    injectProtocolsRepository(instance, protocolsRepositoryProvider.get());
    injectWidgetVpnStateObserver(instance, widgetVpnStateObserverProvider.get());
    injectPushInteractor(instance, pushInteractorProvider.get());
  }

  /**
   * Each helper writes one field with no checks, so a null argument is stored as given; the
   * annotation names the exact field written.
   */
  @InjectedFieldSignature("com.zaltanor.app.RsvApplication.authRepository")
  public static void injectAuthRepository(RsvApplication instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  @InjectedFieldSignature("com.zaltanor.app.RsvApplication.database")
  public static void injectDatabase(RsvApplication instance, RsvDatabase database) {
    instance.database = database;
  }

  @InjectedFieldSignature("com.zaltanor.app.RsvApplication.parametersRepository")
  public static void injectParametersRepository(RsvApplication instance,
      ParametersRepository parametersRepository) {
    instance.parametersRepository = parametersRepository;
  }

  @InjectedFieldSignature("com.zaltanor.app.RsvApplication.protocolsRepository")
  public static void injectProtocolsRepository(RsvApplication instance,
      ProtocolsRepository protocolsRepository) {
    instance.protocolsRepository = protocolsRepository;
  }

  @InjectedFieldSignature("com.zaltanor.app.RsvApplication.pushInteractor")
  public static void injectPushInteractor(RsvApplication instance, PushInteractor pushInteractor) {
    instance.pushInteractor = pushInteractor;
  }

  /**
   * The field is named repository but holds the GeneralRepository.
   */
  @InjectedFieldSignature("com.zaltanor.app.RsvApplication.repository")
  public static void injectRepository(RsvApplication instance, GeneralRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.zaltanor.app.RsvApplication.rsvDatastore")
  public static void injectRsvDatastore(RsvApplication instance, RsvDatastore rsvDatastore) {
    instance.rsvDatastore = rsvDatastore;
  }

  @InjectedFieldSignature("com.zaltanor.app.RsvApplication.updateManager")
  public static void injectUpdateManager(RsvApplication instance, UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }

  @InjectedFieldSignature("com.zaltanor.app.RsvApplication.vpnConnectionRepository")
  public static void injectVpnConnectionRepository(RsvApplication instance,
      VpnConnectionRepository vpnConnectionRepository) {
    instance.vpnConnectionRepository = vpnConnectionRepository;
  }

  /**
   * Last field set by injectMembers is the push interactor, not this observer; the helpers' order
   * here does not reflect injection order.
   */
  @InjectedFieldSignature("com.zaltanor.app.RsvApplication.widgetVpnStateObserver")
  public static void injectWidgetVpnStateObserver(RsvApplication instance,
      WidgetVpnStateObserver widgetVpnStateObserver) {
    instance.widgetVpnStateObserver = widgetVpnStateObserver;
  }
}
