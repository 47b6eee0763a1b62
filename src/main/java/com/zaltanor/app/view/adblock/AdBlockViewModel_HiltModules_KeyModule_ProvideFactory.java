/*
 * Exposes AdBlockViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean tagged
 * for Hilt's view-model key set, with create() returning one shared instance.
 */
package com.zaltanor.app.view.adblock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AdBlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide() is autoboxed to match the Factory<Boolean> contract.
    return provide();
  }

  public static AdBlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdBlockViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder is initialized on first use of INSTANCE, giving a lazy single instance whose
  // creation the JVM's class initialization makes thread-safe.
  private static final class InstanceHolder {
    private static final AdBlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdBlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
