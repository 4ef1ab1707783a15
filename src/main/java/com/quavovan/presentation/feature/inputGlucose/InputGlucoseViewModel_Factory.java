/*
 * Dagger factory building an InputGlucoseViewModel from a Context and two repositories. Each call
 * to get resolves all three providers and passes them to newInstance, so every call constructs a
 * new view model. The QualifierMetadata records that the Context binding carries Hilt's
 * ApplicationContext qualifier.
 */
package com.quavovan.presentation.feature.inputGlucose;

import android.content.Context;

import com.quavovan.data.repository.GlucoseRepository;
import com.quavovan.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class InputGlucoseViewModel_Factory implements Factory<InputGlucoseViewModel> {
    /**
     * Bound under Hilt's ApplicationContext qualifier, which supplies the Application context
     * rather than an Activity.
     */
    private final Provider<Context> contextProvider;
    private final Provider<GlucoseRepository> glucoseRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public InputGlucoseViewModel_Factory(Provider<Context> provider, Provider<GlucoseRepository> provider2, Provider<UserRepository> provider3) {
        this.contextProvider = provider;
        this.glucoseRepositoryProvider = provider2;
        this.userRepositoryProvider = provider3;
    }

    public static InputGlucoseViewModel_Factory create(Provider<Context> provider, Provider<GlucoseRepository> provider2, Provider<UserRepository> provider3) {
        return new InputGlucoseViewModel_Factory(provider, provider2, provider3);
    }

    /**
     * The constructor order is context, glucose repository, then user repository, and get resolves
     * the providers in that same order.
     */
    public static InputGlucoseViewModel newInstance(Context context, GlucoseRepository glucoseRepository, UserRepository userRepository) {
        return new InputGlucoseViewModel(context, glucoseRepository, userRepository);
    }

    @Override // javax.inject.Provider
    public InputGlucoseViewModel get() {
        // All three providers are resolved anew on each call; the factory caches nothing.
        return newInstance(this.contextProvider.get(), this.glucoseRepositoryProvider.get(), this.userRepositoryProvider.get());
    }
}
