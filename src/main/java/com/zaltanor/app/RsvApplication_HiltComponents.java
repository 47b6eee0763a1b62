/*
 * Defines the Dagger component tree that Hilt uses for this app: one @Singleton root component and
 * nested subcomponents for activity-retained, service, activity, view-model, fragment, view and
 * view-with-fragment lifetimes. A parent makes a child reachable by installing a small builder
 * module, whose @Binds maps the child's concrete Builder onto Hilt's generic builder interface.
 * The Hilt component managers ask for that generic builder through entry-point interfaces
 * implemented by the parent. The injector interfaces a component implements decide which Android
 * classes get their members from that component. The chain runs SingletonC to ActivityRetainedC
 * and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC,
 * and FragmentC to ViewWithFragmentC.
 */
package com.zaltanor.app;

import com.zaltanor.app.di.AppBindModule;
import com.zaltanor.app.di.AppModule;
import com.zaltanor.app.di.ApplicationEntryPoint;
import com.zaltanor.app.di.DatabaseModule;
import com.zaltanor.app.fcm.RSVFirebaseMessagingService_GeneratedInjector;
import com.zaltanor.app.service.QuickTileService_GeneratedInjector;
import com.zaltanor.app.util.PackageReceiver_GeneratedInjector;
import com.zaltanor.app.view.MainActivity_GeneratedInjector;
import com.zaltanor.app.view.MainViewModel_HiltModules;
import com.zaltanor.app.view.about.AboutViewModel_HiltModules;
import com.zaltanor.app.view.adblock.AdBlockViewModel_HiltModules;
import com.zaltanor.app.view.auth.AuthViewModel_HiltModules;
import com.zaltanor.app.view.chat.ChatViewModel_HiltModules;
import com.zaltanor.app.view.devmode.DeveloperViewModel_HiltModules;
import com.zaltanor.app.view.home.HomeViewModel_HiltModules;
import com.zaltanor.app.view.locations.LocationViewModel_HiltModules;
import com.zaltanor.app.view.packages.EditPackageSetViewModel_HiltModules;
import com.zaltanor.app.view.packages.PackageViewModel_HiltModules;
import com.zaltanor.app.view.promo.PromoViewModel_HiltModules;
import com.zaltanor.app.view.protocol.ProtocolsViewModel_HiltModules;
import com.zaltanor.app.view.sessions.SessionsViewModel_HiltModules;
import com.zaltanor.app.view.settings.OtherSettingsViewModel_HiltModules;
import com.zaltanor.app.view.settings.SettingsTvViewModel_HiltModules;
import com.zaltanor.app.view.settings.SettingsViewModel_HiltModules;
import com.zaltanor.app.view.sharing.SharingViewModel_HiltModules;
import com.zaltanor.app.view.tv.TvWebViewModel_HiltModules;
import com.zaltanor.app.view.vpn.DisconnectVPN_GeneratedInjector;
import com.zaltanor.app.view.widget.RsvLargeWidgetReceiver_GeneratedInjector;
import com.zaltanor.app.view.widget.RsvMediumWidgetReceiver_GeneratedInjector;
import com.zaltanor.app.view.widget.RsvSmallWidgetReceiver_GeneratedInjector;
import com.zaltanor.app.view.widget.RsvTinyWidgetReceiver_GeneratedInjector;
import com.zaltanor.app.view.widget.WidgetActionReceiver_GeneratedInjector;
import com.zaltanor.service.ZaltaNorService_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Serves only as a holder for the nested component and module types; the private constructor keeps
 * it from being instantiated.
 */
public final class RsvApplication_HiltComponents {
  private RsvApplication_HiltComponents() {
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder; extending Hilt's builder type lets
     * ViewWithFragmentCBuilderModule expose it under that type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-scoped child of ActivityC. It implements the fragment view-model factory entry point
   * and the entry point through which ViewComponentManager obtains the view-with-fragment builder.
   * Installing ViewWithFragmentCBuilderModule is what declares ViewWithFragmentC as its child.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Extends Hilt's fragment builder so FragmentCBuilderModule can bind it under that interface
    // for FragmentComponentManager.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views not attached to a fragment; it installs no modules and declares
   * no children, so it sees only its ancestors' bindings plus view-scoped ones.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extends Hilt's view builder so ViewCBuilderModule can bind it for ViewComponentManager.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View-model-scoped child of ActivityRetainedC, holding one BindsModule per view model plus
   * Hilt's view-model factory module. Its 18 view models match, name for name and in the same
   * order, the 18 KeyModule entries in ActivityRetainedC, so the two lists change together. The
   * factories entry point it implements is how HiltViewModelFactory reaches these bindings.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          AdBlockViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          DeveloperViewModel_HiltModules.BindsModule.class,
          EditPackageSetViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          OtherSettingsViewModel_HiltModules.BindsModule.class,
          PackageViewModel_HiltModules.BindsModule.class,
          PromoViewModel_HiltModules.BindsModule.class,
          ProtocolsViewModel_HiltModules.BindsModule.class,
          SessionsViewModel_HiltModules.BindsModule.class,
          SettingsTvViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SharingViewModel_HiltModules.BindsModule.class,
          TvWebViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Extends Hilt's view-model builder; ViewModelCBuilderModule binds it under that interface.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-scoped child of ActivityRetainedC that injects MainActivity and DisconnectVPN through
   * their injector interfaces. Its builder modules declare FragmentC and ViewC as children. Its
   * entry points let the fragment and view component managers fetch those builders and let the
   * activity obtain default view-model factories.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, DisconnectVPN_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Extends Hilt's activity builder so ActivityCBuilderModule can bind it for
    // ActivityComponentManager.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC under the activity-retained scope, which outlives a single activity
   * instance across configuration changes. It carries every view-model KeyModule plus the
   * saved-state and lifecycle modules, and declares both ActivityC and ViewModelC as children. An
   * activity and its view models therefore share this parent but cannot see each other's scoped
   * objects.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          AdBlockViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          DeveloperViewModel_HiltModules.KeyModule.class,
          EditPackageSetViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          OtherSettingsViewModel_HiltModules.KeyModule.class,
          PackageViewModel_HiltModules.KeyModule.class,
          PromoViewModel_HiltModules.KeyModule.class,
          ProtocolsViewModel_HiltModules.KeyModule.class,
          SessionsViewModel_HiltModules.KeyModule.class,
          SettingsTvViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SharingViewModel_HiltModules.KeyModule.class,
          TvWebViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Extends Hilt's activity-retained builder; ActivityRetainedCBuilderModule binds it under that
    // interface.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-scoped child of SingletonC that injects the Firebase messaging service, the quick tile
   * service and ZaltaNorService. It installs no modules, so these services see singleton bindings
   * plus any service-scoped ones.
   */
  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements RSVFirebaseMessagingService_GeneratedInjector, QuickTileService_GeneratedInjector, ZaltaNorService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Extends Hilt's service builder so ServiceCBuilderModule can bind it for
     * ServiceComponentManager.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          AppBindModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements RsvApplication_GeneratedInjector, ApplicationEntryPoint, PackageReceiver_GeneratedInjector, RsvLargeWidgetReceiver_GeneratedInjector, RsvMediumWidgetReceiver_GeneratedInjector, RsvSmallWidgetReceiver_GeneratedInjector, RsvTinyWidgetReceiver_GeneratedInjector, WidgetActionReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete builder as ViewWithFragmentComponentBuilder, the type that FragmentC's
     * entry point hands out.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only by ActivityC, which makes FragmentC its child.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentC's builder onto FragmentComponentBuilder for FragmentComponentManager's entry
     * point on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only by ActivityC, which makes ViewC its child alongside FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * Maps ViewC's builder onto ViewComponentBuilder, the type ActivityC's view entry point
     * returns.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only by ActivityRetainedC, so view models hang off the retained component, not the
   * activity.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelC's builder onto ViewModelComponentBuilder for Hilt's view-model factory.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only by ActivityRetainedC, which makes ActivityC its child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityC's builder onto ActivityComponentBuilder, the type ActivityRetainedC's entry
     * point serves to ActivityComponentManager.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only by SingletonC, linking the root to the retained component.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps the retained builder onto ActivityRetainedComponentBuilder, fetched through
     * SingletonC's entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only by SingletonC, which makes ServiceC a direct child of the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceC's builder onto ServiceComponentBuilder, fetched by ServiceComponentManager
     * through SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
