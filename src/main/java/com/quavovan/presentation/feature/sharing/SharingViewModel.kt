/*
 * Runs the sharing-contacts screen: it turns UI events into repository calls and publishes the
 * results as SharingState updates plus one-shot SharingEffect toasts. Adding and deleting each set
 * isLoading, run the request in viewModelScope and then, only on success, reload the list through
 * getAllContacts. On every failure loading is cleared and the throwable's message is shown as a
 * toast. The injected application Context is used only to resolve string resources for toasts.
 */
package com.quavovan.presentation.feature.sharing

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.quavovan.R
import com.quavovan.data.repository.SharingRepository
import com.quavovan.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SharingViewModel @Inject constructor(
    private val sharingRepository: SharingRepository,
    @ApplicationContext private val context: Context,
) : BaseViewModel<SharingEvent, SharingState, SharingEffect>() {

    /**
     * contacts stays empty until the first successful load, and failed loads leave the previous
     * list in place.
     */
    override fun setInitialState(): SharingState =
        SharingState(isLoading = false, contacts = emptyList(), isShowAddContactDialog = false)

    /**
     * Events that only toggle the dialog change state synchronously; the other three start
     * coroutine work.
     */
    override fun handleEvents(event: SharingEvent) {
        when (event) {
            is SharingEvent.GetAllContacts -> getAllContacts()
            is SharingEvent.AddContact -> {
                // The dialog closes before the request runs, so it stays closed even if the add
                // fails and only an error toast appears.
                setState { currentState -> currentState.copy(isShowAddContactDialog = false) }
                addContact(name = event.name, number = event.number)
            }
            is SharingEvent.DeleteContact -> deleteContact(event.phoneNumber)
            is SharingEvent.ShowAddContactDialog -> setState { currentState -> currentState.copy(isShowAddContactDialog = true) }
            SharingEvent.DismissDialog -> setState { currentState -> currentState.copy(isShowAddContactDialog = false) }
        }
    }

    private fun addContact(name: String, number: String) {
        setState { currentState -> currentState.copy(isLoading = true) }
        viewModelScope.launch {
            // A Result is returned, so exactly one of the onSuccess or onFailure blocks below
            // runs.
            val result = sharingRepository.sendSharingRequest(name, number)

            result.onSuccess {
                setState { currentState -> currentState.copy(isLoading = false) }
                setEffect { createSuccessToast(R.string.add_contact_successfully) }
                // The list is re-fetched rather than patched locally; this sets isLoading back to
                // true until the reload finishes.
                getAllContacts()
            }

            result.onFailure { e ->
                setState { currentState -> currentState.copy(isLoading = false) }
                setEffect { createErrorToast(e) }
            }
        }
    }

    /**
     * Follows the same pattern as addContact: the contact is identified only by phone number, and
     * the list is reloaded after success.
     */
    private fun deleteContact(phoneNumber: String) {
        setState { currentState -> currentState.copy(isLoading = true) }
        viewModelScope.launch {
            val result = sharingRepository.deleteSharingRequest(phoneNumber)
            result.onSuccess {
                setState { currentState -> currentState.copy(isLoading = false) }
                setEffect { createSuccessToast(R.string.delete_contact_successfully) }
                getAllContacts()
            }

            result.onFailure { e ->
                setState { currentState -> currentState.copy(isLoading = false) }
                setEffect { createErrorToast(e) }
            }
        }
    }

    private fun getAllContacts() {
        setState { currentState -> currentState.copy(isLoading = true) }
        viewModelScope.launch {
            val result = sharingRepository.getAllSubmittedRequests()
            // A successful load replaces the whole contacts list with the repository's result.
            result.onSuccess { contacts ->
                setState { currentState -> currentState.copy(isLoading = false, contacts = contacts) }
            }

            result.onFailure { e ->
                setState { currentState -> currentState.copy(isLoading = false) }
                setEffect { createErrorToast(e) }
            }
        }
    }

    private fun createSuccessToast(messageRes: Int): SharingEffect =
        SharingEffect.ShowToast(context.getString(messageRes))

    private fun createErrorToast(e: Throwable): SharingEffect {
        // An exception whose message is null produces a toast with the unknown_error string
        // instead.
        val message = e.message ?: context.getString(R.string.unknown_error)
        return SharingEffect.ShowToast(message)
    }
}
