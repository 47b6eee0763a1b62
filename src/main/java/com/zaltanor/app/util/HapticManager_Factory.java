/*
 * Builds HapticManager objects from an Android Context obtained through a provider. The provider
 * is stored at construction. get() asks it for a context on each call and passes that context to
 * newInstance, which runs the constructor, and create is the static entry used for wiring. Nothing
 * is cached here, so each get() yields a new manager.
 */
package com.zaltanor.app.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HapticManager_Factory implements Factory<HapticManager> {
  private final Provider<Context> contextProvider;

  public HapticManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HapticManager get() {
    return newInstance(contextProvider.get());
  }

  public static HapticManager_Factory create(Provider<Context> contextProvider) {
    return new HapticManager_Factory(contextProvider);
  }

  public static HapticManager newInstance(Context context) {
    return new HapticManager(context);
  }
}
