/*
 * Assembles a GeneralRepositoryImpl from five collaborators: an OkHttpClient, a MessagesDao, a
 * NetworkManager, an AuthRepository and a ParametersRepository. Each is held as a Provider and
 * resolved only inside get, which passes them to newInstance in constructor order. The Named
 * qualifier metadata shows that at least one input is chosen by name rather than by type alone.
 * The static create and newInstance let the component build the factory or the repository without
 * an existing factory.
 */
package com.zaltanor.app.network.repository;

import com.zaltanor.app.db.dao.MessagesDao;
import com.zaltanor.app.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralRepositoryImpl_Factory implements Factory<GeneralRepositoryImpl> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<MessagesDao> messagesDaoProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ParametersRepository> parametersRepositoryProvider;

  public GeneralRepositoryImpl_Factory(Provider<OkHttpClient> httpClientProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.parametersRepositoryProvider = parametersRepositoryProvider;
  }

  @Override
  public GeneralRepositoryImpl get() {
    // Each call fetches all five dependencies again and returns a new GeneralRepositoryImpl, since
    // no scope is recorded.
    return newInstance(httpClientProvider.get(), messagesDaoProvider.get(), networkManagerProvider.get(), authRepositoryProvider.get(), parametersRepositoryProvider.get());
  }

  public static GeneralRepositoryImpl_Factory create(
      Provider<OkHttpClient> httpClientProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ParametersRepository> parametersRepositoryProvider) {
    return new GeneralRepositoryImpl_Factory(httpClientProvider, messagesDaoProvider, networkManagerProvider, authRepositoryProvider, parametersRepositoryProvider);
  }

  public static GeneralRepositoryImpl newInstance(OkHttpClient httpClient,
      MessagesDao messagesDao, NetworkManager networkManager, AuthRepository authRepository,
      ParametersRepository parametersRepository) {
    // newInstance is the single construction point. A parameter added to the constructor must be
    // threaded through the fields, the factory constructor, create and get in the same position.
    return new GeneralRepositoryImpl(httpClient, messagesDao, networkManager, authRepository, parametersRepository);
  }
}
