/*
 * Checks the glucose charts that the MPAndroidChart library draws: the small home LineChart and
 * the CombinedChart on the chart detail screen with its time-span tabs. withReadings signs in,
 * writes readings and a meal straight into the app's database, closes that connection and opens a
 * new activity so the data is loaded fresh. find walks the view tree to reach the chart views,
 * whose data sets are then counted. The expected counts follow from the reading ages: a span of N
 * hours counts the CGM readings newer than N hours, and the manual reading is never counted.
 */
package com.quavovan.presentation.chart

import android.content.pm.ActivityInfo
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.LineChart
import com.quavovan.MainActivity
import com.quavovan.QuavovanApplication
import com.quavovan.R
import com.quavovan.Ui
import com.quavovan.data.local.AppPreferences
import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.data.local.entity.RecordIntakeEntity
import com.quavovan.standin.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class GlucoseChartTest {
    private val app: QuavovanApplication = ApplicationProvider.getApplicationContext()

    init {
        BackendStandIn.start()
        runBlocking { AppPreferences(app).clearAll() }
    }

    @After
    fun settle() = Ui.idle(30)

    /**
     * Pre-order, depth-first search that returns the first view of the given type, checking a view
     * before its children and earlier children before later ones.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }

    /**
     * Signs in and stores CGM readings taken 1, 3, 5, 7, 20 and 50 hours ago (and one manual reading, 2 hours ago), and a meal
     * between the first two, then opens the app again.
     */
    private fun withReadings(phone: String): MainActivity {
        val activity = Ui.signedIn(phone)
        val db = Ui.database()
        val user = Ui.userId(db)
        // Glucose rows store deviceTime as a local time string, while the meal row below uses a
        // UTC ISO string, so each entity gets the format it expects.
        val local = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val now = System.currentTimeMillis()
        // deviceTime and deviceTimeMillis come from the same instant, for example hours = 3 gives
        // now minus 10,800,000 ms for both.
        fun at(hours: Int, mgDl: String, type: String = "CGM") =
            GlucoseEntity(userId = user, deviceTime = local.format(now - hours * 3_600_000L), deviceTimeMillis = now - hours * 3_600_000L, glucose = mgDl, measurementType = type)
        runBlocking {
            db.glucoseDao().insertGlucoseList(listOf(at(1, "150"), at(3, "110"), at(5, "90"), at(7, "200"), at(20, "60"), at(50, "130"), at(2, "99", "MANUAL")))
            // The meal is two hours old, which places it between the one-hour and three-hour CGM
            // readings.
            db.intakeRecordDao().insert(RecordIntakeEntity(intakeTime = utc.format(now - 2 * 3_600_000L), intakeType = "FOOD", userId = user))
        }
        db.close()
        // the app opens again, so Home reads what its own database connection has not seen written
        activity.finish()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(Ui.until { Ui.shows(again, app.getString(R.string.meal)) })
        return again
    }

    @Test
    fun homeChartHoldsTheLastSixHoursWithTheThresholdLinesAndATapOpensChartDetail() {
        val activity = withReadings("09120000082")
        val chart = find(activity.window.decorView, LineChart::class.java)!!
        // Within six hours lie the CGM readings at 1, 3 and 5 hours and the manual one at 2 hours;
        // the count of 3 shows that the manual reading is not plotted.
        assertTrue(Ui.until { chart.data?.entryCount == 3 })
        // The left axis must carry exactly two limit lines, 70 then 180, in that order.
        assertTrue(Ui.until { chart.axisLeft.limitLines.map { it.limit } == listOf(70f, 180f) })

        // getLocationInWindow fills the array with the chart's x and y in window coordinates, so
        // adding half the width and height gives the tap point at the chart's centre.
        val at = IntArray(2).also { chart.getLocationInWindow(it) }
        Ui.tap(activity, at[0] + chart.width / 2f, at[1] + chart.height / 2f)
        assertTrue(Ui.until { Ui.shows(activity, "24 hr") })
        // Opening chart detail must switch the activity to landscape orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
    }

    @Test
    fun chartDetailSpansGiveTheirReadingsWithTheMealMarkerAndCloseRestoresTheOrientation() {
        val activity = withReadings("09120000083")
        Ui.click(Ui.shortcut(activity, 2))
        assertTrue(Ui.until { Ui.shows(activity, "24 hr") })
        // Each span adds one older CGM reading: 6 hr gives 1, 3 and 5 hours (3 readings), 12 hr
        // adds 7 hours (4), 24 hr adds 20 hours (5), and All adds 50 hours (6).
        val counts = listOf("6 hr" to 3, "12 hr" to 4, "24 hr" to 5, "All" to 6).map { (tab, expected) ->
            Ui.click(activity, tab)
            // The wait result is not asserted; the chart is looked up again on the next line, and
            // the assertEquals after the loop catches any span whose count never matched.
            Ui.until { find(activity.window.decorView, CombinedChart::class.java)?.data?.lineData?.dataSets?.get(0)?.entryCount == expected }
            find(activity.window.decorView, CombinedChart::class.java)!!.data.lineData.dataSets[0].entryCount
        }
        assertEquals(listOf(3, 4, 5, 6), counts)
        val chart = find(activity.window.decorView, CombinedChart::class.java)!!
        // The scatter data set holds the markers, and exactly one is expected, for the single
        // meal.
        assertEquals(1, chart.data.scatterData.dataSets[0].entryCount)
        assertTrue(Ui.until { chart.axisLeft.limitLines.map { it.limit } == listOf(70f, 180f) })

        // "Menu" is the control tapped here to leave chart detail, after which the home screen,
        // and with it the earlier orientation, must be back.
        Ui.click(activity, "Menu")
        assertTrue(Ui.until { Ui.shows(activity, app.getString(R.string.meal)) })
        assertNotEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
    }
}
