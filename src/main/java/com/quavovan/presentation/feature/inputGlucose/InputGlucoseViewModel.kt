/*
 * Runs the manual glucose entry screen. On creation it fills the form with the current Shamsi date
 * and time and loads the first stored manual reading. After that it turns UI events into state
 * copies or one-shot effects. Saving checks the value and measurement time, converts the Shamsi
 * date-time to a Gregorian string and epoch millis, and stores a MANUAL reading under the current
 * user id. It then emits a success message and a back navigation. State is held by the base class:
 * it is read through viewState and replaced through setState.
 */
package com.quavovan.presentation.feature.inputGlucose

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.quavovan.R
import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.data.local.entity.MeasurementTime
import com.quavovan.data.repository.GlucoseRepository
import com.quavovan.data.repository.UserRepository
import com.quavovan.presentation.base.BaseViewModel
import com.quavovan.presentation.utility.TimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class InputGlucoseViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val glucoseRepository: GlucoseRepository,
    private val userRepository: UserRepository,
) :
    BaseViewModel<InputGlucoseEvent, InputGlucoseState, InputGlucoseEffect>() {


    /**
     * initialDate sets state synchronously, while the history load runs in a coroutine. The first
     * manual entry therefore shows up in state after the date fields are already set.
     */
    init {
        initialDate()
        getFirstManualGlucoseHistory()
    }

    private fun getFirstManualGlucoseHistory() {
        viewModelScope.launch {

            // Only the first emission of the flow is taken, and then its first element. If the
            // flow ends without emitting or the list is empty, the result is null, and that null
            // is still written into state.
            glucoseRepository.getAllManualGlucose().firstOrNull()?.firstOrNull()
                .also { firstGlucose ->
                    setState {
                        // keeps the other fields and stores the first manual entry
                        it.copy(
                            it.glucoseValue,
                            it.selectedMeasurementTime,
                            it.year,
                            it.month,
                            it.day,
                            it.hour,
                            it.minute,
                            firstGlucose,
                        )
                    }
                }

        }
    }

    /**
     * Returns 0 as the user id when no current user has been emitted locally.
     */
    private suspend fun getUserId(): Long {
        return userRepository.getCurrentFromLocal().firstOrNull()?.id ?: 0
    }

    override fun setInitialState(): InputGlucoseState = InputGlucoseState()

    override fun handleEvents(event: InputGlucoseEvent) {
        // Only SaveGlucose reaches the repository. Every other event either copies a field into
        // state or emits a navigation effect.
        when (event) {
            is InputGlucoseEvent.UpdateGlucoseValue -> setState { state ->
                state.copy(glucoseValue = event.value)
            }

            is InputGlucoseEvent.SaveGlucose -> saveGlucose()
            is InputGlucoseEvent.CalibrateGlucose -> setEffect { InputGlucoseEffect.NavigateToCalibration }
            is InputGlucoseEvent.NavigateBack -> setEffect { InputGlucoseEffect.NavigateBack }
            is InputGlucoseEvent.ShowMoreHistory -> setEffect { InputGlucoseEffect.ShowMoreHistory }
            is InputGlucoseEvent.SelectMeasurementTime -> setState { it.copy(selectedMeasurementTime = event.time) }
            is InputGlucoseEvent.ShowDateTimeBottomSheetDialog -> setState { it.copy(showDateTimeBottomSheet = event.isShow) }
            is InputGlucoseEvent.UpdateDate -> setState { it.copy(year = event.year, month = event.month, day = event.day) }
            is InputGlucoseEvent.UpdateTime -> setState { it.copy(hour = event.hour, minute = event.minute) }
        }
    }

    private fun initialDate() {

        // The parts are read by position as year, month and day. Any part that is not numeric
        // becomes 0 in state.
        val todayDate = TimeUtils.getCurrentTimeShamsi().split("/")
        val todayTime = TimeUtils.getCurrentHourMinute()
        setState { state ->
            state.copy(
                year = todayDate[0].toIntOrNull() ?: 0,
                month = todayDate[1].toIntOrNull() ?: 0,
                day = todayDate[2].toIntOrNull() ?: 0,
                hour = todayTime.first,
                minute = todayTime.second,
            )
        }
    }

    private fun saveGlucose() {
        // Empty input is caught here with its own message, before any parsing happens.
        if (viewState.value.glucoseValue.isEmpty()) {
            setEffect { InputGlucoseEffect.ShowMessage(context.getString(R.string.please_input_glucose)) }
        } else {
            val glucose = viewState.value.glucoseValue.toIntOrNull()
            // Non-numeric input parses to null and counts as 0, so it fails the range check. Both
            // bounds are exclusive: 41 and 449 pass, while 40 and 450 are rejected.
            if ((glucose ?: 0) <= 40 || (glucose ?: 0) >= 450) {
                setEffect { InputGlucoseEffect.ShowMessage(context.getString(R.string.please_enter_your_glucose_level_in_correct_range)) }
                return
            }

            if (viewState.value.selectedMeasurementTime == null) {
                setEffect { InputGlucoseEffect.ShowMessage(context.getString(R.string.please_input_time_glucose)) }
                return
            }


            // The date fields are read from viewState when the coroutine runs, not when the save
            // was requested.
            viewModelScope.launch {
                val gregorianDate = TimeUtils.shamsiToGregorianDateTime(
                    viewState.value.year,
                    viewState.value.month,
                    viewState.value.day,
                    viewState.value.hour,
                    viewState.value.minute)

                // The millis come from the same Gregorian string that is stored as deviceTime, so
                // the two stored times describe the same moment.
                val timestamp = TimeUtils.parseDateStringToMillis(gregorianDate)


                val glucoseEntity = GlucoseEntity(
                    userId = getUserId(),
                    deviceTime = gregorianDate,
                    deviceTimeMillis = timestamp,
                    glucose = viewState.value.glucoseValue,
                    measurementType = "MANUAL",
                    measurementTime = viewState.value.selectedMeasurementTime ?: MeasurementTime.RANDOM
                )
                glucoseRepository.insertGlucose(glucoseEntity)


                // Both effects are emitted only after insertGlucose returns. The message comes
                // first, then the back navigation.
                setEffect { InputGlucoseEffect.ShowMessage(context.getString(R.string.save_glucose_successfuly)) }
                setEffect { InputGlucoseEffect.NavigateBack }
            }
        }
    }

}
