/*
 * Tells Hilt which concrete class to hand out whenever one of the repository interfaces is
 * requested anywhere in the app. Each abstract @Binds method maps one implementation type to its
 * interface. Dagger generates the wiring at compile time, so no method here has a body or is ever
 * called directly. The module is installed in the singleton component and every binding is scoped
 * @Singleton, so all injection sites receive the same instance of each repository for the life of
 * the application.
 */
package com.quavovan.data.repository.di

import com.quavovan.data.repository.ActivityRepository
import com.quavovan.data.repository.ActivityRepositoryImpl
import com.quavovan.data.repository.AlarmSettingsImp
import com.quavovan.data.repository.AlarmSettingsRepository
import com.quavovan.data.repository.AuthRepository
import com.quavovan.data.repository.AuthRepositoryImpl
import com.quavovan.data.repository.AvatarRepository
import com.quavovan.data.repository.AvatarRepositoryImp
import com.quavovan.data.repository.BloodSugarRepository
import com.quavovan.data.repository.BloodSugarRepositoryImp
import com.quavovan.data.repository.ChatLocalRepository
import com.quavovan.data.repository.ChatLocalRepositoryImpl
import com.quavovan.data.repository.DeepSeekImp
import com.quavovan.data.repository.DeepSeekRepository
import com.quavovan.data.repository.GadgetRepository
import com.quavovan.data.repository.GadgetRepositoryImp
import com.quavovan.data.repository.GlucoseRepository
import com.quavovan.data.repository.GlucoseRepositoryImp
import com.quavovan.data.repository.IntakeLogRepository
import com.quavovan.data.repository.IntakeLogRepositoryImp
import com.quavovan.data.repository.LogRepository
import com.quavovan.data.repository.LogRepositoryImpl
import com.quavovan.data.repository.NotificationRepository
import com.quavovan.data.repository.NotificationRepositoryImpl
import com.quavovan.data.repository.SharingRepository
import com.quavovan.data.repository.SharingRepositoryImpl
import com.quavovan.data.repository.TriggeredAlarmImp
import com.quavovan.data.repository.TriggeredAlarmRepository
import com.quavovan.data.repository.UpdateRepository
import com.quavovan.data.repository.UpdateRepositoryImp
import com.quavovan.data.repository.UserRepository
import com.quavovan.data.repository.UserRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * Binding the same interface a second time, here or in another singleton-scoped module, makes
     * Dagger report a duplicate binding at compile time. To swap an implementation, change the
     * parameter type of the existing method instead.
     */
    @Binds
    @Singleton
    abstract fun bindUserRepository(
        userRepositoryImpl: UserRepositoryImpl
    ): UserRepository

    @Binds
    @Singleton
    abstract fun bindAuthRepository(
        authRepositoryImpl: AuthRepositoryImpl
    ): AuthRepository

    @Binds
    @Singleton
    abstract fun bindActivityRepository(
        activityRepositoryImpl: ActivityRepositoryImpl
    ): ActivityRepository

    @Binds
    @Singleton
    abstract fun bindSharingRepository(
        sharingRepositoryImpl: SharingRepositoryImpl
    ): SharingRepository

    @Binds
    @Singleton
    abstract fun bindNotificationRepository(
        notificationRepositoryImpl: NotificationRepositoryImpl
    ): NotificationRepository

    @Binds
    @Singleton
    abstract fun bindGadgetRepository(
        gadgetRepositoryImpl: GadgetRepositoryImp
    ): GadgetRepository

    @Binds
    @Singleton
    abstract fun bindGlucoseRepository(
        glucoseRepositoryImp: GlucoseRepositoryImp
    ): GlucoseRepository

    @Binds
    @Singleton
    abstract fun bindUpdateRepository(
        updateRepositoryImpl: UpdateRepositoryImp
    ): UpdateRepository

    @Binds
    @Singleton
    abstract fun bindIntakeLogRepository(
        intakeLogRepositoryImpl: IntakeLogRepositoryImp
    ): IntakeLogRepository

    @Binds
    @Singleton
    abstract fun bindChatLocalRepository(
        chatLocalRepositoryImpl: ChatLocalRepositoryImpl
    ): ChatLocalRepository

    @Binds
    @Singleton
    abstract fun bindDeepSeekRepository(
        deepSeekImp: DeepSeekImp
    ): DeepSeekRepository

    /**
     * Binds TriggeredAlarmRepository even though the method name stops at Triggered. Only the
     * parameter and return types matter to Dagger, and the method name is never used for lookup.
     */
    @Binds
    @Singleton
    abstract fun bindTriggered(
        triggeredAlarmImp: TriggeredAlarmImp
    ): TriggeredAlarmRepository

    @Binds
    @Singleton
    abstract fun bindAlarmSettings(
        alarmSettingsImp: AlarmSettingsImp
    ): AlarmSettingsRepository

    @Binds
    @Singleton
    abstract fun bindBloodSugarRepository(
        bloodSugarRepositoryImpl: BloodSugarRepositoryImp
    ): BloodSugarRepository

    @Binds
    @Singleton
    abstract fun bindAvatarRepository(
        avatarRepositoryImp: AvatarRepositoryImp
    ): AvatarRepository

    @Binds
    @Singleton
    abstract fun bindLogRepository(
        logRepositoryImpl: LogRepositoryImpl
    ): LogRepository
}
