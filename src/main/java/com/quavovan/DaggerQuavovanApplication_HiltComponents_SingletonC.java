/*
 * Builds and connects the application's object graph for Hilt. A root SingletonCImpl lazily
 * creates repositories, Retrofit services, the encrypted Room database and system services, and
 * caches each one. Child components for retained activities, activities, fragments, views, view
 * models and services keep references to every ancestor and reach those shared objects through the
 * root. Each component's SwitchingProvider picks a constructor by an int id, and DoubleCheck or
 * SingleCheck wrappers make sure one instance is built where only one is wanted. The root must
 * exist, through builder().applicationContextModule(...).build(), before any child builder can be
 * obtained. Every child builder needs its required instance set before build().
 */
package com.quavovan;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.zenlator.cgmlib.CgmManager;
import com.quavovan.data.local.AppDatabase;
import com.quavovan.data.local.AppPreferences;
import com.quavovan.data.local.dao.GlucoseDao;
import com.quavovan.data.local.dao.UserDao;
import com.quavovan.data.remote.di.DeepSeekNetworkModule_ProvideApiServiceFactory;
import com.quavovan.data.remote.di.DeepSeekNetworkModule_ProvideAuthTokenFactory;
import com.quavovan.data.remote.di.DeepSeekNetworkModule_ProvideHttpClientFactory;
import com.quavovan.data.remote.di.DeepSeekNetworkModule_ProvideRetrofitFactory;
import com.quavovan.data.remote.di.NetworkModule_ProvideAlertSettingsApiFactory;
import com.quavovan.data.remote.di.NetworkModule_ProvideAuthApiFactory;
import com.quavovan.data.remote.di.NetworkModule_ProvideAuthInterceptorFactory;
import com.quavovan.data.remote.di.NetworkModule_ProvideAvatarServiceFactory;
import com.quavovan.data.remote.di.NetworkModule_ProvideBloodSugarApiFactory;
import com.quavovan.data.remote.di.NetworkModule_ProvideGsonFactory;
import com.quavovan.data.remote.di.NetworkModule_ProvideIntakeLogApiFactory;
import com.quavovan.data.remote.di.NetworkModule_ProvideOkHttpClientFactory;
import com.quavovan.data.remote.di.NetworkModule_ProvideRetrofitFactory;
import com.quavovan.data.remote.di.NetworkModule_ProvideSharingApiFactory;
import com.quavovan.data.remote.di.NetworkModule_ProvideTokenManagerFactory;
import com.quavovan.data.remote.di.NetworkModule_ProvideUpdateApiFactory;
import com.quavovan.data.remote.di.NetworkModule_ProvideUserApiFactory;
import com.quavovan.data.remote.service.AlertSettingsApi;
import com.quavovan.data.remote.service.AuthApi;
import com.quavovan.data.remote.service.AvatarService;
import com.quavovan.data.remote.service.BloodSugarService;
import com.quavovan.data.remote.service.DeepSeekApiService;
import com.quavovan.data.remote.service.IntakeLogService;
import com.quavovan.data.remote.service.SharingRequestService;
import com.quavovan.data.remote.service.UpdateService;
import com.quavovan.data.remote.service.UserService;
import com.quavovan.data.remote.util.AuthInterceptor;
import com.quavovan.data.remote.util.TokenManager;
import com.quavovan.data.repository.ActivityRepository;
import com.quavovan.data.repository.ActivityRepositoryImpl;
import com.quavovan.data.repository.AlarmSettingsImp;
import com.quavovan.data.repository.AlarmSettingsRepository;
import com.quavovan.data.repository.AuthRepository;
import com.quavovan.data.repository.AuthRepositoryImpl;
import com.quavovan.data.repository.AvatarRepository;
import com.quavovan.data.repository.AvatarRepositoryImp;
import com.quavovan.data.repository.BloodSugarRepository;
import com.quavovan.data.repository.BloodSugarRepositoryImp;
import com.quavovan.data.repository.ChatLocalRepository;
import com.quavovan.data.repository.ChatLocalRepositoryImpl;
import com.quavovan.data.repository.DeepSeekImp;
import com.quavovan.data.repository.DeepSeekRepository;
import com.quavovan.data.repository.GadgetRepository;
import com.quavovan.data.repository.GadgetRepositoryImp;
import com.quavovan.data.repository.GlucoseRepository;
import com.quavovan.data.repository.GlucoseRepositoryImp;
import com.quavovan.data.repository.IntakeLogRepository;
import com.quavovan.data.repository.IntakeLogRepositoryImp;
import com.quavovan.data.repository.LogRepository;
import com.quavovan.data.repository.LogRepositoryImpl;
import com.quavovan.data.repository.NotificationRepository;
import com.quavovan.data.repository.NotificationRepositoryImpl;
import com.quavovan.data.repository.SharingRepository;
import com.quavovan.data.repository.SharingRepositoryImpl;
import com.quavovan.data.repository.TriggeredAlarmImp;
import com.quavovan.data.repository.TriggeredAlarmRepository;
import com.quavovan.data.repository.UpdateRepository;
import com.quavovan.data.repository.UpdateRepositoryImp;
import com.quavovan.data.repository.UserRepository;
import com.quavovan.data.repository.UserRepositoryImpl;
import com.quavovan.di.AppModule_ProvideAlarmManagerFactory;
import com.quavovan.di.AppModule_ProvideAuthPreferencesFactory;
import com.quavovan.di.AppModule_ProvideCGMInstanceFactory;
import com.quavovan.di.AppModule_ProvideNotificationManagerFactory;
import com.quavovan.di.AppModule_ProvideVibratorFactory;
import com.quavovan.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.quavovan.di.DatabaseModule_ProvideGlucoseDaoFactory;
import com.quavovan.di.DatabaseModule_ProvideSupportFactoryFactory;
import com.quavovan.di.DatabaseModule_ProvideUserDaoFactory;
import com.quavovan.presentation.feature.alarmSettings.AlarmSettingsViewModel;
import com.quavovan.presentation.feature.alarmSettings.AlarmSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.chartDetail.ChartDetailViewModel;
import com.quavovan.presentation.feature.chartDetail.ChartDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.chat.ChatViewModel;
import com.quavovan.presentation.feature.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.detail.DetailViewModel;
import com.quavovan.presentation.feature.detail.DetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.drugLog.DrugLogViewModel;
import com.quavovan.presentation.feature.drugLog.DrugLogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.foodLog.FoodLogViewModel;
import com.quavovan.presentation.feature.foodLog.FoodLogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.gadget.GadgetViewModel;
import com.quavovan.presentation.feature.gadget.GadgetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.glucoseHistory.GlucoseManualHistoryViewModel;
import com.quavovan.presentation.feature.glucoseHistory.GlucoseManualHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.glucoseTrend.GlucoseTrendViewModel;
import com.quavovan.presentation.feature.glucoseTrend.GlucoseTrendViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.home.fitnessCard.FitnessViewModel;
import com.quavovan.presentation.feature.home.fitnessCard.FitnessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.home.glucoseCard.GlucoseLevelUtil;
import com.quavovan.presentation.feature.home.glucoseCard.GlucoseViewModel;
import com.quavovan.presentation.feature.home.glucoseCard.GlucoseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.home.glucoseChart.GlucoseMonitoringViewModel;
import com.quavovan.presentation.feature.home.glucoseChart.GlucoseMonitoringViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.inputGlucose.InputGlucoseViewModel;
import com.quavovan.presentation.feature.inputGlucose.InputGlucoseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.main.viewModel.DrawerViewModel;
import com.quavovan.presentation.feature.main.viewModel.DrawerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.notification.NotificationViewModel;
import com.quavovan.presentation.feature.notification.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.pair.PairViewModel;
import com.quavovan.presentation.feature.pair.PairViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.phoneNumberVerification.VerificationViewModel;
import com.quavovan.presentation.feature.phoneNumberVerification.VerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.profile.ProfileViewModel;
import com.quavovan.presentation.feature.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.register.RegisterViewModel;
import com.quavovan.presentation.feature.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToFitnessViewModel;
import com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToFitnessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToPairViewModel;
import com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToPairViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.sharing.SharingViewModel;
import com.quavovan.presentation.feature.sharing.SharingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.feature.splash.SplashViewModel;
import com.quavovan.presentation.feature.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.quavovan.presentation.utility.CGMHelper;
import com.quavovan.presentation.utility.GlucoseSyncService;
import com.quavovan.presentation.utility.GlucoseTrendService;
import com.quavovan.presentation.utility.RecordIntakeService;
import com.quavovan.presentation.utility.SyncAlarmSettings;
import com.quavovan.presentation.utility.security.SecurityUtil;
import com.quavovan.receiver.AlarmActionReceiver;
import com.quavovan.receiver.AlarmActionReceiver_MembersInjector;
import com.quavovan.receiver.GlucoseAlarmManager;
import com.quavovan.receiver.GlucoseAlarmReceiver;
import com.quavovan.receiver.GlucoseAlarmReceiver_MembersInjector;
import com.quavovan.sensorActivityRecognition.SensorManager;
import com.quavovan.services.ActivityMonitoringService;
import com.quavovan.services.ActivityMonitoringService_MembersInjector;
import com.quavovan.services.BloodSugarMonitoringService;
import com.quavovan.services.BloodSugarMonitoringService_MembersInjector;
import com.quavovan.services.helper.NotificationHelper;
import com.quavovan.workmanager.SyncWorker;
import com.quavovan.workmanager.SyncWorker_AssistedFactory;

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
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import net.sqlcipher.database.SupportFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holder for the root builder and all component classes. Children are nested static classes that
 * take their parents through private constructors, so they can only be made through the builders
 * returned by another component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerQuavovanApplication_HiltComponents_SingletonC {
  // The outer class is never instantiated. It only hosts the nested types and the static builder()
  // entry point.
  private DaggerQuavovanApplication_HiltComponents_SingletonC() {
  }

  // This is the only way to get a root component. The returned Builder must receive an
  // ApplicationContextModule before build().
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single module the root needs. Everything else the graph uses is built inside
  // SingletonCImpl.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null at once. A later failure in
     * build() can therefore only mean this setter was never called.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when the module is missing. Each call
     * returns a new SingletonCImpl with its own empty caches, so two build() calls would give two
     * separate sets of "singletons".
     */
    public QuavovanApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builder for the component that outlives single activity instances. It needs the
  // SavedStateHandleHolder and ties the new component to the root it came from.
  public static final class ActivityRetainedCBuilder implements QuavovanApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder fails here with NullPointerException rather than later inside the component.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public QuavovanApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder(...) was not called before build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builder for a per-activity component. It carries both the root and the retained component so
  // the activity component can reach singletons and the retained scope.
  public static final class ActivityCBuilder implements QuavovanApplication_HiltComponents.ActivityC.Builder {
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
      // Null is rejected immediately, so build() can only fail when activity(...) was skipped.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public QuavovanApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The Activity is checked here but ActivityCImpl does not store it; only the ancestor links
      // are kept.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Builder for a per-fragment component. It is created by ActivityCImpl.fragmentComponentBuilder,
  // so the activity component is always known before a fragment one.
  public static final class FragmentCBuilder implements QuavovanApplication_HiltComponents.FragmentC.Builder {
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
    public QuavovanApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for views attached under a fragment. It needs all four ancestors so the built
  // component can reach every enclosing scope.
  public static final class ViewWithFragmentCBuilder implements QuavovanApplication_HiltComponents.ViewWithFragmentC.Builder {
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
    public QuavovanApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException unless view(...) set a non-null View first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views attached directly to an activity. Unlike ViewWithFragmentCBuilder, it has no
  // fragment ancestor.
  public static final class ViewCBuilder implements QuavovanApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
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
    public QuavovanApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for the per-ViewModel component. Both the SavedStateHandle and the ViewModelLifecycle
  // are required.
  public static final class ViewModelCBuilder implements QuavovanApplication_HiltComponents.ViewModelC.Builder {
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
      // Null handles fail here with NullPointerException, not later in ViewModelCImpl.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public QuavovanApplication_HiltComponents.ViewModelC build() {
      // Both requirements are checked in order. A builder missing both reports the
      // SavedStateHandle first, as an IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for a per-Service component. Its only parent is the root, because services are not
  // tied to any activity.
  public static final class ServiceCBuilder implements QuavovanApplication_HiltComponents.ServiceC.Builder {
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
    public QuavovanApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException unless service(...) was called. The Service itself is not
      // stored by ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Component for views inside fragments. It declares no providers or injection methods of its own
  // and keeps only the ancestor links.
  public static final class ViewWithFragmentCImpl extends QuavovanApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The self-reference is assigned by a field initializer, which runs before the constructor
     * body.
     */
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

  // Per-fragment component. It holds no caches and delegates ViewModel creation to its activity
  // component.
  public static final class FragmentCImpl extends QuavovanApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set before the constructor body runs, so viewWithFragmentComponentBuilder can pass this
     * component as the fragment parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments reuse the activity's factory logic, so a fragment sees exactly the same ViewModel
     * keys as its host. A new factory object is still built on every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder that links the view component to this fragment and to all
      // of its ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Component for views attached to an activity. It keeps only ancestor links and adds no
  // bindings.
  public static final class ViewCImpl extends QuavovanApplication_HiltComponents.ViewC {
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

  // Per-activity component. It produces ViewModel factories and builders for fragment and view
  // components, but caches nothing itself.
  public static final class ActivityCImpl extends QuavovanApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * The body is empty; this component sets no fields on MainActivity.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call pairs the key set from getViewModelKeys with a fresh ViewModelCBuilder built
      // from this activity's retained component. Every ViewModel the factory creates therefore
      // gets its own ViewModelC linked to that retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // One key per ViewModel. There are 23 entries, matching the 23 providers that ViewModelCImpl
      // puts in getHiltViewModelMap. The set is rebuilt on every call, and the two lists are kept
      // in step.
      return ImmutableSet.<String>of(AlarmSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChartDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DrawerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DrugLogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FitnessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FoodLogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GadgetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GlucoseManualHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GlucoseMonitoringViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GlucoseTrendViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GlucoseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InputGlucoseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PairViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RequestPermissionsToFitnessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RequestPermissionsToPairViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new, empty builder each time. The caller has to supply both the SavedStateHandle
      // and the ViewModelLifecycle before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components created here share this activity component, so fragments of one
      // activity reach the same retained component.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Component created for one ViewModel request. Its providers are uncached and pull shared
  // repositories and helpers from the root.
  public static final class ViewModelCImpl extends QuavovanApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each ViewModel provider in this block is a bare SwitchingProvider with no DoubleCheck, so
     * every get() constructs a new ViewModel. Any reuse of a ViewModel instance happens outside
     * this class.
     */
    private Provider<AlarmSettingsViewModel> alarmSettingsViewModelProvider;

    private Provider<ChartDetailViewModel> chartDetailViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<DetailViewModel> detailViewModelProvider;

    private Provider<DrawerViewModel> drawerViewModelProvider;

    private Provider<DrugLogViewModel> drugLogViewModelProvider;

    private Provider<FitnessViewModel> fitnessViewModelProvider;

    private Provider<FoodLogViewModel> foodLogViewModelProvider;

    private Provider<GadgetViewModel> gadgetViewModelProvider;

    private Provider<GlucoseManualHistoryViewModel> glucoseManualHistoryViewModelProvider;

    private Provider<GlucoseMonitoringViewModel> glucoseMonitoringViewModelProvider;

    private Provider<GlucoseTrendViewModel> glucoseTrendViewModelProvider;

    private Provider<GlucoseViewModel> glucoseViewModelProvider;

    private Provider<InputGlucoseViewModel> inputGlucoseViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<PairViewModel> pairViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<RequestPermissionsToFitnessViewModel> requestPermissionsToFitnessViewModelProvider;

    private Provider<RequestPermissionsToPairViewModel> requestPermissionsToPairViewModelProvider;

    private Provider<SharingViewModel> sharingViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<VerificationViewModel> verificationViewModelProvider;

    /**
     * The ancestor fields are assigned before initialize, and the viewModelCImpl self-reference
     * comes from a field initializer. Each SwitchingProvider therefore captures non-null parents.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Only wires providers; no ViewModel is built here. Construction waits until the map's
     * providers are asked for a value.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The int picks the case in SwitchingProvider.get(): 0 builds AlarmSettingsViewModel and 22
      // builds VerificationViewModel. The ids here and the case labels must stay aligned, or get()
      // returns the wrong class or throws AssertionError.
      this.alarmSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.chartDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.detailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.drawerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.drugLogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.fitnessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.foodLogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.gadgetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.glucoseManualHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.glucoseMonitoringViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.glucoseTrendViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.glucoseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.inputGlucoseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.pairViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.requestPermissionsToFitnessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.requestPermissionsToPairViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.sharingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.verificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names; for example
      // "com.quavovan.presentation.feature.chat.ChatViewModel" maps to chatViewModelProvider. The
      // raw Provider casts let each typed provider fit the javax.inject.Provider<ViewModel> value
      // type. Guava's build() throws IllegalArgumentException on a duplicate key, and the whole
      // map is rebuilt on each call.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(23).put("com.quavovan.presentation.feature.alarmSettings.AlarmSettingsViewModel", ((Provider) alarmSettingsViewModelProvider)).put("com.quavovan.presentation.feature.chartDetail.ChartDetailViewModel", ((Provider) chartDetailViewModelProvider)).put("com.quavovan.presentation.feature.chat.ChatViewModel", ((Provider) chatViewModelProvider)).put("com.quavovan.presentation.feature.detail.DetailViewModel", ((Provider) detailViewModelProvider)).put("com.quavovan.presentation.feature.main.viewModel.DrawerViewModel", ((Provider) drawerViewModelProvider)).put("com.quavovan.presentation.feature.drugLog.DrugLogViewModel", ((Provider) drugLogViewModelProvider)).put("com.quavovan.presentation.feature.home.fitnessCard.FitnessViewModel", ((Provider) fitnessViewModelProvider)).put("com.quavovan.presentation.feature.foodLog.FoodLogViewModel", ((Provider) foodLogViewModelProvider)).put("com.quavovan.presentation.feature.gadget.GadgetViewModel", ((Provider) gadgetViewModelProvider)).put("com.quavovan.presentation.feature.glucoseHistory.GlucoseManualHistoryViewModel", ((Provider) glucoseManualHistoryViewModelProvider)).put("com.quavovan.presentation.feature.home.glucoseChart.GlucoseMonitoringViewModel", ((Provider) glucoseMonitoringViewModelProvider)).put("com.quavovan.presentation.feature.glucoseTrend.GlucoseTrendViewModel", ((Provider) glucoseTrendViewModelProvider)).put("com.quavovan.presentation.feature.home.glucoseCard.GlucoseViewModel", ((Provider) glucoseViewModelProvider)).put("com.quavovan.presentation.feature.inputGlucose.InputGlucoseViewModel", ((Provider) inputGlucoseViewModelProvider)).put("com.quavovan.presentation.feature.notification.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("com.quavovan.presentation.feature.pair.PairViewModel", ((Provider) pairViewModelProvider)).put("com.quavovan.presentation.feature.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.quavovan.presentation.feature.register.RegisterViewModel", ((Provider) registerViewModelProvider)).put("com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToFitnessViewModel", ((Provider) requestPermissionsToFitnessViewModelProvider)).put("com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToPairViewModel", ((Provider) requestPermissionsToPairViewModelProvider)).put("com.quavovan.presentation.feature.sharing.SharingViewModel", ((Provider) sharingViewModelProvider)).put("com.quavovan.presentation.feature.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.quavovan.presentation.feature.phoneNumberVerification.VerificationViewModel", ((Provider) verificationViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // No ViewModel here is built through an assisted factory, so the assisted map is always
      // empty.
      return ImmutableMap.<String, Object>of();
    }

    /**
     * One class stands in for a separate factory per ViewModel. It stores the ancestors and an id,
     * and get() switches on that id to call the matching constructor with dependencies fetched at
     * call time.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Valid values are 0 through 22, as assigned in initialize.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies are read from the root on each call. Scoped ones such as
        // bindAlarmSettingsProvider return the instance cached on first use, while the Context is
        // fetched from applicationContextModule every time.
        switch (id) {
          case 0: // com.quavovan.presentation.feature.alarmSettings.AlarmSettingsViewModel 
          // This ViewModel gets the same AlarmSettingsRepository object as GlucoseAlarmManager,
          // SyncAlarmSettings and GlucoseLevelUtil, since all of them read
          // bindAlarmSettingsProvider.
          return (T) new AlarmSettingsViewModel(singletonCImpl.bindAlarmSettingsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
          ;

          case 1: // com.quavovan.presentation.feature.chartDetail.ChartDetailViewModel 
          // Six arguments, passed in constructor order. The CGMHelper here is the same instance
          // BloodSugarMonitoringService is injected with. Whichever asks first triggers
          // CGMHelper's construction, which in turn builds GlucoseSyncService and
          // GlucoseAlarmManager.
          return (T) new ChartDetailViewModel(singletonCImpl.cGMHelperProvider.get(), singletonCImpl.bindIntakeLogRepositoryProvider.get(), singletonCImpl.bindGlucoseRepositoryProvider.get(), singletonCImpl.bindAlarmSettingsProvider.get(), singletonCImpl.glucoseLevelUtilProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
          ;

          case 2: // com.quavovan.presentation.feature.chat.ChatViewModel 
          // The first get() of bindDeepSeekRepositoryProvider also builds the separate DeepSeek
          // Retrofit stack through deepSeekApiService().
          return (T) new ChatViewModel(singletonCImpl.bindDeepSeekRepositoryProvider.get(), singletonCImpl.bindChatLocalRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
          ;

          case 3: // com.quavovan.presentation.feature.detail.DetailViewModel 
          return (T) new DetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
          ;

          case 4: // com.quavovan.presentation.feature.main.viewModel.DrawerViewModel 
          // Receives the one CgmManager from provideCGMInstanceProvider. PairViewModel,
          // GadgetViewModel, GlucoseViewModel and GlucoseAlarmManager hold that same instance.
          return (T) new DrawerViewModel(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.provideAuthPreferencesProvider.get(), singletonCImpl.provideCGMInstanceProvider.get(), singletonCImpl.bindAlarmSettingsProvider.get(), singletonCImpl.bindGadgetRepositoryProvider.get())
          ;

          case 5: // com.quavovan.presentation.feature.drugLog.DrugLogViewModel 
          return (T) new DrugLogViewModel(singletonCImpl.bindIntakeLogRepositoryProvider.get(), singletonCImpl.provideAuthPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
          ;

          case 6: // com.quavovan.presentation.feature.home.fitnessCard.FitnessViewModel 
          // The SensorManager is shared with ActivityMonitoringService, because both read
          // sensorManagerProvider.
          return (T) new FitnessViewModel(singletonCImpl.sensorManagerProvider.get())
          ;

          case 7: // com.quavovan.presentation.feature.foodLog.FoodLogViewModel 
          // Shares IntakeLogRepository with DrugLogViewModel, ChartDetailViewModel and
          // RecordIntakeService through bindIntakeLogRepositoryProvider.
          return (T) new FoodLogViewModel(singletonCImpl.bindIntakeLogRepositoryProvider.get(), singletonCImpl.provideAuthPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
          ;

          case 8: // com.quavovan.presentation.feature.gadget.GadgetViewModel 
          return (T) new GadgetViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthPreferencesProvider.get(), singletonCImpl.bindGadgetRepositoryProvider.get(), singletonCImpl.provideCGMInstanceProvider.get())
          ;

          case 9: // com.quavovan.presentation.feature.glucoseHistory.GlucoseManualHistoryViewModel 
          // First use of bindGlucoseRepositoryProvider builds GlucoseRepositoryImp, which needs
          // GlucoseDao from AppDatabase and therefore opens the encrypted database chain.
          return (T) new GlucoseManualHistoryViewModel(singletonCImpl.bindGlucoseRepositoryProvider.get())
          ;

          case 10: // com.quavovan.presentation.feature.home.glucoseChart.GlucoseMonitoringViewModel 
          return (T) new GlucoseMonitoringViewModel(singletonCImpl.bindGlucoseRepositoryProvider.get(), singletonCImpl.bindAlarmSettingsProvider.get())
          ;

          case 11: // com.quavovan.presentation.feature.glucoseTrend.GlucoseTrendViewModel 
          return (T) new GlucoseTrendViewModel(singletonCImpl.bindGlucoseRepositoryProvider.get(), singletonCImpl.provideCGMInstanceProvider.get())
          ;

          case 12: // com.quavovan.presentation.feature.home.glucoseCard.GlucoseViewModel 
          // Seven constructor arguments. The first get() of bindUpdateRepositoryProvider builds
          // UpdateRepositoryImp and its UpdateService on the shared Retrofit.
          return (T) new GlucoseViewModel(singletonCImpl.provideAuthPreferencesProvider.get(), singletonCImpl.cGMHelperProvider.get(), singletonCImpl.provideCGMInstanceProvider.get(), singletonCImpl.bindGadgetRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.glucoseLevelUtilProvider.get(), singletonCImpl.bindUpdateRepositoryProvider.get())
          ;

          case 13: // com.quavovan.presentation.feature.inputGlucose.InputGlucoseViewModel 
          return (T) new InputGlucoseViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindGlucoseRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get())
          ;

          case 14: // com.quavovan.presentation.feature.notification.NotificationViewModel 
          return (T) new NotificationViewModel(singletonCImpl.bindNotificationRepositoryProvider.get())
          ;

          case 15: // com.quavovan.presentation.feature.pair.PairViewModel 
          return (T) new PairViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCGMInstanceProvider.get(), singletonCImpl.provideAuthPreferencesProvider.get())
          ;

          case 16: // com.quavovan.presentation.feature.profile.ProfileViewModel 
          // AvatarRepositoryImp is built with its own AvatarService from the shared Retrofit plus
          // the application Context.
          return (T) new ProfileViewModel(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindAvatarRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
          ;

          case 17: // com.quavovan.presentation.feature.register.RegisterViewModel 
          return (T) new RegisterViewModel(singletonCImpl.bindAuthRepositoryProvider.get(), singletonCImpl.provideAuthPreferencesProvider.get())
          ;

          case 18: // com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToFitnessViewModel 
          return (T) new RequestPermissionsToFitnessViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
          ;

          case 19: // com.quavovan.presentation.feature.requestPermission.viewmodels.RequestPermissionsToPairViewModel 
          return (T) new RequestPermissionsToPairViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
          ;

          case 20: // com.quavovan.presentation.feature.sharing.SharingViewModel 
          return (T) new SharingViewModel(singletonCImpl.bindSharingRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
          ;

          case 21: // com.quavovan.presentation.feature.splash.SplashViewModel 
          // All three of SplashViewModel, AuthInterceptor and AuthRepositoryImpl hold the single
          // TokenManager instance cached by provideTokenManagerProvider.
          return (T) new SplashViewModel(singletonCImpl.provideTokenManagerProvider.get(), singletonCImpl.provideAuthPreferencesProvider.get())
          ;

          case 22: // com.quavovan.presentation.feature.phoneNumberVerification.VerificationViewModel 
          // Uses the same AuthRepository and UserRepository instances as RegisterViewModel and
          // ProfileViewModel, since those providers are cached at the root.
          return (T) new VerificationViewModel(singletonCImpl.bindAuthRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.provideAuthPreferencesProvider.get())
          ;

          // Reached only for an id outside 0–22. The AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-Service component. It holds only the root link and fills services' fields with root
  // singletons.
  public static final class ServiceCImpl extends QuavovanApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectActivityMonitoringService(ActivityMonitoringService service) {
      // The public method ignores the instance returned by the private helper, because injection
      // works by setting fields on the passed object.
      injectActivityMonitoringService2(service);
    }

    @Override
    public void injectBloodSugarMonitoringService(BloodSugarMonitoringService service) {
      injectBloodSugarMonitoringService2(service);
    }

    @CanIgnoreReturnValue
    private ActivityMonitoringService injectActivityMonitoringService2(
        ActivityMonitoringService instance) {
      // Both monitoring services get the same NotificationHelper object, which is cached by
      // notificationHelperProvider.
      ActivityMonitoringService_MembersInjector.injectSensorManager(instance, singletonCImpl.sensorManagerProvider.get());
      ActivityMonitoringService_MembersInjector.injectNotificationHelper(instance, singletonCImpl.notificationHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BloodSugarMonitoringService injectBloodSugarMonitoringService2(
        BloodSugarMonitoringService instance) {
      // The CGMHelper set here is shared with ChartDetailViewModel and GlucoseViewModel through
      // cGMHelperProvider.
      BloodSugarMonitoringService_MembersInjector.injectCgmHelper(instance, singletonCImpl.cGMHelperProvider.get());
      BloodSugarMonitoringService_MembersInjector.injectNotificationHelper(instance, singletonCImpl.notificationHelperProvider.get());
      return instance;
    }
  }

  // Component that survives activity recreation. It caches one ActivityRetainedLifecycle and
  // builds activity components that point back to it.
  public static final class ActivityRetainedCImpl extends QuavovanApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize, so this field always yields the same lifecycle object
     * for this component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first result with locking. Every later getActivityRetainedLifecycle
      // call, from any thread, returns that same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity instance gets its own ActivityC, but all of them created here share this
      // retained component, and through it the same ViewModel builder parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider switch for this component. Only id 0 exists.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from a static, argument-free provider method. The DoubleCheck in
          // initialize is what limits it to one per component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Thrown for any id other than 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Root component. It owns every application-wide cache and injects the application and its
  // broadcast receivers directly.
  public static final class SingletonCImpl extends QuavovanApplication_HiltComponents.SingletonC {
    /**
     * Kept so providers can fetch the application Context lazily through
     * ApplicationContextModule_ProvideContextFactory.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Assigned by a field initializer, which runs before the constructor body, so initialize can
     * already hand it to each SwitchingProvider.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * SingleCheck memoizes without the locking DoubleCheck uses. The worker factory map reads this
     * provider.
     */
    private Provider<SyncWorker_AssistedFactory> syncWorker_AssistedFactoryProvider;

    /**
     * The *Impl providers in this class are uncached. Each is wrapped once in DoubleCheck by its
     * bind* counterpart, and only that bind* field reads it, so one implementation object exists
     * per root component.
     */
    private Provider<AlarmSettingsImp> alarmSettingsImpProvider;

    private Provider<AlarmManager> provideAlarmManagerProvider;

    private Provider<AppPreferences> provideAuthPreferencesProvider;

    private Provider<NotificationManager> provideNotificationManagerProvider;

    /**
     * Callers receive the AlarmSettingsRepository interface type. The object behind it is the
     * AlarmSettingsImp built by case 6.
     */
    private Provider<AlarmSettingsRepository> bindAlarmSettingsProvider;

    private Provider<SecurityUtil> securityUtilProvider;

    private Provider<SupportFactory> provideSupportFactoryProvider;

    /**
     * The encrypted database shared by every DAO and by each repository that takes AppDatabase
     * directly.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<AlertSettingsApi> provideAlertSettingsApiProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    /**
     * The single CgmManager for the app, shared by helpers, alarm code and several ViewModels.
     */
    private Provider<CgmManager> provideCGMInstanceProvider;

    private Provider<TriggeredAlarmImp> triggeredAlarmImpProvider;

    private Provider<TriggeredAlarmRepository> bindTriggeredProvider;

    private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

    private Provider<NotificationRepository> bindNotificationRepositoryProvider;

    private Provider<GlucoseAlarmManager> glucoseAlarmManagerProvider;

    private Provider<IntakeLogRepositoryImp> intakeLogRepositoryImpProvider;

    private Provider<IntakeLogService> provideIntakeLogApiProvider;

    private Provider<IntakeLogRepository> bindIntakeLogRepositoryProvider;

    private Provider<RecordIntakeService> recordIntakeServiceProvider;

    private Provider<LogRepositoryImpl> logRepositoryImplProvider;

    private Provider<LogRepository> bindLogRepositoryProvider;

    private Provider<SyncAlarmSettings> syncAlarmSettingsProvider;

    private Provider<GlucoseSyncService> glucoseSyncServiceProvider;

    private Provider<GlucoseRepositoryImp> glucoseRepositoryImpProvider;

    private Provider<GlucoseRepository> bindGlucoseRepositoryProvider;

    private Provider<BloodSugarRepositoryImp> bloodSugarRepositoryImpProvider;

    private Provider<BloodSugarRepository> bindBloodSugarRepositoryProvider;

    private Provider<GlucoseTrendService> glucoseTrendServiceProvider;

    private Provider<CGMHelper> cGMHelperProvider;

    private Provider<GlucoseLevelUtil> glucoseLevelUtilProvider;

    private Provider<DeepSeekImp> deepSeekImpProvider;

    private Provider<DeepSeekRepository> bindDeepSeekRepositoryProvider;

    private Provider<ChatLocalRepositoryImpl> chatLocalRepositoryImplProvider;

    private Provider<ChatLocalRepository> bindChatLocalRepositoryProvider;

    private Provider<GadgetRepositoryImp> gadgetRepositoryImpProvider;

    private Provider<GadgetRepository> bindGadgetRepositoryProvider;

    private Provider<SensorManager> sensorManagerProvider;

    private Provider<ActivityRepositoryImpl> activityRepositoryImplProvider;

    private Provider<ActivityRepository> bindActivityRepositoryProvider;

    private Provider<UpdateRepositoryImp> updateRepositoryImpProvider;

    private Provider<UpdateRepository> bindUpdateRepositoryProvider;

    private Provider<AvatarRepositoryImp> avatarRepositoryImpProvider;

    private Provider<AvatarRepository> bindAvatarRepositoryProvider;

    private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    private Provider<AuthRepository> bindAuthRepositoryProvider;

    private Provider<SharingRepositoryImpl> sharingRepositoryImplProvider;

    private Provider<SharingRepository> bindSharingRepositoryProvider;

    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<AuthInterceptor> provideAuthInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * The Retrofit shared by all NetworkModule services. DeepSeek traffic uses a separate Retrofit
     * built in deepSeekRetrofitRetrofit.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<UserService> provideUserApiProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<GlucoseDao> provideGlucoseDaoProvider;

    private Provider<NotificationHelper> notificationHelperProvider;

    private Provider<BloodSugarService> provideBloodSugarApiProvider;

    private Provider<UpdateService> provideUpdateApiProvider;

    private Provider<AvatarService> provideAvatarServiceProvider;

    private Provider<AuthApi> provideAuthApiProvider;

    private Provider<SharingRequestService> provideSharingApiProvider;

    /**
     * applicationContextModule is assigned before initialize, though SwitchingProviders only read
     * it once get() runs.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached: each call builds a new DeepSeekApiService on a new Retrofit. Its only caller is
     * case 34, reached through the DoubleCheck on bindDeepSeekRepositoryProvider, so in practice
     * one is built per root.
     */
    private DeepSeekApiService deepSeekApiService() {
      return DeepSeekNetworkModule_ProvideApiServiceFactory.provideApiService(deepSeekRetrofitRetrofit());
    }

    private Retrofit deepSeekRetrofitRetrofit() {
      // The HTTP client comes from DeepSeekNetworkModule with no arguments, not from
      // provideOkHttpClientProvider, so it does not use this graph's AuthInterceptor instance.
      // Only Gson is shared with the main Retrofit.
      return DeepSeekNetworkModule_ProvideRetrofitFactory.provideRetrofit(DeepSeekNetworkModule_ProvideHttpClientFactory.provideHttpClient(), provideGsonProvider.get());
    }

    private Vibrator vibrator() {
      // Returns a new Vibrator handle on every call. Only case 3 calls it, and that result is
      // cached by glucoseAlarmManagerProvider.
      return AppModule_ProvideVibratorFactory.provideVibrator(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each call builds a new HiltWorkerFactory. Only injectQuavovanApplication2 calls it, so the
     * application holds a single factory.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Only wires providers; no get() happens here. SwitchingProviders read sibling fields at get()
     * time, so their order in this method does not matter. Each bind* line, however, copies the
     * current value of an *Impl field and must come after that field is assigned.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Ids do not follow line order. For example, the AlarmManager is id 4 while AlarmSettingsImp
      // is id 6, so always match an id to its case label in SwitchingProvider.get().
      this.syncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.alarmSettingsImpProvider = new SwitchingProvider<>(singletonCImpl, 6);
      this.provideAlarmManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideAuthPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      // Wraps the value assigned to alarmSettingsImpProvider above. Moved before that assignment,
      // it would receive null in place of the implementation's provider.
      this.bindAlarmSettingsProvider = DoubleCheck.provider((Provider) alarmSettingsImpProvider);
      this.securityUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.provideSupportFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      // First get() walks a chain: AppDatabase (7) needs SupportFactory (8), which needs
      // SecurityUtil (1), which needs AppPreferences (2), which needs only the Context.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideAlertSettingsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      // First get() walks a chain: Retrofit (10) needs OkHttpClient (11), then AuthInterceptor
      // (12), then TokenManager (13), then AppPreferences (2), and finally Gson (14) for the
      // converter.
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.provideUserApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.provideUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.userRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
      this.provideCGMInstanceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.triggeredAlarmImpProvider = new SwitchingProvider<>(singletonCImpl, 18);
      this.bindTriggeredProvider = DoubleCheck.provider((Provider) triggeredAlarmImpProvider);
      this.notificationRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 20);
      this.bindNotificationRepositoryProvider = DoubleCheck.provider((Provider) notificationRepositoryImplProvider);
      // GlucoseAlarmManager is cached with DoubleCheck so both receivers and CGMHelper share one
      // instance, even though it has nine constructor dependencies.
      this.glucoseAlarmManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideIntakeLogApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.intakeLogRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.bindIntakeLogRepositoryProvider = DoubleCheck.provider((Provider) intakeLogRepositoryImpProvider);
      this.recordIntakeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.logRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 24);
      this.bindLogRepositoryProvider = DoubleCheck.provider((Provider) logRepositoryImplProvider);
      this.syncAlarmSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.provideGlucoseDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.glucoseRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 27);
      this.bindGlucoseRepositoryProvider = DoubleCheck.provider((Provider) glucoseRepositoryImpProvider);
      this.provideBloodSugarApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.bloodSugarRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 29);
      this.bindBloodSugarRepositoryProvider = DoubleCheck.provider((Provider) bloodSugarRepositoryImpProvider);
      this.glucoseSyncServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.glucoseTrendServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      // CGMHelper is scoped, so the services and ViewModels that read it all see the same instance
      // and the same state.
      this.cGMHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.glucoseLevelUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.deepSeekImpProvider = new SwitchingProvider<>(singletonCImpl, 34);
      this.bindDeepSeekRepositoryProvider = DoubleCheck.provider((Provider) deepSeekImpProvider);
      this.chatLocalRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 35);
      this.bindChatLocalRepositoryProvider = DoubleCheck.provider((Provider) chatLocalRepositoryImplProvider);
      this.gadgetRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 36);
      this.bindGadgetRepositoryProvider = DoubleCheck.provider((Provider) gadgetRepositoryImpProvider);
      this.activityRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.bindActivityRepositoryProvider = DoubleCheck.provider((Provider) activityRepositoryImplProvider);
      // SensorManager is assigned after the activity repository providers, but it reads
      // bindActivityRepositoryProvider only when get() runs, so the order is not required here.
      this.sensorManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.provideUpdateApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.updateRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 39);
      this.bindUpdateRepositoryProvider = DoubleCheck.provider((Provider) updateRepositoryImpProvider);
      this.provideAvatarServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.avatarRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 41);
      this.bindAvatarRepositoryProvider = DoubleCheck.provider((Provider) avatarRepositoryImpProvider);
      this.provideAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.authRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 43);
      this.bindAuthRepositoryProvider = DoubleCheck.provider((Provider) authRepositoryImplProvider);
      this.provideSharingApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.sharingRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 45);
      this.bindSharingRepositoryProvider = DoubleCheck.provider((Provider) sharingRepositoryImplProvider);
      // The last provider wired. NotificationHelper depends only on the Context.
      this.notificationHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
    }

    @Override
    public void injectQuavovanApplication(QuavovanApplication quavovanApplication) {
      // The public method ignores the helper's return value, because fields are set on the passed
      // application object itself.
      injectQuavovanApplication2(quavovanApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Contributes no values, so Hilt keeps its default for this option.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder bound to this root. Every retained component built from it
      // shares this root's caches.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services are built per Service instance but draw on the same root caches, so two services
      // can share, for example, one NotificationHelper.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectAlarmActionReceiver(AlarmActionReceiver alarmActionReceiver) {
      // Broadcast receivers are injected straight from the root, with no component of their own.
      injectAlarmActionReceiver2(alarmActionReceiver);
    }

    @Override
    public void injectGlucoseAlarmReceiver(GlucoseAlarmReceiver glucoseAlarmReceiver) {
      injectGlucoseAlarmReceiver2(glucoseAlarmReceiver);
    }

    /**
     * Accessors like this one return the cached singleton, built on first call, to code that holds
     * the component but cannot take field injection.
     */
    @Override
    public SyncAlarmSettings syncAlarmSettings() {
      return syncAlarmSettingsProvider.get();
    }

    @Override
    public GlucoseSyncService glucoseSyncService() {
      return glucoseSyncServiceProvider.get();
    }

    @Override
    public GlucoseTrendService glucoseTrendService() {
      return glucoseTrendServiceProvider.get();
    }

    @Override
    public RecordIntakeService recordIntakeService() {
      return recordIntakeServiceProvider.get();
    }

    @Override
    public LogRepository log() {
      // Returns the LogRepository interface backed by LogRepositoryImpl from case 24, the same
      // object GlucoseLevelUtil receives.
      return bindLogRepositoryProvider.get();
    }

    @CanIgnoreReturnValue
    private AlarmActionReceiver injectAlarmActionReceiver2(AlarmActionReceiver instance) {
      // The first call here builds GlucoseAlarmManager. That pulls AlarmManager (4),
      // NotificationManager (5), a new Vibrator, AlarmSettingsRepository (6, which opens
      // AppDatabase and the shared Retrofit), TriggeredAlarmRepository (18), CgmManager (19),
      // AppPreferences (2) and NotificationRepository (20).
      AlarmActionReceiver_MembersInjector.injectAlarmManager(instance, glucoseAlarmManagerProvider.get());
      // This is the same NotificationManager instance that GlucoseAlarmManager received, because
      // both come from provideNotificationManagerProvider.
      AlarmActionReceiver_MembersInjector.injectNotificationManager(instance, provideNotificationManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GlucoseAlarmReceiver injectGlucoseAlarmReceiver2(GlucoseAlarmReceiver instance) {
      // Shares the GlucoseAlarmManager with AlarmActionReceiver and CGMHelper.
      GlucoseAlarmReceiver_MembersInjector.injectAlarmManager(instance, glucoseAlarmManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuavovanApplication injectQuavovanApplication2(QuavovanApplication instance) {
      // The worker factory wraps the map from mapOfStringAndProviderOfWorkerAssistedFactoryOf,
      // which holds the SingleCheck provider for SyncWorker_AssistedFactory.
      QuavovanApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      // The first get() of securityUtilProvider also builds AppPreferences (case 2), since
      // SecurityUtil takes it in its constructor.
      QuavovanApplication_MembersInjector.injectSecurityUtil(instance, securityUtilProvider.get());
      return instance;
    }

    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Single-entry map keyed by SyncWorker's class name. HiltWorkerFactory looks up by the
      // worker class name WorkManager passes, so a name not present as a key here finds no factory
      // in this map.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.quavovan.workmanager.SyncWorker", ((Provider) syncWorker_AssistedFactoryProvider));
    }

    /**
     * Provider switch for the root. It stores only the root and an id, and get() builds the object
     * for that id with dependencies read from the root's cached providers.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Valid ids run from 0 through 47, as assigned in initialize.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Asking for one object can build a chain. For example, case 15 (UserRepositoryImpl) pulls
        // UserService (16) over Retrofit (10), UserDao (17) over AppDatabase (7), and
        // AppPreferences (2).
        switch (id) {
          case 0: // com.quavovan.workmanager.SyncWorker_AssistedFactory 
          // The factory holds nothing. Each create call returns a new SyncWorker from the Context
          // and WorkerParameters it is given, with no other graph dependencies.
          return (T) new SyncWorker_AssistedFactory() {
            @Override
            public SyncWorker create(Context context, WorkerParameters parameters) {
              return new SyncWorker(context, parameters);
            }
          };

          case 1: // com.quavovan.presentation.utility.security.SecurityUtil 
          // SecurityUtil depends only on AppPreferences. It therefore sits near the bottom of both
          // the database chain and the application's injected fields.
          return (T) new SecurityUtil(singletonCImpl.provideAuthPreferencesProvider.get())
          ;

          case 2: // com.quavovan.data.local.AppPreferences 
          // Many providers depend on AppPreferences, and it needs only the Context, so it can be
          // resolved before any other object.
          return (T) AppModule_ProvideAuthPreferencesFactory.provideAuthPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.quavovan.receiver.GlucoseAlarmManager 
          // Nine arguments in constructor order. Vibrator comes from vibrator() because it has no
          // cached provider.
          return (T) new GlucoseAlarmManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAlarmManagerProvider.get(), singletonCImpl.provideNotificationManagerProvider.get(), singletonCImpl.vibrator(), singletonCImpl.bindAlarmSettingsProvider.get(), singletonCImpl.bindTriggeredProvider.get(), singletonCImpl.provideCGMInstanceProvider.get(), singletonCImpl.provideAuthPreferencesProvider.get(), singletonCImpl.bindNotificationRepositoryProvider.get())
          ;

          case 4: // android.app.AlarmManager 
          // The AlarmManager comes from the Context through AppModule. DoubleCheck in initialize
          // keeps a single handle.
          return (T) AppModule_ProvideAlarmManagerFactory.provideAlarmManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // android.app.NotificationManager 
          return (T) AppModule_ProvideNotificationManagerFactory.provideNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.quavovan.data.repository.AlarmSettingsImp 
          // Building this forces AppDatabase, AlertSettingsApi on the shared Retrofit, and
          // UserRepository if they do not exist yet.
          return (T) new AlarmSettingsImp(singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.provideAlertSettingsApiProvider.get(), singletonCImpl.bindUserRepositoryProvider.get())
          ;

          case 7: // com.quavovan.data.local.AppDatabase 
          // The AppDatabase is built from the Context, the SupportFactory and AppPreferences, so
          // its first request resolves SecurityUtil first.
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSupportFactoryProvider.get(), singletonCImpl.provideAuthPreferencesProvider.get());

          case 8: // net.sqlcipher.database.SupportFactory 
          // This SQLCipher SupportFactory is built from the same SecurityUtil instance that
          // injectQuavovanApplication2 hands to the application, because both read
          // securityUtilProvider.
          return (T) DatabaseModule_ProvideSupportFactoryFactory.provideSupportFactory(singletonCImpl.securityUtilProvider.get());

          case 9: // com.quavovan.data.remote.service.AlertSettingsApi 
          // Like the other NetworkModule services, AlertSettingsApi is created from the one shared
          // Retrofit.
          return (T) NetworkModule_ProvideAlertSettingsApiFactory.provideAlertSettingsApi(singletonCImpl.provideRetrofitProvider.get());

          case 10: // retrofit2.Retrofit 
          // The shared base for every NetworkModule API: cases 9, 16, 23, 30, 40, 42, 44 and 46
          // all build their service from this Retrofit.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 11: // okhttp3.OkHttpClient 
          // The OkHttpClient is built from the single AuthInterceptor instance, so every Retrofit
          // service in cases 9 through 46 shares that client.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideAuthInterceptorProvider.get());

          case 12: // com.quavovan.data.remote.util.AuthInterceptor 
          return (T) NetworkModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(singletonCImpl.provideTokenManagerProvider.get());

          case 13: // com.quavovan.data.remote.util.TokenManager 
          // TokenManager is built over AppPreferences, which ties the network chain back to the
          // Context.
          return (T) NetworkModule_ProvideTokenManagerFactory.provideTokenManager(singletonCImpl.provideAuthPreferencesProvider.get());

          case 14: // com.google.gson.Gson 
          // Gson has no dependencies and is shared by both the main Retrofit and the DeepSeek
          // Retrofit.
          return (T) NetworkModule_ProvideGsonFactory.provideGson();

          case 15: // com.quavovan.data.repository.UserRepositoryImpl 
          return (T) new UserRepositoryImpl(singletonCImpl.provideUserApiProvider.get(), singletonCImpl.provideUserDaoProvider.get(), singletonCImpl.provideAuthPreferencesProvider.get())
          ;

          case 16: // com.quavovan.data.remote.service.UserService 
          return (T) NetworkModule_ProvideUserApiFactory.provideUserApi(singletonCImpl.provideRetrofitProvider.get());

          case 17: // com.quavovan.data.local.dao.UserDao 
          // The DAO comes from the cached AppDatabase, so every UserDao user shares one database.
          return (T) DatabaseModule_ProvideUserDaoFactory.provideUserDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 18: // com.quavovan.data.repository.TriggeredAlarmImp 
          return (T) new TriggeredAlarmImp(singletonCImpl.provideAppDatabaseProvider.get())
          ;

          case 19: // com.zenlator.cgmlib.CgmManager 
          // CgmManager comes from a no-argument provider method. provideCGMInstanceProvider's
          // DoubleCheck keeps one instance for the whole root.
          return (T) AppModule_ProvideCGMInstanceFactory.provideCGMInstance();

          case 20: // com.quavovan.data.repository.NotificationRepositoryImpl 
          // NotificationRepositoryImpl needs UserRepository, so its first build also builds
          // UserRepositoryImpl if that does not exist yet.
          return (T) new NotificationRepositoryImpl(singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.bindUserRepositoryProvider.get())
          ;

          case 21: // com.quavovan.presentation.utility.RecordIntakeService 
          // RecordIntakeService shares IntakeLogRepository with the drug, food and chart
          // ViewModels.
          return (T) new RecordIntakeService(singletonCImpl.bindIntakeLogRepositoryProvider.get())
          ;

          case 22: // com.quavovan.data.repository.IntakeLogRepositoryImp 
          return (T) new IntakeLogRepositoryImp(singletonCImpl.provideIntakeLogApiProvider.get(), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.bindUserRepositoryProvider.get())
          ;

          case 23: // com.quavovan.data.remote.service.IntakeLogService 
          return (T) NetworkModule_ProvideIntakeLogApiFactory.provideIntakeLogApi(singletonCImpl.provideRetrofitProvider.get());

          case 24: // com.quavovan.data.repository.LogRepositoryImpl 
          return (T) new LogRepositoryImpl(singletonCImpl.provideAppDatabaseProvider.get())
          ;

          case 25: // com.quavovan.presentation.utility.SyncAlarmSettings 
          // SyncAlarmSettings holds the same AlarmSettingsRepository and UserRepository instances
          // as the ViewModels do.
          return (T) new SyncAlarmSettings(singletonCImpl.bindAlarmSettingsProvider.get(), singletonCImpl.bindUserRepositoryProvider.get())
          ;

          case 26: // com.quavovan.presentation.utility.GlucoseSyncService 
          // GlucoseSyncService combines the local GlucoseRepository, the remote
          // BloodSugarRepository and UserRepository. All three are cached, so CGMHelper's copy is
          // this same one.
          return (T) new GlucoseSyncService(singletonCImpl.bindGlucoseRepositoryProvider.get(), singletonCImpl.bindBloodSugarRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get())
          ;

          case 27: // com.quavovan.data.repository.GlucoseRepositoryImp 
          // GlucoseRepositoryImp needs GlucoseDao (28), which in turn needs AppDatabase (7).
          return (T) new GlucoseRepositoryImp(singletonCImpl.provideGlucoseDaoProvider.get(), singletonCImpl.bindUserRepositoryProvider.get())
          ;

          case 28: // com.quavovan.data.local.dao.GlucoseDao 
          // Reads the DAO from the shared AppDatabase.
          return (T) DatabaseModule_ProvideGlucoseDaoFactory.provideGlucoseDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 29: // com.quavovan.data.repository.BloodSugarRepositoryImp 
          return (T) new BloodSugarRepositoryImp(singletonCImpl.provideBloodSugarApiProvider.get())
          ;

          case 30: // com.quavovan.data.remote.service.BloodSugarService 
          return (T) NetworkModule_ProvideBloodSugarApiFactory.provideBloodSugarApi(singletonCImpl.provideRetrofitProvider.get());

          case 31: // com.quavovan.presentation.utility.GlucoseTrendService 
          // GlucoseTrendService shares BloodSugarRepository with GlucoseSyncService.
          return (T) new GlucoseTrendService(singletonCImpl.bindBloodSugarRepositoryProvider.get())
          ;

          case 32: // com.quavovan.presentation.utility.CGMHelper 
          // CGMHelper takes six arguments. Its first build may cascade into GlucoseSyncService
          // (26) and GlucoseAlarmManager (3), each with its own chain.
          return (T) new CGMHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCGMInstanceProvider.get(), singletonCImpl.bindGlucoseRepositoryProvider.get(), singletonCImpl.provideAuthPreferencesProvider.get(), singletonCImpl.glucoseSyncServiceProvider.get(), singletonCImpl.glucoseAlarmManagerProvider.get())
          ;

          case 33: // com.quavovan.presentation.feature.home.glucoseCard.GlucoseLevelUtil 
          // GlucoseLevelUtil holds the same AlarmSettingsRepository, CgmManager and LogRepository
          // as the rest of the graph.
          return (T) new GlucoseLevelUtil(singletonCImpl.bindAlarmSettingsProvider.get(), singletonCImpl.provideCGMInstanceProvider.get(), singletonCImpl.bindLogRepositoryProvider.get())
          ;

          case 34: // com.quavovan.data.repository.DeepSeekImp 
          // DeepSeekImp gets a new DeepSeekApiService and the value from provideAuthToken(). This
          // case runs once per root because bindDeepSeekRepositoryProvider caches the result.
          return (T) new DeepSeekImp(singletonCImpl.deepSeekApiService(), DeepSeekNetworkModule_ProvideAuthTokenFactory.provideAuthToken())
          ;

          case 35: // com.quavovan.data.repository.ChatLocalRepositoryImpl 
          return (T) new ChatLocalRepositoryImpl(singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.bindUserRepositoryProvider.get())
          ;

          case 36: // com.quavovan.data.repository.GadgetRepositoryImp 
          // GadgetRepositoryImp uses the same AppDatabase and UserRepository as the other local
          // repositories.
          return (T) new GadgetRepositoryImp(singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.bindUserRepositoryProvider.get())
          ;

          case 37: // com.quavovan.sensorActivityRecognition.SensorManager 
          // SensorManager needs ActivityRepository, so its first get() builds
          // ActivityRepositoryImpl (38) through bindActivityRepositoryProvider.
          return (T) new SensorManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindActivityRepositoryProvider.get())
          ;

          case 38: // com.quavovan.data.repository.ActivityRepositoryImpl 
          return (T) new ActivityRepositoryImpl(singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.bindUserRepositoryProvider.get())
          ;

          case 39: // com.quavovan.data.repository.UpdateRepositoryImp 
          return (T) new UpdateRepositoryImp(singletonCImpl.provideUpdateApiProvider.get())
          ;

          case 40: // com.quavovan.data.remote.service.UpdateService 
          return (T) NetworkModule_ProvideUpdateApiFactory.provideUpdateApi(singletonCImpl.provideRetrofitProvider.get());

          case 41: // com.quavovan.data.repository.AvatarRepositoryImp 
          return (T) new AvatarRepositoryImp(singletonCImpl.provideAvatarServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
          ;

          case 42: // com.quavovan.data.remote.service.AvatarService 
          return (T) NetworkModule_ProvideAvatarServiceFactory.provideAvatarService(singletonCImpl.provideRetrofitProvider.get());

          case 43: // com.quavovan.data.repository.AuthRepositoryImpl 
          // AuthRepositoryImpl uses the same TokenManager instance that AuthInterceptor was built
          // with.
          return (T) new AuthRepositoryImpl(singletonCImpl.provideAuthApiProvider.get(), singletonCImpl.provideTokenManagerProvider.get())
          ;

          case 44: // com.quavovan.data.remote.service.AuthApi 
          return (T) NetworkModule_ProvideAuthApiFactory.provideAuthApi(singletonCImpl.provideRetrofitProvider.get());

          case 45: // com.quavovan.data.repository.SharingRepositoryImpl 
          // SharingRepositoryImpl depends only on SharingRequestService from the shared Retrofit.
          return (T) new SharingRepositoryImpl(singletonCImpl.provideSharingApiProvider.get())
          ;

          case 46: // com.quavovan.data.remote.service.SharingRequestService 
          return (T) NetworkModule_ProvideSharingApiFactory.provideSharingApi(singletonCImpl.provideRetrofitProvider.get());

          case 47: // com.quavovan.services.helper.NotificationHelper 
          // NotificationHelper needs only the Context. Both monitoring services share it through
          // notificationHelperProvider.
          return (T) new NotificationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reachable only if initialize passes an id with no case here. Valid ids are 0 through
          // 47.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
