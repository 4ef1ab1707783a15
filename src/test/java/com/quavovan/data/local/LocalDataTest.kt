/*
 * Robolectric tests of the Room DAOs, AppPreferences and packaged resources under a plain
 * Application, so QuavovanApplication's start-up is left out. Each test instance builds a fresh
 * in-memory database, closed after the test, so no rows carry over between tests.
 */
package com.quavovan.data.local

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavovan.R
import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.data.local.entity.UserEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalDataTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun glucoseIsStoredReadByUserAndWindowAndMarkedSynced() = runBlocking {
        val dao = db.glucoseDao()
        val id = dao.insertGlucose(GlucoseEntity(userId = 7, deviceTime = "2026-12-15 10:00:00", deviceTimeMillis = 1_000, glucose = "6.1", deviceSn = "AB12CD"))
        dao.insertGlucose(GlucoseEntity(userId = 7, deviceTimeMillis = 9_000, glucose = "7.0", deviceSn = "AB12CD"))
        dao.insertGlucose(GlucoseEntity(userId = 8, deviceTimeMillis = 1_500, glucose = "5.0", deviceSn = "ZZ99ZZ"))

        // Of the three rows only the first passes: the 9,000 row lies outside 500..2,000 and the
        // 1,500 row belongs to user 8, so the query filters by user as well as time.
        val window = dao.getGlucoseByDateRange(500, 2_000, 7, "CGM").first()
        assertEquals(listOf(id), window.map { it.id })
        assertEquals("6.1", window.single().glucose)

        // With the first row marked synced, user 7's unsynced page holds just the 9,000 row, and
        // user 8's row stays out.
        dao.updateSyncStatusForIds(listOf(id))
        val unsynced = dao.getUnsyncedGlucoseByDevicePaged(10, 0, 7).first()
        assertEquals(listOf("7.0"), unsynced.map { it.glucose })
    }

    @Test
    fun intakeAndUserRowsAreStored() = runBlocking {
        val intakeId = db.intakeRecordDao().insertByFood("2026-12-15T08:30:00Z", false, 7)
        // The food row shows in the food list and not in the drug list, so the two are told apart.
        assertEquals(listOf(intakeId), db.intakeRecordDao().getFoodIntakes(7).map { it.id })
        assertTrue(db.intakeRecordDao().getDrugIntakes(7).isEmpty())

        db.userDao().insertUser(UserEntity(phoneNumber = 9121234567, name = "سارا", height = 165))
        // Phone numbers are Longs with no leading zero; an unknown number reads back as null
        // rather than failing.
        val user = db.userDao().getUserByPhoneNumber(9121234567).first()
        assertEquals("سارا", user?.name)
        assertEquals(165, user?.height)
        assertNull(db.userDao().getUserByPhoneNumber(9350000000).first())
    }

    @Test
    fun preferencesKeepAndClearTokensAndKeepPhoneNumber() = runBlocking {
        val prefs = AppPreferences(context)
        prefs.saveAuthToken("access-1")
        prefs.saveRefreshToken("refresh-1")
        prefs.savePhoneNumber(9121234567)
        // A null save after a number leaves the earlier number in place, which the last assertion
        // relies on.
        prefs.savePhoneNumber(null)
        assertEquals("access-1", prefs.authToken.first())
        assertEquals("refresh-1", prefs.refreshToken.first())

        // clearTokens empties both tokens but keeps the phone number.
        prefs.clearTokens()
        assertNull(prefs.authToken.first())
        assertNull(prefs.refreshToken.first())
        assertEquals(9121234567, prefs.phoneNumber.first())
    }

    @Test
    fun packagedResourcesResolve() {
        // Checks that the app module's resources load under Robolectric: the app name, twelve
        // month names, opaque black and a bundled font.
        assertEquals("کواووان", context.getString(R.string.app_name))
        assertEquals(12, context.resources.getStringArray(R.array.persian_months).size)
        assertEquals(0xFF000000.toInt(), context.getColor(R.color.black))
        assertNotNull(ResourcesCompat.getFont(context, R.font.iransans))
    }
}
