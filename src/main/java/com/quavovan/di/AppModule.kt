/*
 * Hilt module installed in the singleton component, so each object it provides is made once for
 * the whole app. The Android system services are looked up from the application context and cast
 * to their types.
 */
package com.quavovan.di

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Vibrator
import com.quavovan.data.local.AppPreferences
import com.zenlator.cgmlib.CgmManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The system services, preferences and sensor library the app's classes are given. */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * AppPreferences is built on the application context, so it does not hold on to an activity.
     */
    @Provides
    @Singleton
    fun provideAuthPreferences(@ApplicationContext context: Context): AppPreferences = AppPreferences(context)

    /**
     * CgmManager comes from its own getInstance(), so the module hands out whatever instance that
     * call returns.
     */
    @Provides
    @Singleton
    fun provideCGMInstance(): CgmManager = CgmManager.getInstance()

    /**
     * The cast throws if getSystemService returns null or a different type, and the failure
     * happens at injection time.
     */
    @Provides
    @Singleton
    fun provideAlarmManager(@ApplicationContext context: Context): AlarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    @Provides
    @Singleton
    fun provideNotificationManager(@ApplicationContext context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Provides
    @Singleton
    fun provideVibrator(@ApplicationContext context: Context): Vibrator =
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
}
