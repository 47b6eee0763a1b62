/*
 * Supplies a Boolean under the Hilt view-model key-set qualifier by forwarding to
 * EditPackageSetViewModel_HiltModules.KeyModule.provide(). The factory holds no state, so create()
 * hands out one shared instance.
 */
package com.zaltanor.app.view.packages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditPackageSetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() to fit Factory<Boolean>.
    return provide();
  }

  public static EditPackageSetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditPackageSetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single instance until create() first reads it, and JVM
   * class initialisation ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final EditPackageSetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
        new EditPackageSetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
