/*
 * Robolectric tests that drive the app's repositories through the Retrofit, OkHttp and Gson setup
 * from NetworkModule against BackendStandIn, with an in-memory database for local rows. One chain
 * is built per test instance: AppPreferences feeds the token manager, whose auth interceptor sits
 * in the OkHttp client under Retrofit. The init block starts BackendStandIn and clears
 * preferences, and signedUp gives a test its own fresh account before it calls other endpoints.
 */
package com.quavovan.data.remote

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quavovan.data.local.AppDatabase
import com.quavovan.data.local.AppPreferences
import com.quavovan.data.model.AlertSettingsNetwork
import com.quavovan.data.model.BloodSugarRequest
import com.quavovan.data.model.ChatMessage
import com.quavovan.data.remote.di.DeepSeekNetworkModule
import com.quavovan.data.remote.di.NetworkModule
import com.quavovan.data.repository.AlarmSettingsImp
import com.quavovan.data.repository.AuthRepositoryImpl
import com.quavovan.data.repository.BloodSugarRepositoryImp
import com.quavovan.data.repository.DeepSeekImp
import com.quavovan.data.repository.IntakeLogRepositoryImp
import com.quavovan.data.repository.SharingRepositoryImpl
import com.quavovan.data.repository.UpdateRepositoryImp
import com.quavovan.data.repository.UserRepositoryImpl
import com.quavovan.standin.BackendStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendApiTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val prefs = AppPreferences(context)
    private val tokenManager = NetworkModule.provideTokenManager(prefs)
    /**
     * Every repository here shares this retrofit, so a token saved by signup or login goes out on
     * their later calls through the interceptor.
     */
    private val retrofit = NetworkModule.provideRetrofit(
        NetworkModule.provideOkHttpClient(NetworkModule.provideAuthInterceptor(tokenManager)), NetworkModule.provideGson()
    )
    private val auth = AuthRepositoryImpl(NetworkModule.provideAuthApi(retrofit), tokenManager)
    private val users = UserRepositoryImpl(NetworkModule.provideUserApi(retrofit), db.userDao(), prefs)

    init {
        BackendStandIn.start()
        // Clearing every preference makes each test start signed out, with no token or phone
        // number left from another test.
        runBlocking { prefs.clearAll() }
    }

    @After
    fun close() = db.close()

    /** Signs a fresh number up through the code the stand-in sent, as a user reads it from the SMS. */
    private fun signedUp(phone: String, name: String = "مریم") = runBlocking {
        val otp = auth.sendOtp(phone).getOrThrow()
        // A number seen before would report an existing user, so each test signs up its own
        // number.
        assertFalse(otp.userExists)
        assertTrue(auth.signup(name, phone, BackendStandIn.otps.getValue(phone).code).isSuccess)
        // toLong drops the leading zero, so "0123" would be saved as 123, the form the user row is
        // later looked up by.
        prefs.savePhoneNumber(phone.toLong())
    }

    @Test
    fun signupThenLoginSavesTokensThatFetchTheCurrentUser() = runBlocking {
        signedUp("09120000001")
        val otp = auth.sendOtp("09120000001").getOrThrow()
        // The second request reports the account and BackendStandIn's code length, so login is the
        // path from here.
        assertTrue(otp.userExists)
        assertEquals(BackendStandIn.CODE_LENGTH, otp.codeLength)
        val tokens = auth.login("09120000001", BackendStandIn.otps.getValue("09120000001").code).getOrThrow()
        // Login saves the access token into prefs, and isJwtExpired must judge it still valid.
        assertEquals(tokens.accessToken, prefs.authToken.first())
        assertFalse(prefs.isJwtExpired(tokens.accessToken))

        users.saveUser()
        // After saveUser the signed-up name is in the local user table under the saved number.
        assertEquals("مریم", db.userDao().getUserByPhoneNumber(9120000001).first()?.name)
    }

    @Test
    fun wrongCodeAndMissingTokenAreRefusedWithTheServersMessage() = runBlocking {
        auth.sendOtp("09120000002").getOrThrow()
        val refused = auth.login("09120000002", "00000x")
        // A wrong code fails with the server's message as the exception's message and saves no
        // token.
        assertEquals("کد تایید نادرست است", refused.exceptionOrNull()?.message)
        assertEquals(null, prefs.authToken.first())
        val anonymous = SharingRepositoryImpl(NetworkModule.provideSharingApi(retrofit)).getAllSubmittedRequests()
        // With no token saved, a call that needs one fails with the sign-in message the server
        // sends.
        assertEquals("ابتدا وارد شوید", anonymous.exceptionOrNull()?.message)
    }

    @Test
    fun alertSettingsAreSavedAndReadBack() = runBlocking {
        signedUp("09120000003")
        val alarms = AlarmSettingsImp(db, NetworkModule.provideAlertSettingsApi(retrofit), users)
        // Before anything is saved reading fails, so the read after saving can only return what
        // this test saved.
        assertTrue(alarms.getSettingsFromNetwork().isFailure)
        val settings = AlertSettingsNetwork(70, 5, "SOUND", 180, 10, "VIBRATE", null, 5, "SOUND", null, null, 5, "SOUND",
            null, 54, 5, "SOUND", true, 20, 15, "SYSTEM")
        assertTrue(alarms.saveSettingsFromNetwork(settings).isSuccess)
        // assertEquals compares the whole object, so every positional field must survive the save
        // and the read.
        assertEquals(settings, alarms.getSettingsFromNetwork().getOrThrow())
    }

    @Test
    fun bloodSugarIntakeAndSharingReachTheBackend() = runBlocking {
        signedUp("09120000004")
        val bloodSugar = BloodSugarRepositoryImp(NetworkModule.provideBloodSugarApi(retrofit))
        bloodSugar.batchInsertBloodSugar(listOf(
            BloodSugarRequest(110.0, measuredAt = "2026-12-15T08:00:00Z"),
            BloodSugarRequest(145.0, "MANUAL", "2026-12-15T12:00:00Z"))).getOrThrow()
        val morning = bloodSugar.getBloodSugarBetween("2026-12-15T07:00:00Z", "2026-12-15T09:00:00Z").getOrThrow()
        // Only the 110 reading falls inside the two-hour window, so the query filters on measured
        // time.
        assertEquals(listOf(110.0), morning.map { it.value })

        val intake = IntakeLogRepositoryImp(NetworkModule.provideIntakeLogApi(retrofit), db, users)
        intake.createFoodRecord("2026-12-15T08:30:00Z").getOrThrow()
        intake.createDrugRecord("2026-12-15T09:00:00Z").getOrThrow()
        val stored = BackendStandIn.users.getValue("09120000004")
        // Checked on BackendStandIn's record of this user, which shows the intake calls reached
        // it.
        assertEquals(listOf("2026-12-15T08:30:00Z"), stored.foodRecords)
        assertEquals(listOf("2026-12-15T09:00:00Z"), stored.drugRecords)

        val sharing = SharingRepositoryImpl(NetworkModule.provideSharingApi(retrofit))
        sharing.sendSharingRequest("علی", "09350000000").getOrThrow()
        // Adding the same contact number again fails with the server's duplicate message.
        assertEquals("این شماره از پیش افزوده شده است", sharing.sendSharingRequest("علی", "09350000000").exceptionOrNull()?.message)
        assertEquals(listOf("علی"), sharing.getAllSubmittedRequests().getOrThrow().map { it.contactName })
        sharing.deleteSharingRequest("09350000000").getOrThrow()
        // Deleting by the contact's number leaves the submitted list empty again.
        assertTrue(sharing.getAllSubmittedRequests().getOrThrow().isEmpty())
    }

    @Test
    fun versionCheckAndChatReply() = runBlocking {
        signedUp("09120000005")
        // These properties set BackendStandIn's latest version and change log; with latest version
        // 3 the check called with 1 must report an update required, and the text after "feature:"
        // becomes the entry's description.
        System.setProperty("standin.latestVersionCode", "3")
        System.setProperty("standin.changeLog", "feature:نمودار تازه")
        val update = UpdateRepositoryImp(NetworkModule.provideUpdateApi(retrofit)).checkAppVersion(1, "fa").getOrThrow()
        assertTrue(update.updateRequired)
        assertEquals("نمودار تازه", update.changeLogs?.single()?.description)
        // Cleared so this latest version does not reach later tests.
        System.clearProperty("standin.latestVersionCode")

        val chat = DeepSeekImp(
            DeepSeekNetworkModule.provideApiService(DeepSeekNetworkModule.provideRetrofit(DeepSeekNetworkModule.provideHttpClient(), NetworkModule.provideGson())),
            DeepSeekNetworkModule.provideAuthToken()
        )
        // The chat client has its own network module and token, apart from the chain above; the
        // reply must contain the question, and BackendStandIn's last recorded request must name
        // the model sent.
        val reply = chat.sendMessage(listOf(ChatMessage("user", "قند ناشتا چند باشد؟")), "deepseek-chat", false).body()!!
        assertTrue(reply.choices.single().message.content.contains("قند ناشتا چند باشد؟"))
        assertEquals("deepseek-chat", BackendStandIn.chatRequests.last().get("model").asString)
    }
}
