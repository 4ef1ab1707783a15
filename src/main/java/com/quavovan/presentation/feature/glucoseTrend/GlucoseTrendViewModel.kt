/*
 * Turns a user-chosen Shamsi date range into glucose statistics for a trend screen. On creation
 * the from-date parts are seeded from the current Shamsi date. Each date-change event stores the
 * new year, month and day, then calculateDateRange converts both ends to Gregorian Dates and
 * starts two coroutines. One fetches trend statistics and a reading count from the CGM library,
 * and the other fetches per-day readings from the repository. All state changes go through
 * setState with the pure reducers in the companion object, and the dialog events only toggle
 * visibility flags.
 */
package com.quavovan.presentation.feature.glucoseTrend

import com.quavovan.data.local.entity.GlucoseWithDay
import androidx.lifecycle.viewModelScope
import com.zenlator.cgmlib.CgmManager
import com.zenlator.cgmlib.constants.Constants
import com.zenlator.cgmlib.entity.GlucoseTrendEntity
import com.quavovan.data.repository.GlucoseRepository
import com.quavovan.presentation.base.BaseViewModel
import com.quavovan.presentation.utility.TimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GlucoseTrendViewModel @Inject constructor(
    private val glucoseRepository: GlucoseRepository,
    private val cgmManager: CgmManager
) : BaseViewModel<GlucoseTrendEvent, GlucoseTrendState, GlucoseTrendEffect>() {

    init {
        // Only the from-date parts are seeded here, so the end fields keep whatever
        // GlucoseTrendState defaults them to until an UpdateEndDate event arrives.
        initialDate()
    }

    override fun setInitialState(): GlucoseTrendState {
        return GlucoseTrendState()
    }

    private companion object {
        /**
         * Reads positions 0, 1 and 2 as year, month and day, so the list needs at least three
         * elements. A part that is not a number becomes 0 instead of throwing.
         */
        fun reduceInitialDate(list: List<String>, state: GlucoseTrendState): GlucoseTrendState = state.copy(
            fromYear = list[0].toIntOrNull() ?: 0,
            fromMonth = list[1].toIntOrNull() ?: 0,
            fromDay = list[2].toIntOrNull() ?: 0
        )

        fun reduceUpdateFromDate(
            date: GlucoseTrendEvent.UpdateFromDate,
            state: GlucoseTrendState
        ): GlucoseTrendState = state.copy(
            fromMonth = date.month,
            fromDay = date.day,
            fromYear = date.year,
        )

        fun reduceShowFromDateDialog(
            showDialog: GlucoseTrendEvent.ShowFromDateTimeBottomSheetDialog,
            state: GlucoseTrendState
        ): GlucoseTrendState = state.copy(
            isShowFromDateTimeBottomSheetDialog = showDialog.isShow
        )

        fun reduceUpdateEndDate(
            date: GlucoseTrendEvent.UpdateEndDate,
            state: GlucoseTrendState
        ): GlucoseTrendState = state.copy(
            endDay = date.day,
            endYear = date.year,
            endMonth = date.month,
        )

        fun reduceShowSecondDateDialog(
            showDialog: GlucoseTrendEvent.ShowSecondDateTimeBottomSheetDialog,
            state: GlucoseTrendState
        ): GlucoseTrendState = state.copy(
            isShowSecondDateTimeBottomSheetDialog = showDialog.isShow
        )

        fun reduceDateRange(
            fromDate: Date?,
            endDate: Date?,
            state: GlucoseTrendState
        ): GlucoseTrendState = state.copy(
            fromDate = fromDate,
            endDate = endDate
        )

        /**
         * timeAverageSensorReading receives the coverage percentage computed in
         * updateGlucoseTrend, not a day count. Each percentile array that is null becomes an empty
         * list, so the state never holds null series.
         */
        fun reduceGlucoseTrend(
            dataCount: Int,
            daysCount: Long,
            data: GlucoseTrendEntity,
            state: GlucoseTrendState
        ): GlucoseTrendState = state.copy(
            numberOfSensorReadings = dataCount,
            timeAverageSensorReading = daysCount.toInt(),
            hba1c = data.hba1c,
            mbg = data.mbg,
            lpt = data.lpt,
            mpt = data.mpt,
            hpt = data.hpt,
            lbgi = data.lbgi,
            dailyPrctile10 = data.dailyPrctile10?.toList().orEmpty(),
            dailyPrctile25 = data.dailyPrctile25?.toList().orEmpty(),
            dailyPrctile50 = data.dailyPrctile50?.toList().orEmpty(),
            dailyPrctile75 = data.dailyPrctile75?.toList().orEmpty(),
            dailyPrctile90 = data.dailyPrctile90?.toList().orEmpty()
        )

        fun reduceDailyGlucose(
            dailyGlucoseTrend: List<GlucoseWithDay>,
            state: GlucoseTrendState
        ): GlucoseTrendState = state.copy(
            glucoseDataWithDay = dailyGlucoseTrend
        )
    }

    private fun initialDate() {
        // Splitting on "/" expects the Shamsi date as year/month/day, which is the order
        // reduceInitialDate reads.
        val fa = TimeUtils.getCurrentTimeShamsi().split("/")
        setState { reduceInitialDate(fa, it) }
    }

    private fun calculateDateRange() {
        val fromDate = viewState.value.run {
            // The start is pinned to 00:00 and the end to 23:59, so the whole end day falls inside
            // the range. A missing part is passed as 0.
            TimeUtils.shamsiToGregorianDate(fromYear?:0,fromMonth?:0,fromDay?:0, 0,0)
        }
        val endDate = viewState.value.run {
            TimeUtils.shamsiToGregorianDate(endYear?:0, endMonth?:0, endDay?:0, 23,59)
        }
        // Both update methods read fromDate and endDate from viewState, so the converted range is
        // stored before they are called.
        setState {
            reduceDateRange(fromDate, endDate, it)
        }
        updateGlucoseTrend()
        updateDailyGlucose()
    }

    private fun updateDailyGlucose() {
        // If either converted date is null, no query is made and glucoseDataWithDay keeps its
        // previous value.
        if (viewState.value.fromDate != null &&
            viewState.value.endDate != null
        )
            viewModelScope.launch {
                val dailyGlucoseTrend = glucoseRepository.getDailyGlucose(
                    startMillis = viewState.value.fromDate!!.time,
                    endMillis = viewState.value.endDate!!.time
                )
                setState { reduceDailyGlucose(dailyGlucoseTrend, it) }
            }

    }

    private fun updateGlucoseTrend() {
        // The trend query runs only when a CGM status exists, its pairing is valid and both dates
        // are set. Otherwise the statistics in the state stay as they were.
        if (cgmManager.cgmStatus != null) {
            if (cgmManager.cgmStatus.pairingValid && viewState.value.fromDate != null && viewState.value.endDate != null) {
                viewModelScope.launch {
                    val glucoseTrends = cgmManager.getGlucoseTrends(
                        viewState.value.fromDate, viewState.value.endDate, 0.0f, 0.0f
                    )
                    // The reading count is taken from this history result rather than from the
                    // trend entity, and it counts as 0 when either the history or its glucose list
                    // is null.
                    val history = CgmManager.getInstance().getHistory(
                        null,
                        viewState.value.fromDate,
                        viewState.value.endDate
                    )
                    val dataCount = history?.listGlucose?.size ?: 0
                    val daysBetween = TimeUtils.daysBetween(viewState.value.fromDate!!, viewState.value.endDate!!)
                    // 288 readings per day at one reading every five minutes
                    val daysCount =
                        if (daysBetween > 0)
                            // Readings as a percentage of expected readings. For example, 2016
                            // readings with daysBetween 7 gives 100, and 1008 readings gives 50.
                            dataCount * 100L / (daysBetween * Constants.ONE_DAY_NUM_GLUCOSE)
                        else 0L
                    setState { reduceGlucoseTrend(dataCount, daysCount, glucoseTrends, it) }
                }
            }
        }
    }

    fun checkValidEndDate(): Boolean {
        return viewState.value.run {
            // Equal instants return false, so the start must be strictly earlier than the end.
            fromDate != null && fromDate!!.before(endDate)
        }
    }

    /**
     * Both date events store the picked parts first and then recompute the range and refetch data.
     * Opening or closing a dialog never triggers a fetch.
     */
    override fun handleEvents(event: GlucoseTrendEvent) {

        when (event) {
            is GlucoseTrendEvent.UpdateFromDate -> {
                setState { reduceUpdateFromDate(event, it) }
                calculateDateRange()
            }

            is GlucoseTrendEvent.UpdateEndDate -> {
                setState { reduceUpdateEndDate(event, it) }
                calculateDateRange()
            }

            is GlucoseTrendEvent.ShowFromDateTimeBottomSheetDialog -> {
                setState { reduceShowFromDateDialog(event, it) }
            }

            is GlucoseTrendEvent.ShowSecondDateTimeBottomSheetDialog -> {
                setState { reduceShowSecondDateDialog(event, it) }
            }
        }
    }

}
