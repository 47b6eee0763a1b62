/*
 * Supplies an OkHttpClient by calling provideHttpClient on the held AppModule. get() and the
 * static provideHttpClient reach the same call, and the factory keeps no result, so every get()
 * asks the module again.
 */
package com.zaltanor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public AppModule_ProvideHttpClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module);
  }

  public static AppModule_ProvideHttpClientFactory create(AppModule module) {
    return new AppModule_ProvideHttpClientFactory(module);
  }

  public static OkHttpClient provideHttpClient(AppModule instance) {
    // A null from the module method is rejected here with an exception instead of being handed to
    // the dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient());
  }
}
