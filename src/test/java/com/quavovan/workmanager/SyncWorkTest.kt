package com.quavovan.workmanager

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavovan.QuavovanApplication
import com.quavovan.Ui
import com.quavovan.data.local.AppDatabase
import com.quavovan.standin.BackendStandIn
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SyncWorkTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
    }

    /** SyncWorker's intake step, as its run calls it through the app's entry point: more than one page of meals. */
    @Test
    fun theIntakeSyncUploadsEveryUnsyncedPageAndMarksItSynced() {
        Ui.signedIn("09120000060")
        // The app's own database file, opened beside the app's instance, as meals logged offline.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "health_database").build()
        val userId = runBlocking { db.userDao().getUserByPhoneNumber(9120000060).first()!!.id }
        runBlocking { repeat(101) { db.intakeRecordDao().insertByFood("2026-12-15T08:%02d:00Z".format(it % 60), false, userId) } }

        val synced = runBlocking { EntryPoints.get(app, ServiceEntryPoint::class.java).recordIntakeService().syncAllRecords() }
        assertTrue(synced)
        assertEquals(101, BackendStandIn.users.getValue("09120000060").foodRecords.size)
        assertTrue(runBlocking { db.intakeRecordDao().getFoodIntakes(userId).all { it.isSynced } })
        db.close()
    }
}
