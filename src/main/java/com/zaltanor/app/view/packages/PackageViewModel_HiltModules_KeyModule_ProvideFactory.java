/*
 * Returns a Boolean tagged with the Hilt view-model key-set qualifier by delegating to
 * PackageViewModel_HiltModules.KeyModule.provide(). The factory has no fields, so create() always
 * returns the same holder instance.
 */
package com.zaltanor.app.view.packages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PackageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes provide()'s primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static PackageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PackageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The lazy holder builds the one instance on the first create() call, and class-initialisation
   * rules guarantee it is built only once.
   */
  private static final class InstanceHolder {
    private static final PackageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PackageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
