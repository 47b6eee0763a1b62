/*
 * Fills WidgetActionReceiver's five fields from five Providers. The fields are two repositories,
 * for locations and parameters, and use cases for connecting, disconnecting and restarting the
 * VPN. The constructor or create stores the providers. injectMembers then resolves them one at a
 * time, each through its own static setter that assigns one field directly. The setters are
 * independent, so a caller holding ready instances can use any of them alone without providers.
 */
package com.zaltanor.app.view.widget;

import com.zaltanor.app.domain.ConnectVpnUseCase;
import com.zaltanor.app.domain.DisconnectVpnUseCase;
import com.zaltanor.app.domain.RestartVpnUseCase;
import com.zaltanor.app.network.repository.LocationsRepository;
import com.zaltanor.app.network.repository.ParametersRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WidgetActionReceiver_MembersInjector implements MembersInjector<WidgetActionReceiver> {
  /**
   * All five providers stay unresolved until injectMembers, so constructing this class triggers no
   * lookups. A null provider passes construction and throws NullPointerException only when its
   * get() is reached.
   */
  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  private final Provider<ConnectVpnUseCase> connectVpnUseCaseProvider;

  private final Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider;

  private final Provider<RestartVpnUseCase> restartVpnUseCaseProvider;

  /**
   * Every parameter has the same Provider shape but a different type argument. The five are told
   * apart only by type and position.
   */
  public WidgetActionReceiver_MembersInjector(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ConnectVpnUseCase> connectVpnUseCaseProvider,
      Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider,
      Provider<RestartVpnUseCase> restartVpnUseCaseProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
    this.connectVpnUseCaseProvider = connectVpnUseCaseProvider;
    this.disconnectVpnUseCaseProvider = disconnectVpnUseCaseProvider;
    this.restartVpnUseCaseProvider = restartVpnUseCaseProvider;
  }

  public static MembersInjector<WidgetActionReceiver> create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider,
      Provider<ConnectVpnUseCase> connectVpnUseCaseProvider,
      Provider<DisconnectVpnUseCase> disconnectVpnUseCaseProvider,
      Provider<RestartVpnUseCase> restartVpnUseCaseProvider) {
    // Arguments are forwarded in the constructor's own order: locations, parameters, connect,
    // disconnect, restart.
    return new WidgetActionReceiver_MembersInjector(locationsRepositoryProvider, parametersRepositoryProvider, connectVpnUseCaseProvider, disconnectVpnUseCaseProvider, restartVpnUseCaseProvider);
  }

  @Override
  public void injectMembers(WidgetActionReceiver instance) {
    // Fields are set strictly in this order. For example, if the third get() (connect use case)
    // throws, locationsRepository and parametersRepository are already assigned and the last three
    // fields keep their previous values.
    injectLocationsRepository(instance, locationsRepositoryProvider.get());
    injectParametersRepository(instance, parametersRepositoryProvider.get());
    injectConnectVpnUseCase(instance, connectVpnUseCaseProvider.get());
    injectDisconnectVpnUseCase(instance, disconnectVpnUseCaseProvider.get());
    // get() runs afresh on each injectMembers call, so injecting the same receiver again
    // overwrites all five fields.
    injectRestartVpnUseCase(instance, restartVpnUseCaseProvider.get());
  }

  /**
   * The static setters appear alphabetically, but injectMembers fixes the order in which they run.
   */
  @InjectedFieldSignature("com.zaltanor.app.view.widget.WidgetActionReceiver.connectVpnUseCase")
  public static void injectConnectVpnUseCase(WidgetActionReceiver instance,
      ConnectVpnUseCase connectVpnUseCase) {
    // The assignment needs the receiver's field to be non-private so this package can reach it.
    instance.connectVpnUseCase = connectVpnUseCase;
  }

  @InjectedFieldSignature("com.zaltanor.app.view.widget.WidgetActionReceiver.disconnectVpnUseCase")
  public static void injectDisconnectVpnUseCase(WidgetActionReceiver instance,
      DisconnectVpnUseCase disconnectVpnUseCase) {
    instance.disconnectVpnUseCase = disconnectVpnUseCase;
  }

  @InjectedFieldSignature("com.zaltanor.app.view.widget.WidgetActionReceiver.locationsRepository")
  public static void injectLocationsRepository(WidgetActionReceiver instance,
      LocationsRepository locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }

  @InjectedFieldSignature("com.zaltanor.app.view.widget.WidgetActionReceiver.parametersRepository")
  public static void injectParametersRepository(WidgetActionReceiver instance,
      ParametersRepository parametersRepository) {
    instance.parametersRepository = parametersRepository;
  }

  @InjectedFieldSignature("com.zaltanor.app.view.widget.WidgetActionReceiver.restartVpnUseCase")
  public static void injectRestartVpnUseCase(WidgetActionReceiver instance,
      RestartVpnUseCase restartVpnUseCase) {
    // A call to this setter alone changes only restartVpnUseCase and leaves the other four fields
    // as they are.
    instance.restartVpnUseCase = restartVpnUseCase;
  }
}
