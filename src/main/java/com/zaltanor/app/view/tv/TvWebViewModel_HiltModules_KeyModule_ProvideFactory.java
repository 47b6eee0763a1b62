/*
 * Supplies the Boolean bound under the HiltViewModelMap.KeySet qualifier for TvWebViewModel,
 * reading it from KeyModule.provide() on every get().
 */
package com.zaltanor.app.view.tv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TvWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TvWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvWebViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create() call, so one factory object is built then and reused by every
   * call after it.
   */
  private static final class InstanceHolder {
    private static final TvWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
