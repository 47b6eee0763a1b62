/*
 * Supplies HapticManager by asking AppModule.providesHapticManager with an application Context.
 * get() reads that Context from contextProvider on each call, so the Context is resolved lazily
 * and not at construction. The static helper then runs the module method and refuses a null
 * result.
 */
package com.zaltanor.app.di;

import android.content.Context;

import com.zaltanor.app.util.HapticManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvidesHapticManagerFactory implements Factory<HapticManager> {
  private final AppModule module;

  /**
   * Held as a Provider rather than a Context so no Context is resolved until get() needs one.
   */
  private final Provider<Context> contextProvider;

  @Override
  public HapticManager get() {
    return providesHapticManager(module, contextProvider.get());
  }

  public AppModule_ProvidesHapticManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidesHapticManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesHapticManagerFactory(module, contextProvider);
  }

  /**
   * Shared by get() and by any caller that already has both arguments; both paths get the same
   * null check.
   */
  public static HapticManager providesHapticManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesHapticManager(context));
  }
}
