/*
 * Room database declaration: ten entity classes become tables, one converter set applies
 * throughout, and each abstract accessor returns a DAO that Room's generated subclass implements
 * over this same database instance.
 */
package com.quavovan.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quavovan.data.local.dao.ActivityRecordDao
import com.quavovan.data.local.dao.AlarmSettingsDao
import com.quavovan.data.local.dao.ChatMessageDao
import com.quavovan.data.local.dao.GadgetDao
import com.quavovan.data.local.dao.GlucoseDao
import com.quavovan.data.local.dao.LogDao
import com.quavovan.data.local.dao.NotificationDao
import com.quavovan.data.local.dao.RecordIntakeDao
import com.quavovan.data.local.dao.TriggeredAlarmDao
import com.quavovan.data.local.dao.UserDao
import com.quavovan.data.local.entity.ActivityRecordEntity
import com.quavovan.data.local.entity.AlarmSettings
import com.quavovan.data.local.entity.ChatMessageEntity
import com.quavovan.data.local.entity.GadgetEntity
import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.data.local.entity.LogEntity
import com.quavovan.data.local.entity.NotificationEntity
import com.quavovan.data.local.entity.RecordIntakeEntity
import com.quavovan.data.local.entity.TriggeredAlarm
import com.quavovan.data.local.entity.UserEntity

/**
 * Changing any listed entity's columns requires raising version, and the builder then needs a
 * migration or destructive fallback, or opening an older database file fails; exportSchema keeps
 * each version's schema as JSON.
 */
@Database(
    entities = [
        UserEntity::class,
        GlucoseEntity::class,
        ActivityRecordEntity::class,
        RecordIntakeEntity::class,
        ChatMessageEntity::class,
        GadgetEntity::class,
        AlarmSettings::class,
        TriggeredAlarm::class,
        LogEntity::class,
        NotificationEntity::class
    ],
    version = 29,
    exportSchema = true
)
/**
 * Fields in any of these entities or DAOs whose types SQLite cannot store directly are mapped
 * through Converters.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates each accessor's body, so adding a DAO here needs only an abstract function
     * returning a class annotated with Dao.
     */
    abstract fun userDao(): UserDao
    abstract fun glucoseDao(): GlucoseDao
    abstract fun activityRecordDao(): ActivityRecordDao
    abstract fun intakeRecordDao(): RecordIntakeDao
    abstract fun chatMessageDao(): ChatMessageDao
    abstract fun gadgetDao(): GadgetDao
    abstract fun alarmSettingsDao(): AlarmSettingsDao
    abstract fun triggeredAlarmDao(): TriggeredAlarmDao
    abstract fun logDao(): LogDao
    abstract fun notificationDao(): NotificationDao
}
