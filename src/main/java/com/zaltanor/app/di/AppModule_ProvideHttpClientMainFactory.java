/*
 * Supplies one of two OkHttpClient bindings in this package. The javax.inject.Named qualifier in
 * the metadata keeps it apart from the resolve client. get() reads the application Context from
 * contextProvider and hands it, with the held AppModule, to provideHttpClientMain, which returns
 * the module's client or fails on null.
 */
package com.zaltanor.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvideHttpClientMainFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  // No client is cached here, so each call builds through the module again; singleton reuse
  // depends on the caller.
  @Override
  public OkHttpClient get() {
    return provideHttpClientMain(module, contextProvider.get());
  }

  public AppModule_ProvideHttpClientMainFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideHttpClientMainFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideHttpClientMainFactory(module, contextProvider);
  }

  public static OkHttpClient provideHttpClientMain(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClientMain(context));
  }
}
