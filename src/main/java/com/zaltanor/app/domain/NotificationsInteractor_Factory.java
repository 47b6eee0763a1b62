/*
 * Supplies NotificationsInteractor, which takes no dependencies, so the factory holds no state and
 * a single factory instance is shared.
 */
package com.zaltanor.app.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationsInteractor_Factory implements Factory<NotificationsInteractor> {
  @Override
  public NotificationsInteractor get() {
    // Returns a new interactor on every call, even though the factory itself is shared.
    return newInstance();
  }

  public static NotificationsInteractor_Factory create() {
    return InstanceHolder.instance();
  }

  public static NotificationsInteractor newInstance() {
    return new NotificationsInteractor();
  }

  /**
   * The holder is initialized on the first call to instance. Because JVM class initialization runs
   * once, concurrent first callers all receive the same factory.
   */
  private static final class InstanceHolder {
    private static final NotificationsInteractor_Factory INSTANCE = new NotificationsInteractor_Factory();

    static NotificationsInteractor_Factory instance() {
      return INSTANCE;
    }
  }
}
