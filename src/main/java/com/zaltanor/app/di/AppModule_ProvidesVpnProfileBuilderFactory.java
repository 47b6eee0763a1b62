/*
 * Produces a VpnProfileBuilder by passing the Storage read from its provider to
 * AppModule.providesVpnProfileBuilder. Storage is resolved only inside get(), once per call, and
 * no result is kept, so each get() builds through the module again. The static method serves
 * callers that already hold a Storage.
 */
package com.zaltanor.app.di;

import com.zaltanor.app.db.storage.Storage;
import com.zaltanor.app.vpn.VpnProfileBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesVpnProfileBuilderFactory implements Factory<VpnProfileBuilder> {
  private final AppModule module;

  private final Provider<Storage> storageProvider;

  public AppModule_ProvidesVpnProfileBuilderFactory(AppModule module,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public VpnProfileBuilder get() {
    return providesVpnProfileBuilder(module, storageProvider.get());
  }

  public static AppModule_ProvidesVpnProfileBuilderFactory create(AppModule module,
      Provider<Storage> storageProvider) {
    return new AppModule_ProvidesVpnProfileBuilderFactory(module, storageProvider);
  }

  public static VpnProfileBuilder providesVpnProfileBuilder(AppModule instance, Storage storage) {
    // checkNotNullFromProvides turns a null return from the module method into an immediate
    // exception rather than a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnProfileBuilder(storage));
  }
}
