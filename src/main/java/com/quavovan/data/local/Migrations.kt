/*
 * Room migrations that only add tables: version 1 to 2 creates activity_records, whose text
 * columns hold the converters' intensity name and breakdown JSON, and version 19 to 20 creates
 * logs.
 */
package com.quavovan.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets the step run without error if the table is already present; heartRate
        // is the only nullable column.
        database.execSQL("""
            CREATE TABLE IF NOT EXISTS `activity_records` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `timestamp` INTEGER NOT NULL,
                `stepCount` INTEGER NOT NULL,
                `distance` REAL NOT NULL,
                `duration` INTEGER NOT NULL,
                `heartRate` INTEGER,
                `calories` INTEGER NOT NULL,
                `currentIntensity` TEXT NOT NULL,
                `activityBreakdown` TEXT NOT NULL
            )
        """)
    }
}

val MIGRATION_19_20: Migration = object : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `logs` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `log` TEXT NOT NULL
            )
        """
        )
    }
}
