/*
 * Declares the user actions the sharing screen sends to request contact changes or dialog toggles.
 */
package com.quavovan.presentation.feature.sharing

import com.quavovan.presentation.base.ViewEvent

sealed class SharingEvent : ViewEvent {
    object GetAllContacts : SharingEvent()
    /**
     * Identifies the contact to delete only by its phone number.
     */
    data class DeleteContact(val phoneNumber: String) : SharingEvent()
    object ShowAddContactDialog : SharingEvent()
    data class AddContact(val name: String, val number: String) : SharingEvent()
    object DismissDialog : SharingEvent()
}
