/*
 * Immutable screen state holding a loading flag, the gadgets shown, and whether the add dialog is
 * open.
 */
package com.quavovan.presentation.feature.gadget

import com.quavovan.presentation.base.ViewState

data class GadgetState(
    val isLoading: Boolean = false,
    val gadgets: List<GadgetModel> = emptyList(),
    val isShowGadgetDialog: Boolean = false
) : ViewState
