/*
 * Builds a Navigator from an AuthRepository and a GlobalEventBus. get takes one value from each
 * provider and passes them to newInstance, which calls the Navigator constructor. Because create
 * and newInstance are static, callers can build the factory or a Navigator without holding a
 * factory. The Singleton scope metadata marks Navigator as singleton-scoped, but get itself builds
 * a new Navigator on each call.
 */
package com.zaltanor.app.navigation;

import com.zaltanor.app.network.repository.AuthRepository;
import com.zaltanor.app.util.GlobalEventBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GlobalEventBus> globalEventBusProvider;

  public Navigator_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.globalEventBusProvider = globalEventBusProvider;
  }

  @Override
  public Navigator get() {
    return newInstance(authRepositoryProvider.get(), globalEventBusProvider.get());
  }

  public static Navigator_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<GlobalEventBus> globalEventBusProvider) {
    return new Navigator_Factory(authRepositoryProvider, globalEventBusProvider);
  }

  public static Navigator newInstance(AuthRepository authRepository,
      GlobalEventBus globalEventBus) {
    return new Navigator(authRepository, globalEventBus);
  }
}
