/*
 * Builds and wires the application's Dagger Hilt object graph: a root SingletonCImpl, created from
 * AppModule, DatabaseModule and ApplicationContextModule, creates app-wide services and hands out
 * builders for child components. The child components are retained-activity, activity, fragment,
 * view, view-with-fragment, ViewModel and service components, and each keeps references to its
 * ancestors so that every dependency it needs is read back from the one SingletonCImpl. Objects
 * are produced by integer-keyed SwitchingProvider classes whose get() switches on the id to call
 * the right constructor or module method. Most singleton bindings are wrapped in DoubleCheck so
 * they are built once on first use, while use cases, DAO lookups, VpnConnectionRepository and
 * service delegates are built anew on every request. Construction is lazy: initialize only creates
 * providers, and nothing is built until an inject method or entry point calls get().
 */
package com.zaltanor.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.zaltanor.app.data.ResourceManager;
import com.zaltanor.app.data.ResourceManagerImpl;
import com.zaltanor.app.data.datastore.Account;
import com.zaltanor.app.data.datastore.RsvDatastore;
import com.zaltanor.app.data.provider.ScreenDataProvider;
import com.zaltanor.app.db.RsvDatabase;
import com.zaltanor.app.db.dao.AllowedPackagesDao;
import com.zaltanor.app.db.dao.ConnectionParamDao;
import com.zaltanor.app.db.dao.DisallowedPackagesDao;
import com.zaltanor.app.db.dao.LatencyDao;
import com.zaltanor.app.db.dao.LocationDao;
import com.zaltanor.app.db.dao.MessagesDao;
import com.zaltanor.app.db.dao.PackageSetDao;
import com.zaltanor.app.db.dao.ParametersDao;
import com.zaltanor.app.db.dao.PortsDao;
import com.zaltanor.app.db.model.ActiveConnectionParameters;
import com.zaltanor.app.di.AppModule;
import com.zaltanor.app.di.AppModule_ProvideDatabaseFactory;
import com.zaltanor.app.di.AppModule_ProvideHttpClientMainFactory;
import com.zaltanor.app.di.AppModule_ProvideHttpClientResolveFactory;
import com.zaltanor.app.di.AppModule_ProvideInAppNotificationManagerFactory;
import com.zaltanor.app.di.AppModule_ProvidesGsonFactory;
import com.zaltanor.app.di.AppModule_ProvidesHapticManagerFactory;
import com.zaltanor.app.di.DatabaseModule;
import com.zaltanor.app.di.DatabaseModule_ProvideAllowedPackagesDaoFactory;
import com.zaltanor.app.di.DatabaseModule_ProvideConnectionParamsDaoFactory;
import com.zaltanor.app.di.DatabaseModule_ProvideDisallowedPackagesDaoFactory;
import com.zaltanor.app.di.DatabaseModule_ProvideLatencyDaoFactory;
import com.zaltanor.app.di.DatabaseModule_ProvideLocationDaoFactory;
import com.zaltanor.app.di.DatabaseModule_ProvideMessagesDaoFactory;
import com.zaltanor.app.di.DatabaseModule_ProvidePackagesDaoFactory;
import com.zaltanor.app.di.DatabaseModule_ProvideParametersDaoFactory;
import com.zaltanor.app.di.DatabaseModule_ProvidePortsDaoFactory;
import com.zaltanor.app.di.DatabaseModule_ProvidesAccountDataStoreFactory;
import com.zaltanor.app.di.DatabaseModule_ProvidesVpnConnectionDataStoreFactory;
import com.zaltanor.app.domain.ConnectVpnUseCase;
import com.zaltanor.app.domain.DisconnectVpnUseCase;
import com.zaltanor.app.domain.DownloadVpnUseCase;
import com.zaltanor.app.domain.InAppNotificationManager;
import com.zaltanor.app.domain.NotificationsInteractor;
import com.zaltanor.app.domain.PushInteractor;
import com.zaltanor.app.domain.RestartVpnUseCase;
import com.zaltanor.app.domain.UpdateManager;
import com.zaltanor.app.domain.WidgetVpnStateObserver;
import com.zaltanor.app.fcm.RSVFirebaseMessagingService;
import com.zaltanor.app.fcm.RSVFirebaseMessagingService_MembersInjector;
import com.zaltanor.app.navigation.BaseScreenViewModel_MembersInjector;
import com.zaltanor.app.navigation.Navigator;
import com.zaltanor.app.network.NetworkManager;
import com.zaltanor.app.network.NetworkManagerImpl;
import com.zaltanor.app.network.repository.AuthRepository;
import com.zaltanor.app.network.repository.AuthRepositoryImpl;
import com.zaltanor.app.network.repository.DownloadRepository;
import com.zaltanor.app.network.repository.DownloadRepositoryImpl;
import com.zaltanor.app.network.repository.GeneralRepository;
import com.zaltanor.app.network.repository.GeneralRepositoryImpl;
import com.zaltanor.app.network.repository.LocationsRepository;
import com.zaltanor.app.network.repository.LocationsRepositoryImpl;
import com.zaltanor.app.network.repository.PackageRepository;
import com.zaltanor.app.network.repository.PackageRepositoryImpl;
import com.zaltanor.app.network.repository.ParametersRepository;
import com.zaltanor.app.network.repository.ParametersRepositoryImpl;
import com.zaltanor.app.network.repository.ProtocolsRepository;
import com.zaltanor.app.network.repository.ProtocolsRepositoryImpl;
import com.zaltanor.app.network.repository.ResolveDnsRepository;
import com.zaltanor.app.network.repository.ResolveDnsRepositoryImpl;
import com.zaltanor.app.network.repository.VpnConnectionRepository;
import com.zaltanor.app.service.QuickTileService;
import com.zaltanor.app.service.QuickTileService_MembersInjector;
import com.zaltanor.app.util.GlobalEventBus;
import com.zaltanor.app.util.HapticManager;
import com.zaltanor.app.util.PackageReceiver;
import com.zaltanor.app.util.PackageReceiver_MembersInjector;
import com.zaltanor.app.view.MainActivity;
import com.zaltanor.app.view.MainActivity_MembersInjector;
import com.zaltanor.app.view.MainViewModel;
import com.zaltanor.app.view.MainViewModel_Factory;
import com.zaltanor.app.view.MainViewModel_HiltModules;
import com.zaltanor.app.view.about.AboutViewModel;
import com.zaltanor.app.view.about.AboutViewModel_Factory;
import com.zaltanor.app.view.about.AboutViewModel_HiltModules;
import com.zaltanor.app.view.adblock.AdBlockViewModel;
import com.zaltanor.app.view.adblock.AdBlockViewModel_Factory;
import com.zaltanor.app.view.adblock.AdBlockViewModel_HiltModules;
import com.zaltanor.app.view.auth.AuthViewModel;
import com.zaltanor.app.view.auth.AuthViewModel_Factory;
import com.zaltanor.app.view.auth.AuthViewModel_HiltModules;
import com.zaltanor.app.view.chat.ChatViewModel;
import com.zaltanor.app.view.chat.ChatViewModel_Factory;
import com.zaltanor.app.view.chat.ChatViewModel_HiltModules;
import com.zaltanor.app.view.devmode.DeveloperViewModel;
import com.zaltanor.app.view.devmode.DeveloperViewModel_Factory;
import com.zaltanor.app.view.devmode.DeveloperViewModel_HiltModules;
import com.zaltanor.app.view.home.HomeViewModel;
import com.zaltanor.app.view.home.HomeViewModel_Factory;
import com.zaltanor.app.view.home.HomeViewModel_HiltModules;
import com.zaltanor.app.view.locations.LocationViewModel;
import com.zaltanor.app.view.locations.LocationViewModel_Factory;
import com.zaltanor.app.view.locations.LocationViewModel_HiltModules;
import com.zaltanor.app.view.packages.EditPackageSetViewModel;
import com.zaltanor.app.view.packages.EditPackageSetViewModel_Factory;
import com.zaltanor.app.view.packages.EditPackageSetViewModel_HiltModules;
import com.zaltanor.app.view.packages.PackageViewModel;
import com.zaltanor.app.view.packages.PackageViewModel_Factory;
import com.zaltanor.app.view.packages.PackageViewModel_HiltModules;
import com.zaltanor.app.view.promo.PromoViewModel;
import com.zaltanor.app.view.promo.PromoViewModel_Factory;
import com.zaltanor.app.view.promo.PromoViewModel_HiltModules;
import com.zaltanor.app.view.protocol.ProtocolsViewModel;
import com.zaltanor.app.view.protocol.ProtocolsViewModel_Factory;
import com.zaltanor.app.view.protocol.ProtocolsViewModel_HiltModules;
import com.zaltanor.app.view.sessions.SessionsViewModel;
import com.zaltanor.app.view.sessions.SessionsViewModel_Factory;
import com.zaltanor.app.view.sessions.SessionsViewModel_HiltModules;
import com.zaltanor.app.view.settings.OtherSettingsViewModel;
import com.zaltanor.app.view.settings.OtherSettingsViewModel_Factory;
import com.zaltanor.app.view.settings.OtherSettingsViewModel_HiltModules;
import com.zaltanor.app.view.settings.SettingsTvViewModel;
import com.zaltanor.app.view.settings.SettingsTvViewModel_Factory;
import com.zaltanor.app.view.settings.SettingsTvViewModel_HiltModules;
import com.zaltanor.app.view.settings.SettingsViewModel;
import com.zaltanor.app.view.settings.SettingsViewModel_Factory;
import com.zaltanor.app.view.settings.SettingsViewModel_HiltModules;
import com.zaltanor.app.view.sharing.SharingViewModel;
import com.zaltanor.app.view.sharing.SharingViewModel_Factory;
import com.zaltanor.app.view.sharing.SharingViewModel_HiltModules;
import com.zaltanor.app.view.tv.TvWebViewModel;
import com.zaltanor.app.view.tv.TvWebViewModel_Factory;
import com.zaltanor.app.view.tv.TvWebViewModel_HiltModules;
import com.zaltanor.app.view.vpn.DisconnectVPN;
import com.zaltanor.app.view.vpn.DisconnectVPN_MembersInjector;
import com.zaltanor.app.view.widget.RsvLargeWidgetReceiver;
import com.zaltanor.app.view.widget.RsvLargeWidgetReceiver_MembersInjector;
import com.zaltanor.app.view.widget.RsvMediumWidgetReceiver;
import com.zaltanor.app.view.widget.RsvMediumWidgetReceiver_MembersInjector;
import com.zaltanor.app.view.widget.RsvSmallWidgetReceiver;
import com.zaltanor.app.view.widget.RsvSmallWidgetReceiver_MembersInjector;
import com.zaltanor.app.view.widget.RsvTinyWidgetReceiver;
import com.zaltanor.app.view.widget.RsvTinyWidgetReceiver_MembersInjector;
import com.zaltanor.app.view.widget.WidgetActionReceiver;
import com.zaltanor.app.view.widget.WidgetActionReceiver_MembersInjector;
import com.zaltanor.service.AdvancedWireguardDelegate;
import com.zaltanor.service.ZaltaNorService;
import com.zaltanor.service.ZaltaNorService_MembersInjector;
import com.zaltanor.service.StandardWireguardDelegate;
import com.zaltanor.service.TrojanDelegate;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import org.amnezia.awg.GoBackend;
import org.amnezia.awg.android.backend.ConnectionTest;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerRsvApplication_HiltComponents_SingletonC {
  // The constructor is private, so this outer class only serves as a namespace for builder() and
  // the nested component classes.
  private DaggerRsvApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a new Builder with no modules set, and the caller must still supply an
  // ApplicationContextModule before build() succeeds.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the three modules for the root component. Every setter rejects null at once through
  // checkNotNull, so a null module fails at the setter call rather than later. Calling a setter
  // twice keeps only the last value.
  public static final class Builder {
    /**
     * Stays null until appModule() is called or until build() puts a default instance here.
     */
    private AppModule appModule;

    private DatabaseModule databaseModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * AppModule and DatabaseModule have no-arg constructors, so a missing one is replaced by a new
     * default. ApplicationContextModule has no default, and checkBuilderRequirement throws
     * IllegalStateException if it was never set. Every build() call returns a separate
     * SingletonCImpl with its own caches, so building twice would give two databases, two event
     * buses and two sets of repositories.
     */
    public RsvApplication_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(appModule, databaseModule, applicationContextModule);
    }
  }

  // Returned by SingletonCImpl.retainedComponentBuilder(). It needs only a SavedStateHandleHolder
  // and attaches the new retained component to the same singleton component that made this
  // builder.
  private static final class ActivityRetainedCBuilder implements RsvApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public RsvApplication_HiltComponents.ActivityRetainedC build() {
      // Building without a holder throws IllegalStateException rather than producing a component
      // with a null holder.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Carries both the singleton and the retained component so that the resulting ActivityCImpl can
  // pass them on to the ViewModel, fragment and view builders it creates. An Activity must be set
  // before build().
  private static final class ActivityCBuilder implements RsvApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public RsvApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Made by ActivityCImpl.fragmentComponentBuilder(). It carries all three ancestors so the
  // fragment component can read the activity's ViewModel setup and build view-with-fragment
  // components.
  private static final class FragmentCBuilder implements RsvApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public RsvApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Made by FragmentCImpl.viewWithFragmentComponentBuilder(). It needs a View and passes the full
  // ancestor chain, fragment included, to the new component.
  private static final class ViewWithFragmentCBuilder implements RsvApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RsvApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Made by ActivityCImpl.viewComponentBuilder() for views tied to an activity but not to a
  // fragment, so no FragmentCImpl is carried.
  private static final class ViewCBuilder implements RsvApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RsvApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Parented by the retained component rather than the activity component, so a ViewModel
  // component never holds an ActivityCImpl. Both savedStateHandle and viewModelLifecycle are
  // required.
  private static final class ViewModelCBuilder implements RsvApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public RsvApplication_HiltComponents.ViewModelC build() {
      // The handle is checked first, so if both values are missing the thrown error names
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // A service component hangs directly off the singleton component and has no activity ancestors,
  // so service injections can only draw on singleton bindings and on objects it constructs itself.
  private static final class ServiceCBuilder implements RsvApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public RsvApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Exposes no bindings of its own; it only keeps references to its four ancestors.
  private static final class ViewWithFragmentCImpl extends RsvApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  // Keeps its ancestors so it can hand them to view-with-fragment builders and forward ViewModel
  // factory requests to its activity.
  private static final class FragmentCImpl extends RsvApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Fragments reuse the activity's factory-factory, so a ViewModel requested from a fragment is
     * resolved against the same key set and created through a ViewModelCBuilder tied to the same
     * retained component as the activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Holds references to the singleton, retained and activity components and adds no bindings of
  // its own.
  private static final class ViewCImpl extends RsvApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  // Activity-level component. It field-injects MainActivity and DisconnectVPN from singleton
  // bindings and creates the fragment, view and ViewModel builders that share its ancestors.
  private static final class ActivityCImpl extends RsvApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Every call builds a new key map and a new ViewModelCBuilder and combines them into the
     * object Hilt's default ViewModel factory uses to decide which ViewModels it can create and
     * how to create their component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns a map with one entry for each of the 18 ViewModels this graph can build. Keys are
     * given as class-name strings from LazyClassKeyProvider, and LazyClassKeyMap matches a Class
     * against them by its name. The Boolean value for each entry comes from that ViewModel's
     * KeyModule.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Adding a ViewModel means keeping several places in step: an entry here, a string and typed
      // field in both LazyClassKeyProvider classes, a provider field and id in
      // ViewModelCImpl.initialize, a matching case in its SwitchingProvider, and an entry in
      // getHiltViewModelMap. The 18 passed to builderWithExpectedSize only sizes the builder.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(18).put(LazyClassKeyProvider.com_zaltanor_app_view_about_AboutViewModel, AboutViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zaltanor_app_view_adblock_AdBlockViewModel, AdBlockViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zaltanor_app_view_auth_AuthViewModel, AuthViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zaltanor_app_view_chat_ChatViewModel, ChatViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zaltanor_app_view_devmode_DeveloperViewModel, DeveloperViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zaltanor_app_view_packages_EditPackageSetViewModel, EditPackageSetViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zaltanor_app_view_home_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zaltanor_app_view_locations_LocationViewModel, LocationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zaltanor_app_view_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zaltanor_app_view_settings_OtherSettingsViewModel, OtherSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zaltanor_app_view_packages_PackageViewModel, PackageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zaltanor_app_view_promo_PromoViewModel, PromoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zaltanor_app_view_protocol_ProtocolsViewModel, ProtocolsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zaltanor_app_view_sessions_SessionsViewModel, SessionsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zaltanor_app_view_settings_SettingsTvViewModel, SettingsTvViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zaltanor_app_view_settings_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zaltanor_app_view_sharing_SharingViewModel, SharingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_zaltanor_app_view_tv_TvWebViewModel, TvWebViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a new builder on every call, parented by this activity's retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Delegates to the private method below, which also returns the instance; the interface method
     * discards that return value.
     */
    @Override
    public void injectDisconnectVPN(DisconnectVPN disconnectVPN) {
      injectDisconnectVPN2(disconnectVPN);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Each injection gets a freshly built DisconnectVpnUseCase, not one shared with other
     * receivers, although its own dependencies are the cached singletons.
     */
    @CanIgnoreReturnValue
    private DisconnectVPN injectDisconnectVPN2(DisconnectVPN instance) {
      DisconnectVPN_MembersInjector.injectDisconnectVpnUseCase(instance, singletonCImpl.disconnectVpnUseCase());
      return instance;
    }

    /**
     * All four values come from DoubleCheck-wrapped singleton providers, so the first get() on
     * each builds it together with its dependencies and later calls return the same object. For
     * example, navigatorProvider.get() builds a Navigator from the cached auth repository and
     * event bus, and every ViewModel later receives that same Navigator.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectAuthRepository(instance, singletonCImpl.bindAuthRepositoryProvider.get());
      MainActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      MainActivity_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
      MainActivity_MembersInjector.injectUpdateManager(instance, singletonCImpl.updateManagerProvider.get());
      return instance;
    }

    /**
     * Each static string must equal the fully qualified name of the ViewModel whose typed field
     * appears below, because the key maps are matched by class name. The IdentifierNameString and
     * KeepFieldType annotations let a code shrinker keep these strings and classes in agreement if
     * it renames the classes.
     */
    @IdentifierNameString
    private static final class LazyClassKeyProvider {
      static String com_zaltanor_app_view_about_AboutViewModel = "com.zaltanor.app.view.about.AboutViewModel";

      static String com_zaltanor_app_view_adblock_AdBlockViewModel = "com.zaltanor.app.view.adblock.AdBlockViewModel";

      static String com_zaltanor_app_view_auth_AuthViewModel = "com.zaltanor.app.view.auth.AuthViewModel";

      static String com_zaltanor_app_view_chat_ChatViewModel = "com.zaltanor.app.view.chat.ChatViewModel";

      static String com_zaltanor_app_view_devmode_DeveloperViewModel = "com.zaltanor.app.view.devmode.DeveloperViewModel";

      static String com_zaltanor_app_view_packages_EditPackageSetViewModel = "com.zaltanor.app.view.packages.EditPackageSetViewModel";

      static String com_zaltanor_app_view_home_HomeViewModel = "com.zaltanor.app.view.home.HomeViewModel";

      static String com_zaltanor_app_view_locations_LocationViewModel = "com.zaltanor.app.view.locations.LocationViewModel";

      static String com_zaltanor_app_view_MainViewModel = "com.zaltanor.app.view.MainViewModel";

      static String com_zaltanor_app_view_settings_OtherSettingsViewModel = "com.zaltanor.app.view.settings.OtherSettingsViewModel";

      static String com_zaltanor_app_view_packages_PackageViewModel = "com.zaltanor.app.view.packages.PackageViewModel";

      static String com_zaltanor_app_view_promo_PromoViewModel = "com.zaltanor.app.view.promo.PromoViewModel";

      static String com_zaltanor_app_view_protocol_ProtocolsViewModel = "com.zaltanor.app.view.protocol.ProtocolsViewModel";

      static String com_zaltanor_app_view_sessions_SessionsViewModel = "com.zaltanor.app.view.sessions.SessionsViewModel";

      static String com_zaltanor_app_view_settings_SettingsTvViewModel = "com.zaltanor.app.view.settings.SettingsTvViewModel";

      static String com_zaltanor_app_view_settings_SettingsViewModel = "com.zaltanor.app.view.settings.SettingsViewModel";

      static String com_zaltanor_app_view_sharing_SharingViewModel = "com.zaltanor.app.view.sharing.SharingViewModel";

      static String com_zaltanor_app_view_tv_TvWebViewModel = "com.zaltanor.app.view.tv.TvWebViewModel";

      @KeepFieldType
      AboutViewModel com_zaltanor_app_view_about_AboutViewModel2;

      @KeepFieldType
      AdBlockViewModel com_zaltanor_app_view_adblock_AdBlockViewModel2;

      @KeepFieldType
      AuthViewModel com_zaltanor_app_view_auth_AuthViewModel2;

      @KeepFieldType
      ChatViewModel com_zaltanor_app_view_chat_ChatViewModel2;

      @KeepFieldType
      DeveloperViewModel com_zaltanor_app_view_devmode_DeveloperViewModel2;

      @KeepFieldType
      EditPackageSetViewModel com_zaltanor_app_view_packages_EditPackageSetViewModel2;

      @KeepFieldType
      HomeViewModel com_zaltanor_app_view_home_HomeViewModel2;

      @KeepFieldType
      LocationViewModel com_zaltanor_app_view_locations_LocationViewModel2;

      @KeepFieldType
      MainViewModel com_zaltanor_app_view_MainViewModel2;

      @KeepFieldType
      OtherSettingsViewModel com_zaltanor_app_view_settings_OtherSettingsViewModel2;

      @KeepFieldType
      PackageViewModel com_zaltanor_app_view_packages_PackageViewModel2;

      @KeepFieldType
      PromoViewModel com_zaltanor_app_view_promo_PromoViewModel2;

      @KeepFieldType
      ProtocolsViewModel com_zaltanor_app_view_protocol_ProtocolsViewModel2;

      @KeepFieldType
      SessionsViewModel com_zaltanor_app_view_sessions_SessionsViewModel2;

      @KeepFieldType
      SettingsTvViewModel com_zaltanor_app_view_settings_SettingsTvViewModel2;

      @KeepFieldType
      SettingsViewModel com_zaltanor_app_view_settings_SettingsViewModel2;

      @KeepFieldType
      SharingViewModel com_zaltanor_app_view_sharing_SharingViewModel2;

      @KeepFieldType
      TvWebViewModel com_zaltanor_app_view_tv_TvWebViewModel2;
    }
  }

  // Component created for each ViewModel request from a SavedStateHandle and a ViewModelLifecycle.
  // It holds one provider for each of the 18 ViewModels and builds them all from singleton
  // bindings.
  private static final class ViewModelCImpl extends RsvApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These provider fields are assigned in initialize and are not wrapped in DoubleCheck, so each
     * get() constructs a new ViewModel; no caching of ViewModels happens in this class.
     */
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<AdBlockViewModel> adBlockViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<DeveloperViewModel> developerViewModelProvider;

    private Provider<EditPackageSetViewModel> editPackageSetViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<OtherSettingsViewModel> otherSettingsViewModelProvider;

    private Provider<PackageViewModel> packageViewModelProvider;

    private Provider<PromoViewModel> promoViewModelProvider;

    private Provider<ProtocolsViewModel> protocolsViewModelProvider;

    private Provider<SessionsViewModel> sessionsViewModelProvider;

    private Provider<SettingsTvViewModel> settingsTvViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SharingViewModel> sharingViewModelProvider;

    private Provider<TvWebViewModel> tvWebViewModelProvider;

    /**
     * The ancestor fields must be assigned before initialize runs, because initialize hands
     * singletonCImpl and activityRetainedCImpl to each SwitchingProvider. Calling it earlier would
     * leave every provider holding null parents.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each id must match the case of the same number in SwitchingProvider.get(): id 0 builds
      // AboutViewModel, id 8 builds MainViewModel, and id 17 builds TvWebViewModel. Swapping two
      // ids would register a provider that returns the wrong class under a key, and the caller's
      // cast would then fail with a ClassCastException.
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.adBlockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.authViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.developerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.editPackageSetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.locationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.otherSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.packageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.promoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.protocolsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.sessionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.settingsTvViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.sharingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.tvWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
    }

    /**
     * No ViewModel is registered for assisted creation here, so the map is always empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Builds a new map on every call, keyed by the same class names as getViewModelKeys. Java
     * generics are invariant, so Provider<AboutViewModel> is not a
     * javax.inject.Provider<ViewModel>; the raw Provider casts let each typed provider be stored
     * in the map anyway.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(18).put(LazyClassKeyProvider.com_zaltanor_app_view_about_AboutViewModel, ((Provider) aboutViewModelProvider)).put(LazyClassKeyProvider.com_zaltanor_app_view_adblock_AdBlockViewModel, ((Provider) adBlockViewModelProvider)).put(LazyClassKeyProvider.com_zaltanor_app_view_auth_AuthViewModel, ((Provider) authViewModelProvider)).put(LazyClassKeyProvider.com_zaltanor_app_view_chat_ChatViewModel, ((Provider) chatViewModelProvider)).put(LazyClassKeyProvider.com_zaltanor_app_view_devmode_DeveloperViewModel, ((Provider) developerViewModelProvider)).put(LazyClassKeyProvider.com_zaltanor_app_view_packages_EditPackageSetViewModel, ((Provider) editPackageSetViewModelProvider)).put(LazyClassKeyProvider.com_zaltanor_app_view_home_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.com_zaltanor_app_view_locations_LocationViewModel, ((Provider) locationViewModelProvider)).put(LazyClassKeyProvider.com_zaltanor_app_view_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.com_zaltanor_app_view_settings_OtherSettingsViewModel, ((Provider) otherSettingsViewModelProvider)).put(LazyClassKeyProvider.com_zaltanor_app_view_packages_PackageViewModel, ((Provider) packageViewModelProvider)).put(LazyClassKeyProvider.com_zaltanor_app_view_promo_PromoViewModel, ((Provider) promoViewModelProvider)).put(LazyClassKeyProvider.com_zaltanor_app_view_protocol_ProtocolsViewModel, ((Provider) protocolsViewModelProvider)).put(LazyClassKeyProvider.com_zaltanor_app_view_sessions_SessionsViewModel, ((Provider) sessionsViewModelProvider)).put(LazyClassKeyProvider.com_zaltanor_app_view_settings_SettingsTvViewModel, ((Provider) settingsTvViewModelProvider)).put(LazyClassKeyProvider.com_zaltanor_app_view_settings_SettingsViewModel, ((Provider) settingsViewModelProvider)).put(LazyClassKeyProvider.com_zaltanor_app_view_sharing_SharingViewModel, ((Provider) sharingViewModelProvider)).put(LazyClassKeyProvider.com_zaltanor_app_view_tv_TvWebViewModel, ((Provider) tvWebViewModelProvider)).build());
    }

    /**
     * An independent copy of the name table scoped to ViewModelCImpl. The strings are listed in a
     * different order, but each one must still equal the corresponding string in ActivityCImpl's
     * table for the key map and the provider map to agree.
     */
    @IdentifierNameString
    private static final class LazyClassKeyProvider {
      static String com_zaltanor_app_view_about_AboutViewModel = "com.zaltanor.app.view.about.AboutViewModel";

      static String com_zaltanor_app_view_devmode_DeveloperViewModel = "com.zaltanor.app.view.devmode.DeveloperViewModel";

      static String com_zaltanor_app_view_packages_EditPackageSetViewModel = "com.zaltanor.app.view.packages.EditPackageSetViewModel";

      static String com_zaltanor_app_view_locations_LocationViewModel = "com.zaltanor.app.view.locations.LocationViewModel";

      static String com_zaltanor_app_view_packages_PackageViewModel = "com.zaltanor.app.view.packages.PackageViewModel";

      static String com_zaltanor_app_view_promo_PromoViewModel = "com.zaltanor.app.view.promo.PromoViewModel";

      static String com_zaltanor_app_view_protocol_ProtocolsViewModel = "com.zaltanor.app.view.protocol.ProtocolsViewModel";

      static String com_zaltanor_app_view_settings_SettingsTvViewModel = "com.zaltanor.app.view.settings.SettingsTvViewModel";

      static String com_zaltanor_app_view_sharing_SharingViewModel = "com.zaltanor.app.view.sharing.SharingViewModel";

      static String com_zaltanor_app_view_adblock_AdBlockViewModel = "com.zaltanor.app.view.adblock.AdBlockViewModel";

      static String com_zaltanor_app_view_chat_ChatViewModel = "com.zaltanor.app.view.chat.ChatViewModel";

      static String com_zaltanor_app_view_auth_AuthViewModel = "com.zaltanor.app.view.auth.AuthViewModel";

      static String com_zaltanor_app_view_sessions_SessionsViewModel = "com.zaltanor.app.view.sessions.SessionsViewModel";

      static String com_zaltanor_app_view_settings_SettingsViewModel = "com.zaltanor.app.view.settings.SettingsViewModel";

      static String com_zaltanor_app_view_settings_OtherSettingsViewModel = "com.zaltanor.app.view.settings.OtherSettingsViewModel";

      static String com_zaltanor_app_view_home_HomeViewModel = "com.zaltanor.app.view.home.HomeViewModel";

      static String com_zaltanor_app_view_MainViewModel = "com.zaltanor.app.view.MainViewModel";

      static String com_zaltanor_app_view_tv_TvWebViewModel = "com.zaltanor.app.view.tv.TvWebViewModel";

      @KeepFieldType
      AboutViewModel com_zaltanor_app_view_about_AboutViewModel2;

      @KeepFieldType
      DeveloperViewModel com_zaltanor_app_view_devmode_DeveloperViewModel2;

      @KeepFieldType
      EditPackageSetViewModel com_zaltanor_app_view_packages_EditPackageSetViewModel2;

      @KeepFieldType
      LocationViewModel com_zaltanor_app_view_locations_LocationViewModel2;

      @KeepFieldType
      PackageViewModel com_zaltanor_app_view_packages_PackageViewModel2;

      @KeepFieldType
      PromoViewModel com_zaltanor_app_view_promo_PromoViewModel2;

      @KeepFieldType
      ProtocolsViewModel com_zaltanor_app_view_protocol_ProtocolsViewModel2;

      @KeepFieldType
      SettingsTvViewModel com_zaltanor_app_view_settings_SettingsTvViewModel2;

      @KeepFieldType
      SharingViewModel com_zaltanor_app_view_sharing_SharingViewModel2;

      @KeepFieldType
      AdBlockViewModel com_zaltanor_app_view_adblock_AdBlockViewModel2;

      @KeepFieldType
      ChatViewModel com_zaltanor_app_view_chat_ChatViewModel2;

      @KeepFieldType
      AuthViewModel com_zaltanor_app_view_auth_AuthViewModel2;

      @KeepFieldType
      SessionsViewModel com_zaltanor_app_view_sessions_SessionsViewModel2;

      @KeepFieldType
      SettingsViewModel com_zaltanor_app_view_settings_SettingsViewModel2;

      @KeepFieldType
      OtherSettingsViewModel com_zaltanor_app_view_settings_OtherSettingsViewModel2;

      @KeepFieldType
      HomeViewModel com_zaltanor_app_view_home_HomeViewModel2;

      @KeepFieldType
      MainViewModel com_zaltanor_app_view_MainViewModel2;

      @KeepFieldType
      TvWebViewModel com_zaltanor_app_view_tv_TvWebViewModel2;
    }

    /**
     * One provider class serves all 18 ViewModel bindings by switching on id, instead of needing a
     * separate class per binding. It keeps the parent components so that get() can read singleton
     * providers when it runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Valid values are 0 through 17, assigned in ViewModelCImpl.initialize.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each case gathers constructor arguments from singleton providers in the order the
       * ViewModel's constructor expects, calls its _Factory.newInstance, and then field-injects
       * Navigator and GlobalEventBus through BaseScreenViewModel_MembersInjector. Because that
       * field injection happens after construction, a ViewModel constructor cannot use those two
       * fields.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // All three arguments are DoubleCheck-cached singletons, so this ViewModel shares them
          // with every other consumer.
          case 0: // com.zaltanor.app.view.about.AboutViewModel 
          return (T) injectAboutViewModel(AboutViewModel_Factory.newInstance(singletonCImpl.provideInAppNotificationManagerProvider.get(), singletonCImpl.bindResourceManagerProvider.get(), singletonCImpl.bindGeneralRepositoryProvider.get()));

          case 1: // com.zaltanor.app.view.adblock.AdBlockViewModel 
          return (T) injectAdBlockViewModel(AdBlockViewModel_Factory.newInstance(singletonCImpl.bindResourceManagerProvider.get(), singletonCImpl.providesHapticManagerProvider.get(), singletonCImpl.provideInAppNotificationManagerProvider.get()));

          case 2: // com.zaltanor.app.view.auth.AuthViewModel 
          // This ViewModel takes seven dependencies. If PushInteractor has not been built yet,
          // pushInteractorProvider.get() builds it here, and it pulls in its own new
          // DisconnectVpnUseCase.
          return (T) injectAuthViewModel(AuthViewModel_Factory.newInstance(singletonCImpl.bindAuthRepositoryProvider.get(), singletonCImpl.bindGeneralRepositoryProvider.get(), singletonCImpl.provideLocationsRepositoryProvider.get(), singletonCImpl.bindParametersRepositoryProvider.get(), singletonCImpl.providesHapticManagerProvider.get(), singletonCImpl.pushInteractorProvider.get(), singletonCImpl.bindPackageRepositoryProvider.get()));

          case 3: // com.zaltanor.app.view.chat.ChatViewModel 
          return (T) injectChatViewModel(ChatViewModel_Factory.newInstance(singletonCImpl.provideInAppNotificationManagerProvider.get(), singletonCImpl.bindGeneralRepositoryProvider.get(), singletonCImpl.providesHapticManagerProvider.get()));

          case 4: // com.zaltanor.app.view.devmode.DeveloperViewModel 
          return (T) injectDeveloperViewModel(DeveloperViewModel_Factory.newInstance(singletonCImpl.provideInAppNotificationManagerProvider.get(), singletonCImpl.bindResourceManagerProvider.get()));

          case 5: // com.zaltanor.app.view.packages.EditPackageSetViewModel 
          return (T) injectEditPackageSetViewModel(EditPackageSetViewModel_Factory.newInstance(singletonCImpl.bindPackageRepositoryProvider.get(), singletonCImpl.bindResourceManagerProvider.get(), singletonCImpl.provideInAppNotificationManagerProvider.get()));

          case 6: // com.zaltanor.app.view.home.HomeViewModel 
          // Receives a new DisconnectVpnUseCase and a new ConnectVpnUseCase, in that order, to
          // match HomeViewModel's constructor. These use cases are separate objects from those
          // held by any other ViewModel.
          return (T) injectHomeViewModel(HomeViewModel_Factory.newInstance(singletonCImpl.bindParametersRepositoryProvider.get(), singletonCImpl.bindResourceManagerProvider.get(), singletonCImpl.providesHapticManagerProvider.get(), singletonCImpl.provideInAppNotificationManagerProvider.get(), singletonCImpl.disconnectVpnUseCase(), singletonCImpl.connectVpnUseCase()));

          case 7: // com.zaltanor.app.view.locations.LocationViewModel 
          // restartVpnUseCase() builds its own connect and disconnect pair, so this restart use
          // case shares no use-case object with HomeViewModel, only the singletons underneath.
          return (T) injectLocationViewModel(LocationViewModel_Factory.newInstance(singletonCImpl.provideLocationsRepositoryProvider.get(), singletonCImpl.providesHapticManagerProvider.get(), singletonCImpl.bindParametersRepositoryProvider.get(), singletonCImpl.restartVpnUseCase()));

          case 8: // com.zaltanor.app.view.MainViewModel 
          // Eighteen arguments are passed in constructor order. The RsvDatabase here is the same
          // cached instance the DAOs are drawn from. Connect comes before disconnect here, the
          // reverse of HomeViewModel, because each list follows its own constructor.
          return (T) injectMainViewModel(MainViewModel_Factory.newInstance(singletonCImpl.bindResourceManagerProvider.get(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.bindDownloadRepositoryProvider.get(), singletonCImpl.bindGeneralRepositoryProvider.get(), singletonCImpl.bindResolveDnsRepositoryProvider.get(), singletonCImpl.provideLocationsRepositoryProvider.get(), singletonCImpl.globalEventBusProvider.get(), singletonCImpl.providesHapticManagerProvider.get(), singletonCImpl.updateManagerProvider.get(), singletonCImpl.provideInAppNotificationManagerProvider.get(), singletonCImpl.pushInteractorProvider.get(), singletonCImpl.notificationsInteractorProvider.get(), singletonCImpl.screenDataProvider.get(), singletonCImpl.bindAuthRepositoryProvider.get(), singletonCImpl.bindParametersRepositoryProvider.get(), singletonCImpl.bindPackageRepositoryProvider.get(), singletonCImpl.connectVpnUseCase(), singletonCImpl.disconnectVpnUseCase()));

          case 9: // com.zaltanor.app.view.settings.OtherSettingsViewModel 
          // Three cached singletons: resource manager, general repository and haptic manager.
          return (T) injectOtherSettingsViewModel(OtherSettingsViewModel_Factory.newInstance(singletonCImpl.bindResourceManagerProvider.get(), singletonCImpl.bindGeneralRepositoryProvider.get(), singletonCImpl.providesHapticManagerProvider.get()));

          case 10: // com.zaltanor.app.view.packages.PackageViewModel 
          // Uses the cached PackageRepository, the same instance EditPackageSetViewModel and the
          // settings ViewModels receive, so package-set state kept in it is shared across those
          // screens.
          return (T) injectPackageViewModel(PackageViewModel_Factory.newInstance(singletonCImpl.bindPackageRepositoryProvider.get(), singletonCImpl.bindResourceManagerProvider.get(), singletonCImpl.providesHapticManagerProvider.get(), singletonCImpl.provideInAppNotificationManagerProvider.get()));

          case 11: // com.zaltanor.app.view.promo.PromoViewModel 
          return (T) injectPromoViewModel(PromoViewModel_Factory.newInstance(singletonCImpl.bindGeneralRepositoryProvider.get(), singletonCImpl.bindResourceManagerProvider.get(), singletonCImpl.providesHapticManagerProvider.get(), singletonCImpl.provideInAppNotificationManagerProvider.get(), singletonCImpl.bindParametersRepositoryProvider.get()));

          case 12: // com.zaltanor.app.view.protocol.ProtocolsViewModel 
          // Like LocationViewModel, it gets its own RestartVpnUseCase, built with a new connect
          // and disconnect pair.
          return (T) injectProtocolsViewModel(ProtocolsViewModel_Factory.newInstance(singletonCImpl.providesHapticManagerProvider.get(), singletonCImpl.bindParametersRepositoryProvider.get(), singletonCImpl.bindProtocolsRepositoryProvider.get(), singletonCImpl.restartVpnUseCase()));

          case 13: // com.zaltanor.app.view.sessions.SessionsViewModel 
          // Takes the auth, general, parameters and locations repositories plus notification and
          // push objects, all cached singletons.
          return (T) injectSessionsViewModel(SessionsViewModel_Factory.newInstance(singletonCImpl.bindAuthRepositoryProvider.get(), singletonCImpl.bindGeneralRepositoryProvider.get(), singletonCImpl.bindParametersRepositoryProvider.get(), singletonCImpl.provideLocationsRepositoryProvider.get(), singletonCImpl.provideInAppNotificationManagerProvider.get(), singletonCImpl.pushInteractorProvider.get()));

          case 14: // com.zaltanor.app.view.settings.SettingsTvViewModel 
          // The TV settings ViewModel receives eight singletons, including the ProtocolsRepository
          // that the plain SettingsViewModel does not take.
          return (T) injectSettingsTvViewModel(SettingsTvViewModel_Factory.newInstance(singletonCImpl.bindResourceManagerProvider.get(), singletonCImpl.bindPackageRepositoryProvider.get(), singletonCImpl.bindProtocolsRepositoryProvider.get(), singletonCImpl.providesHapticManagerProvider.get(), singletonCImpl.updateManagerProvider.get(), singletonCImpl.provideInAppNotificationManagerProvider.get(), singletonCImpl.bindParametersRepositoryProvider.get(), singletonCImpl.bindGeneralRepositoryProvider.get()));

          case 15: // com.zaltanor.app.view.settings.SettingsViewModel 
          return (T) injectSettingsViewModel(SettingsViewModel_Factory.newInstance(singletonCImpl.bindResourceManagerProvider.get(), singletonCImpl.bindPackageRepositoryProvider.get(), singletonCImpl.providesHapticManagerProvider.get(), singletonCImpl.updateManagerProvider.get(), singletonCImpl.provideInAppNotificationManagerProvider.get(), singletonCImpl.bindParametersRepositoryProvider.get()));

          case 16: // com.zaltanor.app.view.sharing.SharingViewModel 
          // Gets a new RestartVpnUseCase alongside five cached singletons.
          return (T) injectSharingViewModel(SharingViewModel_Factory.newInstance(singletonCImpl.bindGeneralRepositoryProvider.get(), singletonCImpl.bindParametersRepositoryProvider.get(), singletonCImpl.bindResourceManagerProvider.get(), singletonCImpl.providesHapticManagerProvider.get(), singletonCImpl.provideInAppNotificationManagerProvider.get(), singletonCImpl.restartVpnUseCase()));

          case 17: // com.zaltanor.app.view.tv.TvWebViewModel 
          // The constructor takes no arguments; its only injected dependencies are the two fields
          // set afterwards.
          return (T) injectTvWebViewModel(TvWebViewModel_Factory.newInstance());

          // An id outside 0 to 17 can only come from a mismatch between initialize and this
          // switch, so it fails loudly instead of returning null.
          default: throw new AssertionError(id);
        }
      }

      /**
       * This method and the 17 below it are identical apart from the type. Navigator and
       * GlobalEventBus are DoubleCheck-cached at singleton level, so every ViewModel receives the
       * same two instances.
       */
      @CanIgnoreReturnValue
      private AboutViewModel injectAboutViewModel(AboutViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private AdBlockViewModel injectAdBlockViewModel(AdBlockViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private AuthViewModel injectAuthViewModel(AuthViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private ChatViewModel injectChatViewModel(ChatViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private DeveloperViewModel injectDeveloperViewModel(DeveloperViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private EditPackageSetViewModel injectEditPackageSetViewModel(EditPackageSetViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private LocationViewModel injectLocationViewModel(LocationViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private MainViewModel injectMainViewModel(MainViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private OtherSettingsViewModel injectOtherSettingsViewModel(OtherSettingsViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private PackageViewModel injectPackageViewModel(PackageViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private PromoViewModel injectPromoViewModel(PromoViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private ProtocolsViewModel injectProtocolsViewModel(ProtocolsViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private SessionsViewModel injectSessionsViewModel(SessionsViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private SettingsTvViewModel injectSettingsTvViewModel(SettingsTvViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private SettingsViewModel injectSettingsViewModel(SettingsViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private SharingViewModel injectSharingViewModel(SharingViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }

      /**
       * Same two-field injection as the others; for TvWebViewModel these fields are the only
       * dependencies it receives.
       */
      @CanIgnoreReturnValue
      private TvWebViewModel injectTvWebViewModel(TvWebViewModel instance) {
        BaseScreenViewModel_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
        BaseScreenViewModel_MembersInjector.injectGlobalEventBus(instance, singletonCImpl.globalEventBusProvider.get());
        return instance;
      }
    }
  }

  // Service-level component. It injects the quick-settings tile, messaging and VPN services.
  // Beyond singleton bindings, it builds new tunnel delegates and connection tests on each
  // injection.
  private static final class ServiceCImpl extends RsvApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectQuickTileService(QuickTileService quickTileService) {
      injectQuickTileService2(quickTileService);
    }

    @Override
    public void injectRSVFirebaseMessagingService(
        RSVFirebaseMessagingService rSVFirebaseMessagingService) {
      injectRSVFirebaseMessagingService2(rSVFirebaseMessagingService);
    }

    @Override
    public void injectZaltaNorService(ZaltaNorService zaltaNorService) {
      injectZaltaNorService2(zaltaNorService);
    }

    /**
     * Both values are cached singletons shared with the application object and the ViewModels.
     */
    @CanIgnoreReturnValue
    private RSVFirebaseMessagingService injectRSVFirebaseMessagingService2(
        RSVFirebaseMessagingService instance) {
      RSVFirebaseMessagingService_MembersInjector.injectPushInteractor(instance, singletonCImpl.pushInteractorProvider.get());
      RSVFirebaseMessagingService_MembersInjector.injectAuthRepository(instance, singletonCImpl.bindAuthRepositoryProvider.get());
      return instance;
    }

    /**
     * Each tile service instance gets its own new connect and disconnect use cases. The DNS
     * repository it receives is the one built on the separate resolve HTTP client.
     */
    @CanIgnoreReturnValue
    private QuickTileService injectQuickTileService2(QuickTileService instance) {
      QuickTileService_MembersInjector.injectResolveDnsRepository(instance, singletonCImpl.bindResolveDnsRepositoryProvider.get());
      QuickTileService_MembersInjector.injectAuthRepository(instance, singletonCImpl.bindAuthRepositoryProvider.get());
      QuickTileService_MembersInjector.injectParametersRepository(instance, singletonCImpl.bindParametersRepositoryProvider.get());
      QuickTileService_MembersInjector.injectConnectVpnUseCase(instance, singletonCImpl.connectVpnUseCase());
      QuickTileService_MembersInjector.injectDisconnectVpnUseCase(instance, singletonCImpl.disconnectVpnUseCase());
      return instance;
    }

    /**
     * The three delegates are built new for each service instance. vpnConnectionRepository() also
     * returns a new object, distinct from the one given to RsvApplication, though both wrap the
     * same cached DataStore and database.
     */
    @CanIgnoreReturnValue
    private ZaltaNorService injectZaltaNorService2(ZaltaNorService instance) {
      ZaltaNorService_MembersInjector.injectStandardWireguardDelegate(instance, standardWireguardDelegate());
      ZaltaNorService_MembersInjector.injectAdvancedWireguardDelegate(instance, advancedWireguardDelegate());
      ZaltaNorService_MembersInjector.injectTrojanDelegate(instance, trojanDelegate());
      ZaltaNorService_MembersInjector.injectNotificationsInteractor(instance, singletonCImpl.notificationsInteractorProvider.get());
      ZaltaNorService_MembersInjector.injectVpnConnectionRepository(instance, singletonCImpl.vpnConnectionRepository());
      ZaltaNorService_MembersInjector.injectParametersRepository(instance, singletonCImpl.bindParametersRepositoryProvider.get());
      ZaltaNorService_MembersInjector.injectProtocolsRepository(instance, singletonCImpl.bindProtocolsRepositoryProvider.get());
      return instance;
    }

    /**
     * Takes the application context, its own new ConnectionTest, and the cached parameters and
     * download repositories, in constructor order.
     */
    private StandardWireguardDelegate standardWireguardDelegate() {
      return new StandardWireguardDelegate(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), connectionTest(), singletonCImpl.bindParametersRepositoryProvider.get(), singletonCImpl.bindDownloadRepositoryProvider.get());
    }

    /**
     * A new GoBackend is created on every call, so the standard and advanced delegates each end up
     * with their own ConnectionTest and backend, never a shared one.
     */
    private ConnectionTest connectionTest() {
      return new ConnectionTest(new GoBackend());
    }

    /**
     * Built from the same inputs as the standard delegate, including its own new ConnectionTest.
     */
    private AdvancedWireguardDelegate advancedWireguardDelegate() {
      return new AdvancedWireguardDelegate(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), connectionTest(), singletonCImpl.bindParametersRepositoryProvider.get(), singletonCImpl.bindDownloadRepositoryProvider.get());
    }

    /**
     * Takes no ConnectionTest. The download and parameters repositories are passed in the opposite
     * order to the WireGuard delegates, following this constructor's signature.
     */
    private TrojanDelegate trojanDelegate() {
      return new TrojanDelegate(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindDownloadRepositoryProvider.get(), singletonCImpl.bindParametersRepositoryProvider.get());
    }
  }

  // Parent of the activity and ViewModel components. Its only binding of its own is one
  // ActivityRetainedLifecycle for each retained component.
  private static final class ActivityRetainedCImpl extends RsvApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the first get() create the lifecycle and every later call return that
      // same object. A separate retained component gets a separate lifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built from here shares this retained component and therefore its
      // lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switching provider with one binding, id 0. It follows the same pattern as the other
     * switching providers so the lifecycle can be cached through DoubleCheck.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 is ever assigned, so any other value means initialize and this switch are
          // out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Root component. It keeps the three modules and one provider field per binding, and it also
  // builds the unscoped use cases, DAOs and VpnConnectionRepository on demand. Child components
  // reach every app-wide object through this instance.
  private static final class SingletonCImpl extends RsvApplication_HiltComponents.SingletonC {
    private final AppModule appModule;

    private final DatabaseModule databaseModule;

    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Fields named ...ImplProvider are plain switching providers whose get() would construct a new
     * object. The matching bind... field wraps them in DoubleCheck, and only the bind... field is
     * read elsewhere, so one shared instance exists per interface.
     */
    private Provider<Gson> providesGsonProvider;

    /**
     * Two OkHttpClient bindings exist, told apart only by field. The main client (id 2) serves
     * NetworkManagerImpl and GeneralRepositoryImpl, and the resolve client (id 25) serves
     * ResolveDnsRepositoryImpl. Each has its own cache, so they are never the same object.
     */
    private Provider<OkHttpClient> provideHttpClientMainProvider;

    private Provider<NetworkManagerImpl> networkManagerImplProvider;

    private Provider<NetworkManager> bindNetworkManagerProvider;

    private Provider<OkHttpClient> provideHttpClientResolveProvider;

    private Provider<ResolveDnsRepositoryImpl> resolveDnsRepositoryImplProvider;

    private Provider<ResolveDnsRepository> bindResolveDnsRepositoryProvider;

    private Provider<UpdateManager> updateManagerProvider;

    private Provider<DataStore<Account>> providesAccountDataStoreProvider;

    private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    private Provider<AuthRepository> bindAuthRepositoryProvider;

    private Provider<DataStore<ActiveConnectionParameters>> providesVpnConnectionDataStoreProvider;

    private Provider<RsvDatastore> rsvDatastoreProvider;

    private Provider<ProtocolsRepositoryImpl> protocolsRepositoryImplProvider;

    private Provider<ProtocolsRepository> bindProtocolsRepositoryProvider;

    private Provider<ParametersRepositoryImpl> parametersRepositoryImplProvider;

    private Provider<ParametersRepository> bindParametersRepositoryProvider;

    private Provider<GlobalEventBus> globalEventBusProvider;

    private Provider<WidgetVpnStateObserver> widgetVpnStateObserverProvider;

    private Provider<NotificationsInteractor> notificationsInteractorProvider;

    private Provider<RsvDatabase> provideDatabaseProvider;

    private Provider<GeneralRepositoryImpl> generalRepositoryImplProvider;

    private Provider<GeneralRepository> bindGeneralRepositoryProvider;

    private Provider<DownloadRepositoryImpl> downloadRepositoryImplProvider;

    private Provider<DownloadRepository> bindDownloadRepositoryProvider;

    private Provider<PushInteractor> pushInteractorProvider;

    private Provider<LocationsRepositoryImpl> locationsRepositoryImplProvider;

    private Provider<LocationsRepository> provideLocationsRepositoryProvider;

    private Provider<DownloadVpnUseCase> downloadVpnUseCaseProvider;

    private Provider<HapticManager> providesHapticManagerProvider;

    private Provider<InAppNotificationManager> provideInAppNotificationManagerProvider;

    private Provider<PackageRepository> bindPackageRepositoryProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<ResourceManagerImpl> resourceManagerImplProvider;

    private Provider<ResourceManager> bindResourceManagerProvider;

    private Provider<PackageRepositoryImpl> packageRepositoryImplProvider;

    private Provider<ScreenDataProvider> screenDataProvider;

    /**
     * The modules are stored before initialize runs because the switching provider cases read
     * singletonCImpl.appModule, databaseModule and applicationContextModule when get() runs.
     */
    private SingletonCImpl(AppModule appModuleParam, DatabaseModule databaseModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      this.appModule = appModuleParam;
      this.databaseModule = databaseModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      initialize(appModuleParam, databaseModuleParam, applicationContextModuleParam);

    }

    /**
     * Unscoped: every call returns a new ConnectVpnUseCase. Its six dependencies are the cached
     * singletons, so two callers get different use-case objects that share the same repository,
     * event bus, haptic and notification instances.
     */
    private ConnectVpnUseCase connectVpnUseCase() {
      return new ConnectVpnUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), downloadVpnUseCaseProvider.get(), bindParametersRepositoryProvider.get(), globalEventBusProvider.get(), providesHapticManagerProvider.get(), provideInAppNotificationManagerProvider.get());
    }

    /**
     * Also unscoped; each call builds a new object on the shared context, DownloadVpnUseCase and
     * parameters repository.
     */
    private DisconnectVpnUseCase disconnectVpnUseCase() {
      return new DisconnectVpnUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), downloadVpnUseCaseProvider.get(), bindParametersRepositoryProvider.get());
    }

    /**
     * Builds one new connect and one new disconnect use case per call. For example,
     * WidgetActionReceiver asks for connect, disconnect and restart, so it ends up holding two
     * ConnectVpnUseCase and two DisconnectVpnUseCase objects.
     */
    private RestartVpnUseCase restartVpnUseCase() {
      return new RestartVpnUseCase(connectVpnUseCase(), disconnectVpnUseCase());
    }

    /**
     * A new repository is returned on each call. The DataStore and the location DAO's database
     * underneath are the cached singletons.
     */
    private VpnConnectionRepository vpnConnectionRepository() {
      return new VpnConnectionRepository(providesVpnConnectionDataStoreProvider.get(), locationDao());
    }

    /**
     * This method and the DAO methods below cache nothing; each call asks DatabaseModule for a DAO
     * from the cached RsvDatabase. The first DAO request anywhere triggers creation of the
     * database through provider id 0.
     */
    private LocationDao locationDao() {
      return DatabaseModule_ProvideLocationDaoFactory.provideLocationDao(databaseModule, provideDatabaseProvider.get());
    }

    private AllowedPackagesDao allowedPackagesDao() {
      return DatabaseModule_ProvideAllowedPackagesDaoFactory.provideAllowedPackagesDao(databaseModule, provideDatabaseProvider.get());
    }

    private DisallowedPackagesDao disallowedPackagesDao() {
      return DatabaseModule_ProvideDisallowedPackagesDaoFactory.provideDisallowedPackagesDao(databaseModule, provideDatabaseProvider.get());
    }

    private LatencyDao latencyDao() {
      return DatabaseModule_ProvideLatencyDaoFactory.provideLatencyDao(databaseModule, provideDatabaseProvider.get());
    }

    private MessagesDao messagesDao() {
      return DatabaseModule_ProvideMessagesDaoFactory.provideMessagesDao(databaseModule, provideDatabaseProvider.get());
    }

    private PackageSetDao packageSetDao() {
      return DatabaseModule_ProvidePackagesDaoFactory.providePackagesDao(databaseModule, provideDatabaseProvider.get());
    }

    private ParametersDao parametersDao() {
      return DatabaseModule_ProvideParametersDaoFactory.provideParametersDao(databaseModule, provideDatabaseProvider.get());
    }

    private PortsDao portsDao() {
      return DatabaseModule_ProvidePortsDaoFactory.providePortsDao(databaseModule, provideDatabaseProvider.get());
    }

    private ConnectionParamDao connectionParamDao() {
      return DatabaseModule_ProvideConnectionParamsDaoFactory.provideConnectionParamsDao(databaseModule, provideDatabaseProvider.get());
    }

    /**
     * Only creates providers and builds no objects. Assignments need not follow dependency order,
     * and ids need not follow field order (Gson, id 4, is assigned first), because a
     * SwitchingProvider reads sibling fields only when get() runs, after every field here is set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final DatabaseModule databaseModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      this.providesGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 4));
      this.provideHttpClientMainProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.networkManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 3);
      // The raw cast lets Provider<NetworkManagerImpl> be wrapped as Provider<NetworkManager>.
      // DoubleCheck then keeps the single instance that all consumers receive.
      this.bindNetworkManagerProvider = DoubleCheck.provider((Provider) networkManagerImplProvider);
      this.provideHttpClientResolveProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 25));
      this.resolveDnsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 24);
      this.bindResolveDnsRepositoryProvider = DoubleCheck.provider((Provider) resolveDnsRepositoryImplProvider);
      this.updateManagerProvider = DoubleCheck.provider(new SwitchingProvider<UpdateManager>(singletonCImpl, 10));
      this.providesAccountDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Account>>(singletonCImpl, 6));
      this.authRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 5);
      this.bindAuthRepositoryProvider = DoubleCheck.provider((Provider) authRepositoryImplProvider);
      this.providesVpnConnectionDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<ActiveConnectionParameters>>(singletonCImpl, 9));
      this.rsvDatastoreProvider = DoubleCheck.provider(new SwitchingProvider<RsvDatastore>(singletonCImpl, 8));
      this.protocolsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.bindProtocolsRepositoryProvider = DoubleCheck.provider((Provider) protocolsRepositoryImplProvider);
      this.parametersRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 7);
      this.bindParametersRepositoryProvider = DoubleCheck.provider((Provider) parametersRepositoryImplProvider);
      this.globalEventBusProvider = DoubleCheck.provider(new SwitchingProvider<GlobalEventBus>(singletonCImpl, 14));
      // The widget observer is cached, but in this class it is only requested by
      // injectRsvApplication2, so it is built when the application object is injected.
      this.widgetVpnStateObserverProvider = DoubleCheck.provider(new SwitchingProvider<WidgetVpnStateObserver>(singletonCImpl, 13));
      this.notificationsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsInteractor>(singletonCImpl, 16));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<RsvDatabase>(singletonCImpl, 0));
      this.generalRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 1);
      this.bindGeneralRepositoryProvider = DoubleCheck.provider((Provider) generalRepositoryImplProvider);
      this.downloadRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.bindDownloadRepositoryProvider = DoubleCheck.provider((Provider) downloadRepositoryImplProvider);
      this.pushInteractorProvider = DoubleCheck.provider(new SwitchingProvider<PushInteractor>(singletonCImpl, 15));
      this.locationsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 17);
      this.provideLocationsRepositoryProvider = DoubleCheck.provider((Provider) locationsRepositoryImplProvider);
      this.downloadVpnUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DownloadVpnUseCase>(singletonCImpl, 18));
      this.providesHapticManagerProvider = DoubleCheck.provider(new SwitchingProvider<HapticManager>(singletonCImpl, 19));
      this.provideInAppNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<InAppNotificationManager>(singletonCImpl, 20));
      this.packageRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.bindPackageRepositoryProvider = DoubleCheck.provider((Provider) packageRepositoryImplProvider);
      this.navigatorProvider = DoubleCheck.provider(new SwitchingProvider<Navigator>(singletonCImpl, 21));
      this.resourceManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.bindResourceManagerProvider = DoubleCheck.provider((Provider) resourceManagerImplProvider);
      this.screenDataProvider = DoubleCheck.provider(new SwitchingProvider<ScreenDataProvider>(singletonCImpl, 26));
    }

    /**
     * Field injection order matters only for when objects are first built.
     * provideDatabaseProvider.get() creates the database, and bindGeneralRepositoryProvider.get()
     * then builds GeneralRepositoryImpl, which pulls in the main client, a messages DAO,
     * NetworkManagerImpl with Gson, AuthRepositoryImpl with the account DataStore, and
     * ParametersRepositoryImpl. Later gets reuse these cached objects.
     */
    @CanIgnoreReturnValue
    private RsvApplication injectRsvApplication2(RsvApplication instance) {
      RsvApplication_MembersInjector.injectDatabase(instance, provideDatabaseProvider.get());
      RsvApplication_MembersInjector.injectRepository(instance, bindGeneralRepositoryProvider.get());
      RsvApplication_MembersInjector.injectRsvDatastore(instance, rsvDatastoreProvider.get());
      RsvApplication_MembersInjector.injectUpdateManager(instance, updateManagerProvider.get());
      RsvApplication_MembersInjector.injectAuthRepository(instance, bindAuthRepositoryProvider.get());
      // This VpnConnectionRepository is a new object, not the one the VPN service receives, even
      // though both sit on the same DataStore.
      RsvApplication_MembersInjector.injectVpnConnectionRepository(instance, vpnConnectionRepository());
      RsvApplication_MembersInjector.injectParametersRepository(instance, bindParametersRepositoryProvider.get());
      RsvApplication_MembersInjector.injectProtocolsRepository(instance, bindProtocolsRepositoryProvider.get());
      RsvApplication_MembersInjector.injectWidgetVpnStateObserver(instance, widgetVpnStateObserverProvider.get());
      RsvApplication_MembersInjector.injectPushInteractor(instance, pushInteractorProvider.get());
      return instance;
    }

    /**
     * Each receiver instance gets a new ConnectVpnUseCase and the shared parameters repository.
     */
    @CanIgnoreReturnValue
    private PackageReceiver injectPackageReceiver2(PackageReceiver instance) {
      PackageReceiver_MembersInjector.injectParametersRepository(instance, bindParametersRepositoryProvider.get());
      PackageReceiver_MembersInjector.injectConnectVpnUseCase(instance, connectVpnUseCase());
      return instance;
    }

    /**
     * This and the next three widget receivers take only the parameters repository, and all four
     * receive the same cached instance.
     */
    @CanIgnoreReturnValue
    private RsvTinyWidgetReceiver injectRsvTinyWidgetReceiver2(RsvTinyWidgetReceiver instance) {
      RsvTinyWidgetReceiver_MembersInjector.injectParametersRepository(instance, bindParametersRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RsvSmallWidgetReceiver injectRsvSmallWidgetReceiver2(RsvSmallWidgetReceiver instance) {
      RsvSmallWidgetReceiver_MembersInjector.injectParametersRepository(instance, bindParametersRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RsvMediumWidgetReceiver injectRsvMediumWidgetReceiver2(
        RsvMediumWidgetReceiver instance) {
      RsvMediumWidgetReceiver_MembersInjector.injectParametersRepository(instance, bindParametersRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RsvLargeWidgetReceiver injectRsvLargeWidgetReceiver2(RsvLargeWidgetReceiver instance) {
      RsvLargeWidgetReceiver_MembersInjector.injectParametersRepository(instance, bindParametersRepositoryProvider.get());
      return instance;
    }

    /**
     * The restart use case carries its own connect and disconnect pair, separate from the connect
     * and disconnect objects injected just above it.
     */
    @CanIgnoreReturnValue
    private WidgetActionReceiver injectWidgetActionReceiver2(WidgetActionReceiver instance) {
      WidgetActionReceiver_MembersInjector.injectLocationsRepository(instance, provideLocationsRepositoryProvider.get());
      WidgetActionReceiver_MembersInjector.injectParametersRepository(instance, bindParametersRepositoryProvider.get());
      WidgetActionReceiver_MembersInjector.injectConnectVpnUseCase(instance, connectVpnUseCase());
      WidgetActionReceiver_MembersInjector.injectDisconnectVpnUseCase(instance, disconnectVpnUseCase());
      WidgetActionReceiver_MembersInjector.injectRestartVpnUseCase(instance, restartVpnUseCase());
      return instance;
    }

    /**
     * Returns an empty set, so no Boolean value is contributed to this multibinding.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder, and each builder produces a separate retained component
     * with its own lifecycle object.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each service that is injected gets its own ServiceCImpl built from a new builder.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Entry point for code that fetches the parameters repository from the component instead of
     * being injected. It returns the same cached instance that every injection receives.
     */
    @Override
    public ParametersRepository provideParametersRepository() {
      return bindParametersRepositoryProvider.get();
    }

    @Override
    public void injectPackageReceiver(PackageReceiver packageReceiver) {
      injectPackageReceiver2(packageReceiver);
    }

    @Override
    public void injectRsvApplication(RsvApplication rsvApplication) {
      injectRsvApplication2(rsvApplication);
    }

    @Override
    public void injectRsvLargeWidgetReceiver(RsvLargeWidgetReceiver rsvLargeWidgetReceiver) {
      injectRsvLargeWidgetReceiver2(rsvLargeWidgetReceiver);
    }

    @Override
    public void injectRsvMediumWidgetReceiver(RsvMediumWidgetReceiver rsvMediumWidgetReceiver) {
      injectRsvMediumWidgetReceiver2(rsvMediumWidgetReceiver);
    }

    @Override
    public void injectRsvSmallWidgetReceiver(RsvSmallWidgetReceiver rsvSmallWidgetReceiver) {
      injectRsvSmallWidgetReceiver2(rsvSmallWidgetReceiver);
    }

    @Override
    public void injectRsvTinyWidgetReceiver(RsvTinyWidgetReceiver rsvTinyWidgetReceiver) {
      injectRsvTinyWidgetReceiver2(rsvTinyWidgetReceiver);
    }

    @Override
    public void injectWidgetActionReceiver(WidgetActionReceiver widgetActionReceiver) {
      injectWidgetActionReceiver2(widgetActionReceiver);
    }

    /**
     * Switching provider for the 27 root bindings, ids 0 through 26. Most are wrapped in
     * DoubleCheck in initialize; the ...Impl ids are reached only through their caching bind...
     * wrappers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case reads sibling providers through singletonCImpl. Those providers are all
        // assigned once initialize has returned, which happens before any get() can be reached.
        switch (id) {
          case 0: // com.zaltanor.app.db.RsvDatabase 
          // Built by AppModule from the application context. DoubleCheck keeps one database for
          // each SingletonCImpl, and every DAO in this file comes from it.
          return (T) AppModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.zaltanor.app.network.repository.GeneralRepositoryImpl 
          // Uses the main HTTP client and a messages DAO obtained fresh from the cached database,
          // plus the cached network manager, auth repository and parameters repository.
          return (T) new GeneralRepositoryImpl(singletonCImpl.provideHttpClientMainProvider.get(), singletonCImpl.messagesDao(), singletonCImpl.bindNetworkManagerProvider.get(), singletonCImpl.bindAuthRepositoryProvider.get(), singletonCImpl.bindParametersRepositoryProvider.get());

          case 2: // okhttp3.OkHttpClient 
          // The main client, built by AppModule with the application context. It is cached
          // separately from the resolve client under id 25.
          return (T) AppModule_ProvideHttpClientMainFactory.provideHttpClientMain(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.zaltanor.app.network.NetworkManagerImpl 
          // Shares the cached Gson (id 4) and the main client with the rest of the graph.
          return (T) new NetworkManagerImpl(singletonCImpl.providesGsonProvider.get(), singletonCImpl.provideHttpClientMainProvider.get());

          case 4: // com.google.gson.Gson 
          return (T) AppModule_ProvidesGsonFactory.providesGson(singletonCImpl.appModule);

          case 5: // com.zaltanor.app.network.repository.AuthRepositoryImpl 
          // Built from the network manager and the account DataStore. Many other bindings depend
          // on it, so it is usually created during the first injection.
          return (T) new AuthRepositoryImpl(singletonCImpl.bindNetworkManagerProvider.get(), singletonCImpl.providesAccountDataStoreProvider.get());

          case 6: // androidx.datastore.core.DataStore<com.zaltanor.app.data.datastore.Account> 
          // The same cached DataStore instance is given to AuthRepositoryImpl and RsvDatastore.
          return (T) DatabaseModule_ProvidesAccountDataStoreFactory.providesAccountDataStore(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.zaltanor.app.network.repository.ParametersRepositoryImpl 
          // Draws three DAOs fresh from the cached database and depends on the auth repository.
          return (T) new ParametersRepositoryImpl(singletonCImpl.parametersDao(), singletonCImpl.bindAuthRepositoryProvider.get(), singletonCImpl.portsDao(), singletonCImpl.locationDao());

          case 8: // com.zaltanor.app.data.datastore.RsvDatastore 
          // Wraps both DataStores, which are the same instances held by AuthRepositoryImpl and by
          // every VpnConnectionRepository.
          return (T) new RsvDatastore(singletonCImpl.providesVpnConnectionDataStoreProvider.get(), singletonCImpl.providesAccountDataStoreProvider.get());

          case 9: // androidx.datastore.core.DataStore<com.zaltanor.app.db.model.ActiveConnectionParameters> 
          return (T) DatabaseModule_ProvidesVpnConnectionDataStoreFactory.providesVpnConnectionDataStore(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.zaltanor.app.domain.UpdateManager 
          // Needs the download, general and auth repositories, so building it first builds any of
          // those not yet created.
          return (T) new UpdateManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindDownloadRepositoryProvider.get(), singletonCImpl.bindGeneralRepositoryProvider.get(), singletonCImpl.bindAuthRepositoryProvider.get());

          case 11: // com.zaltanor.app.network.repository.DownloadRepositoryImpl 
          // Depends on the protocols repository as well as network and auth, and takes a ports DAO
          // of its own.
          return (T) new DownloadRepositoryImpl(singletonCImpl.portsDao(), singletonCImpl.bindNetworkManagerProvider.get(), singletonCImpl.bindAuthRepositoryProvider.get(), singletonCImpl.bindProtocolsRepositoryProvider.get());

          case 12: // com.zaltanor.app.network.repository.ProtocolsRepositoryImpl 
          // Only DAOs, with no network dependencies.
          return (T) new ProtocolsRepositoryImpl(singletonCImpl.portsDao(), singletonCImpl.connectionParamDao());

          case 13: // com.zaltanor.app.domain.WidgetVpnStateObserver 
          // Built from the application context, the shared event bus and the parameters
          // repository.
          return (T) new WidgetVpnStateObserver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.globalEventBusProvider.get(), singletonCImpl.bindParametersRepositoryProvider.get());

          case 14: // com.zaltanor.app.util.GlobalEventBus 
          // Has no dependencies. The single cached instance is shared by Navigator, the use cases,
          // the widget observer and every ViewModel.
          return (T) new GlobalEventBus();

          case 15: // com.zaltanor.app.domain.PushInteractor 
          // Because PushInteractor is cached, the new DisconnectVpnUseCase it receives here stays
          // with it for the component's lifetime.
          return (T) new PushInteractor(singletonCImpl.bindGeneralRepositoryProvider.get(), singletonCImpl.notificationsInteractorProvider.get(), singletonCImpl.bindDownloadRepositoryProvider.get(), singletonCImpl.provideLocationsRepositoryProvider.get(), singletonCImpl.globalEventBusProvider.get(), singletonCImpl.bindParametersRepositoryProvider.get(), singletonCImpl.disconnectVpnUseCase());

          case 16: // com.zaltanor.app.domain.NotificationsInteractor 
          // Has no dependencies. The cached instance is shared by PushInteractor, MainViewModel
          // and the VPN service.
          return (T) new NotificationsInteractor();

          case 17: // com.zaltanor.app.network.repository.LocationsRepositoryImpl 
          // Takes location and latency DAOs fresh from the database, along with four cached
          // singletons.
          return (T) new LocationsRepositoryImpl(singletonCImpl.bindNetworkManagerProvider.get(), singletonCImpl.bindAuthRepositoryProvider.get(), singletonCImpl.locationDao(), singletonCImpl.latencyDao(), singletonCImpl.bindParametersRepositoryProvider.get(), singletonCImpl.bindProtocolsRepositoryProvider.get());

          case 18: // com.zaltanor.app.domain.DownloadVpnUseCase 
          // Cached, unlike the connect and disconnect use cases, so every ConnectVpnUseCase and
          // DisconnectVpnUseCase built anywhere shares this one DownloadVpnUseCase.
          return (T) new DownloadVpnUseCase(singletonCImpl.bindParametersRepositoryProvider.get(), singletonCImpl.globalEventBusProvider.get(), singletonCImpl.bindDownloadRepositoryProvider.get(), singletonCImpl.provideLocationsRepositoryProvider.get());

          case 19: // com.zaltanor.app.util.HapticManager 
          // Needs the application context, supplied by ApplicationContextModule.
          return (T) AppModule_ProvidesHapticManagerFactory.providesHapticManager(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20: // com.zaltanor.app.domain.InAppNotificationManager 
          // AppModule builds it without any context.
          return (T) AppModule_ProvideInAppNotificationManagerFactory.provideInAppNotificationManager(singletonCImpl.appModule);

          case 21: // com.zaltanor.app.navigation.Navigator 
          // Depends on the auth repository and the event bus. The one cached Navigator is injected
          // into MainActivity and into every ViewModel.
          return (T) new Navigator(singletonCImpl.bindAuthRepositoryProvider.get(), singletonCImpl.globalEventBusProvider.get());

          case 22: // com.zaltanor.app.data.ResourceManagerImpl 
          // Wraps the application context. It is only reached through the caching
          // bindResourceManagerProvider.
          return (T) new ResourceManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // com.zaltanor.app.network.repository.PackageRepositoryImpl 
          // Built only from three DAOs taken from the cached database.
          return (T) new PackageRepositoryImpl(singletonCImpl.packageSetDao(), singletonCImpl.allowedPackagesDao(), singletonCImpl.disallowedPackagesDao());

          case 24: // com.zaltanor.app.network.repository.ResolveDnsRepositoryImpl 
          // Uses the dedicated resolve client (id 25) together with the shared Gson.
          return (T) new ResolveDnsRepositoryImpl(singletonCImpl.provideHttpClientResolveProvider.get(), singletonCImpl.providesGsonProvider.get());

          case 25: // okhttp3.OkHttpClient 
          // Built by a separate AppModule method from the main client. Only
          // ResolveDnsRepositoryImpl receives it.
          return (T) AppModule_ProvideHttpClientResolveFactory.provideHttpClientResolve(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 26: // com.zaltanor.app.data.provider.ScreenDataProvider 
          // Has no dependencies. In this class the single cached instance goes only to
          // MainViewModel.
          return (T) new ScreenDataProvider();

          // Ids 0 through 26 are assigned in initialize, so any other value means the switch and
          // the assignments are out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
