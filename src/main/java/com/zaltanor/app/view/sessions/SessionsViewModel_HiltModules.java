/*
 * Declares the two dependency-injection modules that register SessionsViewModel as a view model.
 * BindsModule, installed in ViewModelComponent, puts the concrete instance into a ViewModel map
 * keyed by the SessionsViewModel class. KeyModule, installed in ActivityRetainedComponent, adds an
 * entry under the same class key to the key-set map, so the activity-retained scope knows the view
 * model exists without creating it.
 */
package com.zaltanor.app.view.sessions;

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

@OriginatingElement(
    topLevelClass = SessionsViewModel.class
)
public final class SessionsViewModel_HiltModules {
  private SessionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides: the instance comes from SessionsViewModel's own injectable
     * construction, and this declaration only exposes it as a ViewModel in the class-keyed map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SessionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SessionsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the map key matters here. The value is the constant true and carries no data of its
     * own.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SessionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
