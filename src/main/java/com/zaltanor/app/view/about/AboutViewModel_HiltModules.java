package com.zaltanor.app.view.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Links these generated modules to AboutViewModel so annotation processing handles them
 * together.
 */
@OriginatingElement(
    topLevelClass = AboutViewModel.class
)
public final class AboutViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private AboutViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds AboutViewModel to the Hilt ViewModel map in ViewModelComponent. The lazy class key
     * keys the entry by class name, so the class need not load until the entry is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AboutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AboutViewModel vm);
  }

  /**
   * Registers only the key of AboutViewModel in ActivityRetainedComponent; the value is always
   * true.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AboutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
