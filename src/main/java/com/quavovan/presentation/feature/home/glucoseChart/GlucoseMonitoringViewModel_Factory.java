/*
 * Dagger factory that builds a GlucoseMonitoringViewModel from two repository providers. Each call
 * to get pulls one instance from each provider and hands both to newInstance, so every call
 * constructs a new view model. Whether the repositories themselves are shared depends on how the
 * providers are scoped.
 */
package com.quavovan.presentation.feature.home.glucoseChart;

import com.quavovan.data.repository.AlarmSettingsRepository;
import com.quavovan.data.repository.GlucoseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GlucoseMonitoringViewModel_Factory implements Factory<GlucoseMonitoringViewModel> {
    private final Provider<AlarmSettingsRepository> alarmSettingsRepositoryProvider;
    private final Provider<GlucoseRepository> cgmGlucoseRepositoryProvider;

    /**
     * The constructor takes the glucose repository provider first and the alarm settings provider
     * second, the same order newInstance uses.
     */
    public GlucoseMonitoringViewModel_Factory(Provider<GlucoseRepository> provider, Provider<AlarmSettingsRepository> provider2) {
        this.cgmGlucoseRepositoryProvider = provider;
        this.alarmSettingsRepositoryProvider = provider2;
    }

    public static GlucoseMonitoringViewModel_Factory create(Provider<GlucoseRepository> provider, Provider<AlarmSettingsRepository> provider2) {
        return new GlucoseMonitoringViewModel_Factory(provider, provider2);
    }

    /**
     * Builds the view model directly from repositories that are already resolved, without going
     * through the providers.
     */
    public static GlucoseMonitoringViewModel newInstance(GlucoseRepository glucoseRepository, AlarmSettingsRepository alarmSettingsRepository) {
        return new GlucoseMonitoringViewModel(glucoseRepository, alarmSettingsRepository);
    }

    @Override // javax.inject.Provider
    public GlucoseMonitoringViewModel get() {
        // Both providers are resolved on every call; nothing is cached in this factory.
        return newInstance(this.cgmGlucoseRepositoryProvider.get(), this.alarmSettingsRepositoryProvider.get());
    }
}
