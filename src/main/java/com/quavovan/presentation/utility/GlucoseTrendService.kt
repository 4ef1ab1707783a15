package com.quavovan.presentation.utility

import com.google.gson.Gson
import com.zenlator.cgmlib.CgmManager
import com.zenlator.cgmlib.db.DbManager
import com.quavovan.data.model.GlucoseTrendRequest
import com.quavovan.data.repository.BloodSugarRepository
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class GlucoseTrendService @Inject constructor(
    private val bloodSugarRepository: BloodSugarRepository
) {
    private var cgmManager: CgmManager? = null

    private var lastResetDate: String? = null

    private var dailyTrendsJson: String? = null
    private var cumulativeTrendsJson: String? = null
    private var totalTrendsJson: String? = null

    /**
     * Trend types for separate data retrieval
     */
    enum class GlucoseTrendType {
        DAILY,      // 24 hours ending one day ago
        CUMULATIVE, // Historical data from first entry to yesterday
        TOTAL       // Complete stored date range
    }

    /**
     * Gets the date range for glucose data
     * @return Pair of start date and end date for glucose data
     */
    private fun getDataRange(): Pair<Date, Date> {
        // Element 0 is the start of the stored range and element 1 is the end. The range is
        // re-read from DbManager on every getDataRange() call.
        val startTimeShamsi = DbManager.getInstance().glucoseDateRange
        val startDateShamsi = TimeUtils.parseTimeToDate(startTimeShamsi[0])
        val endDateShamsi = TimeUtils.parseTimeToDate(startTimeShamsi[1])
        return Pair(startDateShamsi, endDateShamsi)
    }

    /**
     * Uses Calendar to check if the current time is between 10 PM and Midnight.
     */
    private fun isBetween22And24Legacy(): Boolean {
        // The hour is read in the device's default time zone.
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // If the hour is 22 (10 PM) or 23 (11 PM), the value is between 22 and 24
        return hour in 22..23
    }

    /**
     * Main entry point for the service.
     * Collects daily, cumulative and total glucose trends and posts them to the server.
     */
    suspend fun syncData(): Boolean {
        return try {
            val isNowShamsi = TimeUtils.getCurrentTimeShamsi()

            // The sync runs at most once per distinct value of getCurrentTimeShamsi(). A second
            // call with the same value returns false without querying or posting anything.
            if (lastResetDate == isNowShamsi) {
                // Already sent data today.
                return false
            }
            // The marker is stored before any data is collected. A call that posts nothing still
            // blocks a retry until the value changes; a call that throws clears it.
            lastResetDate = isNowShamsi

            // CRITICAL: Must initialize CgmManager and check status on Main thread
            val cgmReady = withContext(Dispatchers.Main) {
                // If this is null, all three trend blocks are skipped, because each one starts
                // with a safe call.
                cgmManager = CgmManager.getInstance()
                
                if (cgmManager?.cgmStatus != null){
                    if (cgmManager?.cgmStatus?.pairingValid == false){
                        return@withContext false
                    }
                    return@withContext Unit
                }
                false
            }
            if (cgmReady == false) {
                return false
            }

            // collect DAILY data
            cgmManager?.getGlucoseTrends(
                Date(System.currentTimeMillis() - 172800000),
                Date(System.currentTimeMillis() - 86400000),
                0f, 0f
            )?.let { data ->
                val json = Gson().toJson(data)
                dailyTrendsJson = json
                val dailyRequest = GlucoseTrendRequest(
                    trendType = GlucoseTrendType.DAILY.name,
                    glucoseTrendsData = dailyTrendsJson ?: "",
                    startDate = TimeUtils.convertDateToUTC(Date(System.currentTimeMillis() - 172800000)),
                    endDate = TimeUtils.convertDateToUTC(Date(System.currentTimeMillis() - 86400000))
                )
                bloodSugarRepository.postGlucoseTrend(dailyRequest).getOrThrow()
            }

            // collect CUMULATIVE data
            cgmManager?.getGlucoseTrends(
                getDataRange().first,
                Date(System.currentTimeMillis() - 86400000),
                0f, 0f
            )?.let { data ->
                val json = Gson().toJson(data)
                cumulativeTrendsJson = json
                val cumulativeRequest = GlucoseTrendRequest(
                    trendType = GlucoseTrendType.CUMULATIVE.name,
                    glucoseTrendsData = cumulativeTrendsJson ?: "",
                    startDate = TimeUtils.convertDateToUTC(getDataRange().first),
                    endDate = TimeUtils.convertDateToUTC(Date(System.currentTimeMillis() - 86400000))
                )
                bloodSugarRepository.postGlucoseTrend(cumulativeRequest).getOrThrow()
            }

            // collect TOTAL data
            cgmManager?.getGlucoseTrends(
                getDataRange().first,
                getDataRange().second,
                0f, 0f
            )?.let { data ->
                val json = Gson().toJson(data)
                totalTrendsJson = json
                val totalRequest = GlucoseTrendRequest(
                    trendType = GlucoseTrendType.TOTAL.name,
                    glucoseTrendsData = totalTrendsJson ?: "",
                    startDate = TimeUtils.convertDateToUTC(getDataRange().first),
                    endDate = TimeUtils.convertDateToUTC(getDataRange().second)
                )
                bloodSugarRepository.postGlucoseTrend(totalRequest).getOrThrow()
            }

            // True only means nothing threw. Null trend data is not checked.
            true
        } catch (e: Exception) {
            // Any exception, including one from a post, ends the remaining steps and yields false.
            SentryLogcatAdapter.e(TAG, "Critical sync error", e)
            lastResetDate = null
            false
        }
    }

    companion object {
        private const val TAG = "GlucoseTrendSyncService"
    }
}
