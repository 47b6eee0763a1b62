/*
 * Supplies ResolveDnsRepositoryImpl instances built from an OkHttpClient and a Gson. get() reads
 * both providers on every call and hands the results to newInstance, which runs the constructor,
 * and create wraps the providers for wiring. The javax.inject.Named entry in the qualifier
 * metadata records that one of these dependencies is requested under a named qualifier, so that
 * named binding is what the provider must deliver.
 */
package com.zaltanor.app.network.repository;

import com.google.gson.Gson;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ResolveDnsRepositoryImpl_Factory implements Factory<ResolveDnsRepositoryImpl> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ResolveDnsRepositoryImpl_Factory(Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ResolveDnsRepositoryImpl get() {
    return newInstance(httpClientProvider.get(), gsonProvider.get());
  }

  public static ResolveDnsRepositoryImpl_Factory create(Provider<OkHttpClient> httpClientProvider,
      Provider<Gson> gsonProvider) {
    return new ResolveDnsRepositoryImpl_Factory(httpClientProvider, gsonProvider);
  }

  public static ResolveDnsRepositoryImpl newInstance(OkHttpClient httpClient, Gson gson) {
    return new ResolveDnsRepositoryImpl(httpClient, gson);
  }
}
