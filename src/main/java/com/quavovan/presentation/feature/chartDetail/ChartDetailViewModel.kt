/*
 * Drives a glucose chart screen by gathering glucose history, food and drug intake logs, alarm
 * thresholds and the current CGM status into one state object. It also derives display colors and
 * a status label from the latest reading. Init starts several coroutines in viewModelScope, and
 * their setState calls land in whatever order the data arrives. Each CGM status emission refreshes
 * the colors and reloads history for the selected range, and an InputTime event switches the range
 * and reloads.
 */
package com.quavovan.presentation.feature.chartDetail

import kotlinx.coroutines.flow.filterNotNull
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.quavovan.data.repository.AlarmSettingsRepository
import com.quavovan.data.repository.GlucoseRepository
import com.quavovan.data.repository.IntakeLogRepository
import com.quavovan.presentation.base.BaseViewModel
import com.quavovan.presentation.feature.home.glucoseCard.GlucoseLevelUtil
import com.quavovan.presentation.utility.BloodGlucoseConverter
import com.quavovan.presentation.utility.CGMHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

@HiltViewModel
class ChartDetailViewModel @Inject constructor(
    private val cgmHelper: CGMHelper,
    private val intakeLogRepository: IntakeLogRepository,
    private val cgmGlucoseRepository: GlucoseRepository,
    private val alarmSettingsRepository: AlarmSettingsRepository,
    private val glucoseLevelUtil: GlucoseLevelUtil,
    @ApplicationContext private val context: Context,
) : BaseViewModel<ChartDetailEvent, ChartDetailState, ChartDetailEffect>() {


    /**
     * The color step here runs before any status has been collected, so it works from a null
     * reading; getStatus repeats it on each emission.
     */
    init {
        loadGlucoseHistory(viewState.value.timeRange)
        getIntakeTimeFood()
        getStatus()
        loadGlucoseThreshold()
        setGlucoseColors()
    }

    /**
     * Both lookups run one after the other in one coroutine, and both lists are written together
     * in a single copy.
     */
    private fun getIntakeTimeFood(){
        viewModelScope.launch {
            val foodIntakes = intakeLogRepository.getFoodIntakes()
            val drugIntakes = intakeLogRepository.getDrugIntakes()
            setState {
                copy(
                    foodIntakeTime = foodIntakes,
                    drugIntakeTime = drugIntakes
                )
            }
        }
    }

    private fun loadGlucoseThreshold(){
        viewModelScope.launch {
            // The safe calls skip collection when no flow is returned, and null settings are
            // dropped, so thresholds only change when settings exist.
            alarmSettingsRepository.getSettingsAsFlow()?.filterNotNull()?.collect{ settings ->
                setState {
                    copy(
                        highGlucoseThreshold = settings.highGlucoseThreshold,
                        lowGlucoseThreshold = settings.lowGlucoseThreshold
                    )
                }
            }
        }
    }

    private fun getStatus(){
        viewModelScope.launch {
            cgmHelper.statusEntity.collect{ cgmStatusEntity->
                setState {
                    copy(
                        cgmStatusEntity = cgmStatusEntity
                    )
                }
                // Placed after the copy so the color step, which reads viewState.value, can see
                // this status.
                setGlucoseColors()
                // History is reloaded on every status emission, using the query that matches the
                // currently selected range.
                if (viewState.value.timeRange == GlucoseTimeRange.ALL) {
                    loadAllGlucoseHistory()
                } else {
                    loadGlucoseHistory(viewState.value.timeRange)
                }


            }
        }
    }

    private fun loadGlucoseHistory(timeRange: GlucoseTimeRange) {
        viewModelScope.launch {
            // firstOrNull takes one snapshot instead of observing the flow; if nothing is emitted,
            // let still runs and the stored list becomes null.
            cgmGlucoseRepository.getLastHoursGlucose(timeRange.hours, "CGM").firstOrNull().let { glucoseList ->
                setState {
                    copy(cGMGlucoseEntities = glucoseList)
                }
            }
        }
    }

    private fun loadAllGlucoseHistory() {
        viewModelScope.launch {
            cgmGlucoseRepository.getAllGlucose("CGM").firstOrNull().let { glucoseList ->
                setState {
                    copy(cGMGlucoseEntities = glucoseList)
                }
            }
        }
    }

    fun setGlucoseColors(){
        // The latest reading is converted from mmol/L to an integer in mg/dL before the color
        // lookups; with no status, null is passed in.
        val glucoseMgDl = BloodGlucoseConverter.mmolToMgDlToInt(viewState.value.cgmStatusEntity?.glucose?.toString())
        val bgColors = glucoseLevelUtil.getGlucoseBackgroundColors(glucoseMgDl)
        val textColor = glucoseLevelUtil.getGlucoseTextColor(glucoseMgDl)
        val borderColors = glucoseLevelUtil.getGlucoseBorderColors(glucoseMgDl)
        // The status label is requested with only the context, not with glucoseMgDl.
        val status = glucoseLevelUtil.getGlucoseStatus(context)
        setState {
            copy(
                glucoseBackgroundColors = bgColors,
                glucoseBorderColors = borderColors,
                glucoseTextColor = textColor,
                glucoseStatus = status
            )
        }
    }


    override fun setInitialState() = ChartDetailState()

    override fun handleEvents(event: ChartDetailEvent) {
        when (event) {
            is ChartDetailEvent.InputTime -> {
                // The range is stored first so later status emissions reload with it too.
                setState { copy(timeRange = event.timeRange) }
                if (event.timeRange == GlucoseTimeRange.ALL) {
                    loadAllGlucoseHistory()
                } else {
                    loadGlucoseHistory(event.timeRange)
                }
            }
        }
    }
}
