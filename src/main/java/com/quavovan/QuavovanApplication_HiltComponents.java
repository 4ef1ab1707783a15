/*
 * Builds the app's dependency-injection graph for Hilt as a tree of Dagger components. SingletonC
 * is the root: it installs the app-wide modules (network, database, repository, worker and the
 * app's own), injects the application and its broadcast receivers, and exposes entry-point
 * accessors. Below it sit ActivityRetainedC and ServiceC; under ActivityRetainedC are ActivityC
 * and ViewModelC, then FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC.
 * Each parent reaches a child through a builder module that names the child as a subcomponent and
 * binds its Builder to Hilt's builder type, so Hilt's component managers can ask a parent for a
 * child. A child sees every binding of its ancestors, and a scoped object lives as long as the
 * component instance that created it.
 */
package com.quavovan;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.quavovan.data.remote.di.DeepSeekNetworkModule;
import com.quavovan.data.remote.di.NetworkModule;
import com.quavovan.data.repository.LogRepository;
import com.quavovan.data.repository.di.RepositoryModule;
import com.quavovan.di.AppModule;
import com.quavovan.di.DatabaseModule;
import com.quavovan.presentation.feature.alarmSettings.AlarmSettingsViewModel_HiltModules;
import com.quavovan.presentation.feature.chartDetail.ChartDetailViewModel_HiltModules;
import com.quavovan.presentation.feature.chat.ChatViewModel_HiltModules;
import com.quavovan.presentation.feature.detail.DetailViewModel_HiltModules;
import com.quavovan.presentation.feature.drugLog.DrugLogViewModel_HiltModules;
import com.quavovan.presentation.feature.foodLog.FoodLogViewModel_HiltModules;
import com.quavovan.presentation.feature.gadget.GadgetViewModel_HiltModules;
import com.quavovan.presentation.feature.glucoseHistory.GlucoseManualHistoryViewModel_HiltModules;
import com.quavovan.presentation.feature.glucoseTrend.GlucoseTrendViewModel_HiltModules;
import com.quavovan.presentation.feature.home.fitnessCard.FitnessViewModel_HiltModules;
import com.quavovan.presentation.feature.home.glucoseCard.GlucoseViewModel_HiltModules;
import com.quavovan.presentation.feature.home.glucoseChart.GlucoseMonitoringViewModel_HiltModules;
import com.quavovan.presentation.feature.inputGlucose.InputGlucoseViewModel_HiltModules;
import com.quavovan.presentation.feature.main.viewModel.DrawerViewModel_HiltModules;
import com.quavovan.presentation.feature.notification.NotificationViewModel_HiltModules;
import com.quavovan.presentation.feature.pair.PairViewModel_HiltModules;
import com.quavovan.presentation.feature.phoneNumberVerification.VerificationViewModel_HiltModules;
import com.quavovan.presentation.feature.profile.ProfileViewModel_HiltModules;
import com.quavovan.presentation.feature.register.RegisterViewModel_HiltModules;
import com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToFitnessViewModel_HiltModules;
import com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToPairViewModel_HiltModules;
import com.quavovan.presentation.feature.sharing.SharingViewModel_HiltModules;
import com.quavovan.presentation.feature.splash.SplashViewModel_HiltModules;
import com.quavovan.presentation.utility.GlucoseSyncService;
import com.quavovan.presentation.utility.GlucoseTrendService;
import com.quavovan.presentation.utility.RecordIntakeService;
import com.quavovan.presentation.utility.SyncAlarmSettings;
import com.quavovan.receiver.AlarmActionReceiver;
import com.quavovan.receiver.AlarmActionReceiver_GeneratedInjector;
import com.quavovan.receiver.GlucoseAlarmReceiver;
import com.quavovan.receiver.GlucoseAlarmReceiver_GeneratedInjector;
import com.quavovan.services.ActivityMonitoringService;
import com.quavovan.services.ActivityMonitoringService_GeneratedInjector;
import com.quavovan.services.BloodSugarMonitoringService;
import com.quavovan.services.BloodSugarMonitoringService_GeneratedInjector;
import com.quavovan.workmanager.ServiceEntryPoint;
import com.quavovan.workmanager.SyncWorker_HiltModule;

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

import org.jetbrains.annotations.NotNull;

/**
 * Acts only as a namespace for the nested Dagger declarations; the private constructor keeps it
 * from being instantiated.
 */
public final class QuavovanApplication_HiltComponents {
  private QuavovanApplication_HiltComponents() {
  }

  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, which lets the retained-component entry point on SingletonC hand out
   * ActivityRetainedC builders.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC is created under a retained component and
   * sees its bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC: view model
   * graphs can use retained bindings but not activity-scoped ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so plain views get a component under their activity.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC; each FragmentC therefore sees activity-scoped bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so a view tied to a fragment gets a component that also sees fragment
   * bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DeepSeekNetworkModule.class,
          NetworkModule.class,
          DatabaseModule.class,
          RepositoryModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          SyncWorker_HiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements QuavovanApplication_GeneratedInjector, GlucoseAlarmReceiver_GeneratedInjector, AlarmActionReceiver_GeneratedInjector, ServiceEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    // Android instantiates broadcast receivers itself, so they cannot use constructor injection;
    // they call these methods to have their injected fields filled from this graph.
    @Override
    public abstract void injectGlucoseAlarmReceiver(GlucoseAlarmReceiver receiver);

    @Override
    public abstract void injectAlarmActionReceiver(AlarmActionReceiver receiver);

    // Fills the application's injected fields; QuavovanApplication_MembersInjector performs the
    // actual assignments of workerFactory and securityUtil.
    @Override
    public abstract void injectQuavovanApplication(QuavovanApplication application);

    // Accessors like this one let code that is not injected, such as a worker, pull objects from
    // the singleton graph by looking up the component. Each call returns whatever the binding
    // supplies, which is a fresh instance unless that binding is scoped.
    @Override
    @NotNull
    public abstract LogRepository log();

    @Override
    @NotNull
    public abstract GlucoseSyncService glucoseSyncService();

    @Override
    @NotNull
    public abstract GlucoseTrendService glucoseTrendService();

    @Override
    @NotNull
    public abstract SyncAlarmSettings syncAlarmSettings();

    @Override
    @NotNull
    public abstract RecordIntakeService recordIntakeService();
  }

  /**
   * Retained component: one instance outlives configuration changes of an activity. Each view
   * model's KeyModule adds that view model to the set Hilt's view model factory checks before
   * building a view model. HiltWrapper_SavedStateHandleModule provides the SavedStateHandle that
   * view models can receive.
   */
  @Subcomponent(
      modules = {
          AlarmSettingsViewModel_HiltModules.KeyModule.class,
          ChartDetailViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          DetailViewModel_HiltModules.KeyModule.class,
          DrawerViewModel_HiltModules.KeyModule.class,
          DrugLogViewModel_HiltModules.KeyModule.class,
          FitnessViewModel_HiltModules.KeyModule.class,
          FoodLogViewModel_HiltModules.KeyModule.class,
          GadgetViewModel_HiltModules.KeyModule.class,
          GlucoseManualHistoryViewModel_HiltModules.KeyModule.class,
          GlucoseMonitoringViewModel_HiltModules.KeyModule.class,
          GlucoseTrendViewModel_HiltModules.KeyModule.class,
          GlucoseViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          InputGlucoseViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          PairViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          RequestPermissionsToFitnessViewModel_HiltModules.KeyModule.class,
          RequestPermissionsToPairViewModel_HiltModules.KeyModule.class,
          SharingViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          VerificationViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Extending the Hilt builder interface is what lets ActivityRetainedCBuilderModule alias this
    // builder to ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Created once for each activity instance under its retained component; scoped bindings here are
   * dropped along with that activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // MainActivity is the only activity this component can inject, since it implements only
    // MainActivity's injector interface.
    @Override
    public abstract void injectMainActivity(MainActivity activity);

    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, so fragment graphs see activity-scoped and retained bindings in addition
   * to their own.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AlarmSettingsViewModel_HiltModules.BindsModule.class,
          ChartDetailViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          DetailViewModel_HiltModules.BindsModule.class,
          DrawerViewModel_HiltModules.BindsModule.class,
          DrugLogViewModel_HiltModules.BindsModule.class,
          FitnessViewModel_HiltModules.BindsModule.class,
          FoodLogViewModel_HiltModules.BindsModule.class,
          GadgetViewModel_HiltModules.BindsModule.class,
          GlucoseManualHistoryViewModel_HiltModules.BindsModule.class,
          GlucoseMonitoringViewModel_HiltModules.BindsModule.class,
          GlucoseTrendViewModel_HiltModules.BindsModule.class,
          GlucoseViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InputGlucoseViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          PairViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          RequestPermissionsToFitnessViewModel_HiltModules.BindsModule.class,
          RequestPermissionsToPairViewModel_HiltModules.BindsModule.class,
          SharingViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          VerificationViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, created per service; the two inject methods fill the fields of the two
   * monitoring services, which Android creates without constructor arguments.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, BloodSugarMonitoringService_GeneratedInjector, ActivityMonitoringService_GeneratedInjector, GeneratedComponent {
    @Override
    public abstract void injectBloodSugarMonitoringService(BloodSugarMonitoringService service);

    @Override
    public abstract void injectActivityMonitoringService(ActivityMonitoringService service);

    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }
}
