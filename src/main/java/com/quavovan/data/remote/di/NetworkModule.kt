/*
 * Wires the backend client as one chain: AppPreferences feeds TokenManager, TokenManager feeds
 * AuthInterceptor, and AuthInterceptor is added to the OkHttpClient used by the Retrofit that
 * creates every service. Each provider is a Singleton, so all services share one Retrofit, one
 * client and one interceptor. The Gson provided here is also the one the DeepSeekRetrofit binding
 * uses.
 */
package com.quavovan.data.remote.di

import com.google.gson.Gson
import com.quavovan.BuildConfig
import com.quavovan.data.local.AppPreferences
import com.quavovan.data.remote.service.AlertSettingsApi
import com.quavovan.data.remote.service.AuthApi
import com.quavovan.data.remote.service.AvatarService
import com.quavovan.data.remote.service.BloodSugarService
import com.quavovan.data.remote.service.IntakeLogService
import com.quavovan.data.remote.service.SharingRequestService
import com.quavovan.data.remote.service.UpdateService
import com.quavovan.data.remote.service.UserService
import com.quavovan.data.remote.util.AuthInterceptor
import com.quavovan.data.remote.util.TokenManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend's client: one OkHttp client with the AuthInterceptor, one Retrofit at
 * BuildConfig.BaseUrl, and the API services made from it.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Only one instance exists, so everything that injects a TokenManager gets the same one built
     * from AppPreferences.
     */
    @Provides
    @Singleton
    fun provideTokenManager(appPreferences: AppPreferences): TokenManager = TokenManager(appPreferences)

    @Provides
    @Singleton
    fun provideAuthInterceptor(tokenManager: TokenManager): AuthInterceptor = AuthInterceptor(tokenManager)

    /**
     * The interceptor runs on every request from this client. Connects and reads each time out
     * after 30 seconds.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(authInterceptor: AuthInterceptor): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(authInterceptor)
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * A plain Gson with default settings, shared by both Retrofit builders.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    /**
     * The base URL must end in a slash, or Retrofit's builder throws.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.BaseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    /**
     * Each service is created from the same Retrofit once and then reused, since both are
     * singletons.
     */
    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)

    @Provides
    @Singleton
    fun provideAlertSettingsApi(retrofit: Retrofit): AlertSettingsApi = retrofit.create(AlertSettingsApi::class.java)

    @Provides
    @Singleton
    fun provideIntakeLogApi(retrofit: Retrofit): IntakeLogService = retrofit.create(IntakeLogService::class.java)

    @Provides
    @Singleton
    fun provideBloodSugarApi(retrofit: Retrofit): BloodSugarService = retrofit.create(BloodSugarService::class.java)

    @Provides
    @Singleton
    fun provideUpdateApi(retrofit: Retrofit): UpdateService = retrofit.create(UpdateService::class.java)

    @Provides
    @Singleton
    fun provideAvatarService(retrofit: Retrofit): AvatarService = retrofit.create(AvatarService::class.java)

    @Provides
    @Singleton
    fun provideAuthApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Provides
    @Singleton
    fun provideSharingApi(retrofit: Retrofit): SharingRequestService = retrofit.create(SharingRequestService::class.java)
}
