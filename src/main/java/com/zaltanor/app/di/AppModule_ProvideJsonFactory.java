/*
 * Supplies the kotlinx Json instance from AppModule.provideJson. The method takes no arguments, so
 * get() only forwards the held module to the static helper. The helper rejects a null result with
 * NullPointerException.
 */
package com.zaltanor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideJsonFactory implements Factory<Json> {
  private final AppModule module;

  @Override
  public Json get() {
    return provideJson(module);
  }

  public AppModule_ProvideJsonFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideJsonFactory create(AppModule module) {
    return new AppModule_ProvideJsonFactory(module);
  }

  public static Json provideJson(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJson());
  }
}
