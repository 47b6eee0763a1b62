/*
 * Supplies NavigationManager instances to Dagger's dependency graph, built from an AuthRepository
 * taken from a Provider. The component calls create once with that provider and then get for each
 * request. newInstance holds the constructor call and can also be used directly when a repository
 * is already at hand.
 */
package com.zaltanor.app.domain;

import com.zaltanor.app.network.repository.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here as metadata. get itself builds a new NavigationManager on
 * every call, so sharing one instance depends on the component wrapping this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NavigationManager_Factory implements Factory<NavigationManager> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public NavigationManager_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public NavigationManager get() {
    // The provider is asked for a repository on each call, so get never keeps a reference between
    // calls.
    return newInstance(authRepositoryProvider.get());
  }

  public static NavigationManager_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new NavigationManager_Factory(authRepositoryProvider);
  }

  public static NavigationManager newInstance(AuthRepository authRepository) {
    return new NavigationManager(authRepository);
  }
}
