package com.quavovan.workmanager

import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.quavovan.QuavovanApplication
import com.quavovan.Ui
import com.quavovan.data.local.AppPreferences
import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.standin.BackendStandIn
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SyncWorkTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
        runBlocking { AppPreferences(app).clearAll() }
    }

    @After
    fun settle() {
        BackendStandIn.start()
        Ui.idle(30)
    }

    /** SyncWorker's intake step, as its run calls it through the app's entry point: more than one page of meals. */
    @Test
    fun theIntakeSyncUploadsEveryUnsyncedPageAndMarksItSynced() {
        Ui.signedIn("09120000060")
        // The app's own database file, opened beside the app's instance, as meals logged offline.
        val db = Ui.database()
        // The user is looked up by the number 9120000060, without the leading zero of the sign-in
        // string.
        val userId = runBlocking { db.userDao().getUserByPhoneNumber(9120000060).first()!!.id }
        runBlocking { repeat(101) { db.intakeRecordDao().insertByFood("2026-12-15T08:%02d:00Z".format(it % 60), false, userId) } }

        val synced = runBlocking { EntryPoints.get(app, ServiceEntryPoint::class.java).recordIntakeService().syncAllRecords() }
        assertTrue(synced)
        assertEquals(101, BackendStandIn.users.getValue("09120000060").foodRecords.size)
        // Every stored meal must be marked synced, not just the first page.
        assertTrue(runBlocking { db.intakeRecordDao().getFoodIntakes(userId).all { it.isSynced } })
        db.close()
    }

    /** SyncWorker's reading step on a phone set to Persian, whose digits are not ASCII: the backend still reads each time. */
    @Test
    fun readingsFromAPhoneInPersianGoUpWithIsoTimes() {
        Ui.signedIn("09120000062")
        val db = Ui.database()
        runBlocking { db.glucoseDao().insertGlucoseList(listOf(GlucoseEntity(userId = Ui.userId(db), deviceTime = "2026-12-15 12:00:00", glucose = "90"))) }
        db.close()
        val locale = Locale.getDefault()
        // The default locale is changed only around the sync and restored in finally, so later
        // tests keep the original one.
        Locale.setDefault(Locale("fa", "IR"))
        try {
            assertTrue(runBlocking { EntryPoints.get(app, ServiceEntryPoint::class.java).glucoseSyncService().syncData() })
        } finally {
            Locale.setDefault(locale)
        }
        val sent = BackendStandIn.users.getValue("09120000062").bloodSugar.single().get("measuredAt").asString
        // measuredAt must parse as an ISO instant equal to the stored local device time read in
        // the system zone.
        assertEquals(LocalDateTime.parse("2026-12-15T12:00:00").atZone(ZoneId.systemDefault()).toInstant(), Instant.parse(sent))
    }

    /** Runs the sync worker as WorkManager does: made by the app's worker factory, run off the main thread, which keeps turning. */
    private fun runWorker(): ListenableWorker.Result {
        val background = Executors.newSingleThreadExecutor()
        val factory = app.workManagerConfiguration.workerFactory
        // The progress and foreground updaters throw, so a worker that reports progress or asks
        // for foreground fails this run.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, background,
            Dispatchers.Default, WorkManagerTaskExecutor(background), factory, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        // Uses the app's factory and falls back to reflection when it returns null; the cast fails
        // if another worker type comes back.
        val worker = factory.createWorkerWithDefaultFallback(app, SyncWorker::class.java.name, params) as SyncWorker
        val run = background.submit<ListenableWorker.Result> { runBlocking { worker.doWork() } }
        // check fails if the run is not done within Ui.until(20), so run.get() below never blocks.
        check(Ui.until(20) { run.isDone })
        return run.get()
    }

    @Test
    fun aRunWithTheStandInDownLeavesEverythingUnsyncedForTheNextRun() {
        Ui.signedIn("09120000061")
        val db = Ui.database()
        val userId = Ui.userId(db)
        runBlocking {
            repeat(3) { db.intakeRecordDao().insertByFood("2026-12-15T09:0$it:00Z", false, userId) }
            // Integer division gives 90 / 90 = 1 and 126 / 90 = 1, so both readings have the
            // device time 12:01:00.
            db.glucoseDao().insertGlucoseList(listOf(90, 126).map { GlucoseEntity(userId = userId, deviceTime = "2026-12-15 12:0${it / 90}:00", glucose = "$it") })
        }
        // Counts rows with is_synced = 0 in the named table, whose name is pasted into the SQL.
        val unsynced = { table: String -> db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table WHERE is_synced = 0").use { it.moveToFirst(); it.getInt(0) } }
        val user = BackendStandIn.users.getValue("09120000061")

        BackendStandIn.stop()
        runWorker()
        assertEquals(listOf(3, 2), listOf(unsynced("record_intake"), unsynced("glucose")))
        assertTrue(user.foodRecords.isEmpty() && user.bloodSugar.isEmpty() && user.alertSettings == null)

        BackendStandIn.start()
        // The second run must return success with no output data.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(listOf(0, 0), listOf(unsynced("record_intake"), unsynced("glucose")))
        assertEquals(listOf(3, 2), listOf(user.foodRecords.size, user.bloodSugar.size))
        // The same successful run also uploads the alert settings.
        assertTrue(user.alertSettings != null)
        db.close()
    }
}
