/*
 * Builds the app's Room database on top of SQLCipher and exposes it and two of its DAOs to Hilt.
 * provideSupportFactory turns the key from SecurityUtil into passphrase bytes. provideAppDatabase
 * removes any existing database file, then builds the database through that factory with a
 * creation callback that seeds a welcome chat message. It records the result in
 * appDatabaseInstance so the callback can reach it. The DAO providers take that singleton
 * database, so every consumer works on the same instance.
 */
package com.quavovan.di

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.quavovan.data.fakeData.ChatDefaults
import com.quavovan.data.local.AppDatabase
import com.quavovan.data.local.AppPreferences
import com.quavovan.data.local.dao.GlucoseDao
import com.quavovan.data.local.dao.UserDao
import com.quavovan.data.mapper.toEntity
import com.quavovan.presentation.utility.security.SecurityUtil

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Volatile
    private var appDatabaseInstance: AppDatabase? = null

    private fun provideBuiltDatabase(
        context: Context,
        supportFactory: SupportFactory
    ): AppDatabase {
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "health_database"
        )
            .openHelperFactory(supportFactory)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext context: Context,
        supportFactory: SupportFactory,
        appPreferences: AppPreferences
    ): AppDatabase {
        // Delete any existing database file and clear stored tokens
        val dbFile = context.getDatabasePath("health_database")
        if (dbFile.exists()) {
            // Blocks until the deletion and token clearing are done
            runBlocking {
                dbFile.delete()
                appPreferences.clearTokens()
            }
        }

        val database = Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "health_database"
        )
            .fallbackToDestructiveMigration()
            .addCallback(object : RoomDatabase.Callback() {
                // Room calls this only when it creates the schema in a new file. Because any
                // existing file is deleted above, the seed is inserted on the first open after
                // provisioning.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    // Seed welcome message on a background thread
                    CoroutineScope(Dispatchers.IO).launch {
                        // Depends on the assignment after build() having already run; if this
                        // coroutine ran earlier, the !! would throw inside it.
                        val database = appDatabaseInstance!!
                        val chatDefaults = ChatDefaults(context)
                        database.chatMessageDao().insert(
                            chatDefaults.WELCOME_MESSAGE.toEntity()
                        )
                    }
                }
            })
            .openHelperFactory(supportFactory)
            .build()

        // Publishes the instance for the creation callback before it is returned to Hilt for
        // caching.
        appDatabaseInstance = database
        return database
    }

    @Provides
    @Singleton
    fun provideSupportFactory(securityUtil: SecurityUtil): SupportFactory {
        // SupportFactory hands these bytes to SQLCipher as the passphrase whenever the open helper
        // opens the file.
        val keyBytes = SQLiteDatabase.getBytes(securityUtil.getDatabaseKeySync().toCharArray())
        return SupportFactory(keyBytes)
    }

    @Provides
    @Singleton
    fun provideUserDao(database: AppDatabase): UserDao = database.userDao()

    @Provides
    @Singleton
    fun provideGlucoseDao(database: AppDatabase): GlucoseDao = database.glucoseDao()
}
