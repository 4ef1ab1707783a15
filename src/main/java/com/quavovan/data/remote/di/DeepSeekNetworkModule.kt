/*
 * Builds the client for DeepSeekApiService: a plain OkHttp client with fixed timeouts, and a
 * Retrofit bound under the DeepSeekRetrofit qualifier that uses the shared Gson. The service is
 * created from that Retrofit. None of these provides is scoped, so each injection builds new
 * objects.
 */
package com.quavovan.data.remote.di

import com.google.gson.Gson
import com.quavovan.BuildConfig
import com.quavovan.data.remote.service.DeepSeekApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Marks the chat API's Retrofit, kept apart from the backend's. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DeepSeekRetrofit

/**
 * The chat completion API's client: its own OkHttp client without the backend's token, at
 * BuildConfig.DeepSeekBaseUrl, with the API key from BuildConfig.DeepSeekApiKey.
 */
@Module
@InstallIn(SingletonComponent::class)
object DeepSeekNetworkModule {

    /**
     * No interceptors are added, and reads may take up to 60 seconds, twice the connect timeout.
     */
    @Provides
    fun provideHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * Retrofit only accepts a baseUrl that ends in a slash.
     */
    @Provides
    @DeepSeekRetrofit
    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.DeepSeekBaseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    @Provides
    fun provideApiService(@DeepSeekRetrofit retrofit: Retrofit): DeepSeekApiService =
        retrofit.create(DeepSeekApiService::class.java)

    /**
     * Returns the key as a plain String with no qualifier.
     */
    @Provides
    fun provideAuthToken(): String = BuildConfig.DeepSeekApiKey
}
