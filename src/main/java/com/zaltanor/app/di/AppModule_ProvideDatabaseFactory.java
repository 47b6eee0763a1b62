/*
 * Supplies the RsvDatabase binding. get() first reads a Context from contextProvider, then passes
 * it with the held AppModule to the static provideDatabase, which returns the module's result or
 * throws if that result is null. The metadata marks the binding as singleton-scoped and the
 * Context as the application-context one, but get() stores nothing, so reuse of a single database
 * must come from whoever holds this factory.
 */
package com.zaltanor.app.di;

import android.content.Context;

import com.zaltanor.app.db.RsvDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideDatabaseFactory implements Factory<RsvDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  @Override
  public RsvDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public AppModule_ProvideDatabaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance when the module and Context are already at hand.
   */
  public static RsvDatabase provideDatabase(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
