/*
 * Supplies the second OkHttpClient binding, kept apart from the main client by the
 * javax.inject.Named qualifier recorded in the metadata. get() resolves the application Context
 * first and only then asks the held AppModule for the client through provideHttpClientResolve.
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
public final class AppModule_ProvideHttpClientResolveFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  @Override
  public OkHttpClient get() {
    return provideHttpClientResolve(module, contextProvider.get());
  }

  public AppModule_ProvideHttpClientResolveFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideHttpClientResolveFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideHttpClientResolveFactory(module, contextProvider);
  }

  public static OkHttpClient provideHttpClientResolve(AppModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException rather than pass null on, so a null
    // client from the module fails when it is injected, not at first request.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClientResolve(context));
  }
}
