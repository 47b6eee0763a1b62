/*
 * Provides WidgetVpnStateObserver, built from an application context, GlobalEventBus and
 * ParametersRepository. get resolves the three providers and forwards them to newInstance. The
 * singleton scope metadata marks the binding for the component to keep the result, so one observer
 * serves the whole graph.
 */
package com.zaltanor.app.domain;

import android.content.Context;

import com.zaltanor.app.network.repository.ParametersRepository;
import com.zaltanor.app.util.GlobalEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WidgetVpnStateObserver_Factory implements Factory<WidgetVpnStateObserver> {
  /**
   * Application-qualified context, which matches the observer's singleton lifetime.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  public WidgetVpnStateObserver_Factory(Provider<Context> contextProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<ParametersRepository> parametersRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.globalEventBusProvider = globalEventBusProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
  }

  @Override
  public WidgetVpnStateObserver get() {
    // Each call builds a new observer; only the component's scoping keeps a single one.
    return newInstance(contextProvider.get(), globalEventBusProvider.get(), parametersRepositoryProvider.get());
  }

  public static WidgetVpnStateObserver_Factory create(Provider<Context> contextProvider,
      Provider<GlobalEventBus> globalEventBusProvider,
      Provider<ParametersRepository> parametersRepositoryProvider) {
    return new WidgetVpnStateObserver_Factory(contextProvider, globalEventBusProvider, parametersRepositoryProvider);
  }

  public static WidgetVpnStateObserver newInstance(Context context, GlobalEventBus globalEventBus,
      ParametersRepository parametersRepository) {
    return new WidgetVpnStateObserver(context, globalEventBus, parametersRepository);
  }
}
