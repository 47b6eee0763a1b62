/*
 * Supplies GlobalEventBus objects through one shared factory that is held in a lazily loaded
 * holder class. create returns that same factory every time. get() delegates to newInstance, which
 * builds a new bus on each call, so the singleton scope named in the metadata is left for the
 * surrounding component to enforce.
 */
package com.zaltanor.app.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlobalEventBus_Factory implements Factory<GlobalEventBus> {
  @Override
  public GlobalEventBus get() {
    return newInstance();
  }

  public static GlobalEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalEventBus newInstance() {
    return new GlobalEventBus();
  }

  private static final class InstanceHolder {
    private static final GlobalEventBus_Factory INSTANCE = new GlobalEventBus_Factory();
  }
}
