/*
 * Runs the food-log screen. State holds the chosen hour and minute, which start at the current
 * time and are replaced by SelectHourAndMinute. SaveFoodLog turns that time into a UTC string for
 * today and tries to create the remote record. It then stores the intake locally, flagged by the
 * outcome, clears loading, and emits a toast and a navigate-home effect.
 */
package com.quavovan.presentation.feature.foodLog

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
class FoodLogViewModel @Inject constructor(
    private val intakeLogRepository: IntakeLogRepository,
    private val appPreferences: AppPreferences,
    @ApplicationContext private val context: Context
) : BaseViewModel<FoodLogEvent, FoodLogState, FoodLogEffect>() {

    override fun setInitialState(): FoodLogState {
        return FoodLogState(
            hour = TimeUtils.getCurrentHourMinute().first,
            minute = TimeUtils.getCurrentHourMinute().second
        )
    }

    /**
     * Selecting a time copies both fields into state without any range check; only SaveFoodLog
     * starts asynchronous work.
     */
    override fun handleEvents(event: FoodLogEvent) {
        when (event) {
            is FoodLogEvent.SelectHourAndMinute -> setState { currentState ->
                currentState.copy(hour = event.hour, minute = event.minute)
            }
            is FoodLogEvent.SaveFoodLog -> handleSaveFoodLog()
        }
    }

    private fun handleSaveFoodLog() {
        setState { currentState -> currentState.copy(isLoading = true) }

        viewModelScope.launch {
            // State is read inside the coroutine, so the time saved is whatever state holds when
            // it runs. For example, hour 8 and minute 5 become the UTC string TimeUtils builds for
            // today at 8:05.
            val hour = viewState.value.hour
            val minute = viewState.value.minute
            val timeUtc = TimeUtils.getUtcFromTodayWithTime(hour, minute)

            val result = intakeLogRepository.createFoodRecord(timeUtc)
            // The intake is stored locally either way; isSync tells whether the remote record was created
            if (result.isSuccess) {
                saveLog(timeUtc, isSync = true)
            }

            // A Result is either success or failure, so exactly one of the two saveLog calls runs
            // per save.
            result.exceptionOrNull()?.let {
                saveLog(timeUtc, isSync = false)
            }
        }
    }

    /**
     * Loading is cleared only after the local insert returns, and the toast is emitted before
     * navigation.
     */
    private suspend fun saveLog(timeUtc: String, isSync: Boolean) {
        intakeLogRepository.insertFoodIntake(timeUtc, isSync)
        setState { currentState -> currentState.copy(isLoading = false) }
        setEffect { FoodLogEffect.ShowToast(context.getString(R.string.register_time_intake_food)) }
        setEffect { FoodLogEffect.NavigateToHome }
    }
}
