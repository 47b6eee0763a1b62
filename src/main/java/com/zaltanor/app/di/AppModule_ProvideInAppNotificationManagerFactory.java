/*
 * Supplies the InAppNotificationManager binding from AppModule.provideInAppNotificationManager.
 * That method takes no arguments, so the factory holds only the module and has no providers to
 * read. get() delegates to the static method, which throws instead of returning null.
 */
package com.zaltanor.app.di;

import com.zaltanor.app.domain.InAppNotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideInAppNotificationManagerFactory implements Factory<InAppNotificationManager> {
  private final AppModule module;

  @Override
  public InAppNotificationManager get() {
    return provideInAppNotificationManager(module);
  }

  public AppModule_ProvideInAppNotificationManagerFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideInAppNotificationManagerFactory create(AppModule module) {
    return new AppModule_ProvideInAppNotificationManagerFactory(module);
  }

  /**
   * Lets a caller build the manager with just the module object, skipping factory construction.
   */
  public static InAppNotificationManager provideInAppNotificationManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInAppNotificationManager());
  }
}
