/*
 * Turns UI events into changes to the stored gadget list. On creation it reads the saved device
 * serial, inserts a gadget row for it if one exists, then streams every stored gadget into state.
 * Unpairing and forced deletion both end in clearGadget, which removes the row, clears the saved
 * pair flag and serial, and stops the blood sugar monitoring service. The loading flag is set when
 * unpairing starts, and is cleared by the unpair callback or by each list emission.
 */
package com.quavovan.presentation.feature.gadget

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zenlator.cgmlib.CgmManager
import com.zenlator.cgmlib.inter.Callback
import com.quavovan.R
import com.quavovan.data.local.AppPreferences
import com.quavovan.data.mapper.toGadgetModel
import com.quavovan.data.repository.GadgetRepository
import com.quavovan.presentation.base.BaseViewModel
import com.quavovan.services.helper.Services
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class GadgetViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    private val appPreferences: AppPreferences,
    private val gadgetRepository: GadgetRepository, private val cgmManager: CgmManager
) : BaseViewModel<GadgetEvent, GadgetState, GadgetEffect>() {

    /**
     * Stays null until the getAllGadgets coroutine reads preferences, and becomes empty when no
     * serial is stored.
     */
    var deviceId: String? = null

    init {
        // Runs on construction, so the list stream starts as soon as the view model exists.
        getAllGadgets()
    }

    override fun setInitialState(): GadgetState = GadgetState()

    override fun handleEvents(event: GadgetEvent) {
        when (event) {
            GadgetEvent.DismissDialog -> setState { currentState -> currentState.copy(isShowGadgetDialog = false) }
            is GadgetEvent.ShowAddGadgetDialog -> setState { currentState -> currentState.copy(isShowGadgetDialog = true) }
            is GadgetEvent.AddGadget -> addContact(event.gadgetModel)
            is GadgetEvent.DeleteGadget -> deleteGadget(event.serialNumber)
            is GadgetEvent.UnPair -> unPairGadget(event.serialNumber)
            is GadgetEvent.ForceDeleteGadget -> forceDeleteGadget(event.serialNumber)
        }
    }

    private fun addContact(gadgetEntity: GadgetModel) {
        viewModelScope.launch {
            gadgetRepository.insert(gadgetEntity.serialNumber, gadgetEntity.title)
        }
    }

    /**
     * The deletion and preference clearing run inside a launched coroutine, while the service stop
     * below runs at once without waiting for them.
     */
    internal fun clearGadget(serialNumber: String) {
        viewModelScope.launch {
            gadgetRepository.delete(serialNumber)
            appPreferences.clearIsPair()
            appPreferences.clearDeviceSn()
        }
        Services.stopBloodSugarMonitoringService(context)
    }

    private fun deleteGadget(serialNumber: String) {
        viewModelScope.launch {
            gadgetRepository.delete(serialNumber)
        }
    }

    private fun forceDeleteGadget(serialNumber: String) {
        // The manager call runs first, and local cleanup follows with no check of its outcome.
        cgmManager.forceDelete()
        clearGadget(serialNumber)
    }

    private fun getAllContacts() = setState { currentState -> currentState.copy(isLoading = true) }

    /**
     * handleEvents passes only the serial, so events always use these default messages, and a null
     * message skips the toast.
     */
    private fun unPairGadget(serialNumber: String, messageSuccess: Int? = R.string.disconnect_success, messageFailed: Int? = R.string.disconnect_failed) {
        setState { currentState -> currentState.copy(isLoading = true) }
        cgmManager.unPair(object : Callback {
            override fun onSuccess() {
                clearGadget(serialNumber)
                messageSuccess?.let { setEffect { GadgetEffect.ShowToast(context.getString(it)) } }
                setState { currentState -> currentState.copy(isLoading = false) }
            }

            // On failure, the stored gadget, pair flag and serial stay as they were, and the error
            // code is ignored.
            override fun onFailure(code: Int) {
                setState { currentState -> currentState.copy(isLoading = false) }
                messageFailed?.let { setEffect { GadgetEffect.ShowToast(context.getString(it)) } }
            }

        })
    }

    fun getAllGadgets() {
        viewModelScope.launch {
            // A missing preference value becomes an empty string, so the check below skips the
            // insert.
            deviceId = appPreferences.deviceSn.firstOrNull() ?: ""

            deviceId?.takeIf {it.isNotEmpty()}?.let {
                gadgetRepository.insert(
                    serialNumber = it,
                    title = "سنسور قند خون Aidex CGM"
                )
            }

            // Each emission replaces the whole gadget list and clears loading, and collecting
            // continues for as long as the flow keeps emitting.
            gadgetRepository.getAll().collect { gadgets ->
                setState { currentState ->
                    currentState.copy(
                        isLoading = false,
                        gadgets = gadgets.map { it.toGadgetModel() }
                        )
                }
            }
        }
    }
}
