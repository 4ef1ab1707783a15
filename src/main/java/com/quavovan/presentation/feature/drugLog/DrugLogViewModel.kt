/*
 * Lets the user pick an intake time and saves it as a drug record, both remotely and locally.
 * Events update the hour and minute in state. The save event sets loading, converts the chosen
 * time to a UTC string and asks the repository to create the record. It then stores the record
 * locally, flagged by whether that call succeeded, clears loading, and emits a toast followed by
 * navigation home.
 */
package com.quavovan.presentation.feature.drugLog

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.quavovan.R
import com.quavovan.data.local.AppPreferences
import com.quavovan.data.repository.IntakeLogRepository
import com.quavovan.presentation.base.BaseViewModel
import com.quavovan.presentation.utility.TimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DrugLogViewModel @Inject constructor(
    private val intakeLogRepository: IntakeLogRepository,
    private val appPreferences: AppPreferences,
    @ApplicationContext private val context: Context
) : BaseViewModel<DrugLogEvent, DrugLogState, DrugLogEffect>() {

    /**
     * Starts the picker at the current hour and minute rather than at the state's defaults.
     */
    override fun setInitialState(): DrugLogState {
        return DrugLogState(
            hour = TimeUtils.getCurrentHourMinute().first.toInt(),
            minute = TimeUtils.getCurrentHourMinute().second.toInt(),
            isLoading = false
        )
    }

    override fun handleEvents(event: DrugLogEvent) {
        when (event) {
            is DrugLogEvent.SaveDrugLog -> handleSaveDrugLog()
            is DrugLogEvent.SelectHourAndMinute -> setState { currentState -> currentState.copy(hour = event.hour, minute = event.minute) }
        }
    }

    /**
     * Hour and minute are read from state inside the coroutine, so the time saved is whatever
     * state holds when the coroutine runs.
     */
    private fun handleSaveDrugLog() {
        setState { currentState -> currentState.copy(isLoading = true) }
        viewModelScope.launch {
            val hour = viewState.value.hour
            val minute = viewState.value.minute
            val time = TimeUtils.getUtcFromTodayWithTime(hour, minute)
            val result = intakeLogRepository.createDrugRecord(time)

            // A successful remote create is stored as synced. A failed one is still stored
            // locally, flagged as unsynced.
            if (result.isSuccess)
                saveLog(time, isSync = true)

            if (result.exceptionOrNull() != null)
                saveLog(time, isSync = false)
        }
    }

    private suspend fun saveLog(time: String, isSync: Boolean) {
        intakeLogRepository.insertDrugIntake(time, isSync)
        setState { currentState -> currentState.copy(isLoading = false) }
        setEffect { DrugLogEffect.ShowToast(context.getString(R.string.register_time_intake_drug)) }
        setEffect { DrugLogEffect.NavigateToHome }
    }
}
