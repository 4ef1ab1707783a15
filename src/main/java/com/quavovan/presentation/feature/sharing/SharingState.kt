/*
 * Immutable sharing screen state; defaults give an idle screen with no contacts and the
 * add-contact dialog hidden.
 */
package com.quavovan.presentation.feature.sharing

import com.quavovan.data.model.SharingRequest
import com.quavovan.presentation.base.ViewState

data class SharingState(
    val isLoading: Boolean = false,
    val contacts: List<SharingRequest> = emptyList(),
    val isShowAddContactDialog: Boolean = false,
) : ViewState
