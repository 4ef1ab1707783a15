/*
 * Loads manual glucose records once, when the ViewModel is created, and stores the date selections
 * sent by the screen. The records arrive asynchronously, so the state holds an empty list until
 * then. Each date event replaces only its own field through copy.
 */
package com.quavovan.presentation.feature.glucoseHistory

import androidx.lifecycle.viewModelScope

import com.quavovan.data.repository.GlucoseRepository
import com.quavovan.presentation.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class GlucoseManualHistoryViewModel @Inject constructor(private val glucoseRepository: GlucoseRepository) : BaseViewModel<GlucoseManualHistoryEvent, GlucoseManualHistoryState, GlucoseManualHistoryEffect>() {

    init {
        getHistoryItems()
    }

    private fun getHistoryItems() {
        viewModelScope.launch {
            // Only the first emission is taken, then collection stops, so later changes never
            // reach the state; a flow that ends without emitting gives null.
            val data = glucoseRepository.getAllManualGlucose().firstOrNull()
            setState { it.copy(historyItems = data) }
        }
    }

    override fun setInitialState(): GlucoseManualHistoryState {
        return GlucoseManualHistoryState()
    }

    override fun handleEvents(event: GlucoseManualHistoryEvent) {
        when (event) {
            is GlucoseManualHistoryEvent.EndDate -> {setState { it.copy(endDate = event.date) }}
            is GlucoseManualHistoryEvent.FromDate -> {setState { it.copy(fromDate = event.date) }}
        }
    }
}
