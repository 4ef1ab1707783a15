package com.quavovan.presentation.feature.detail

import com.quavovan.presentation.base.ViewState

// DetailState - UI State
data class DetailState(
    val isLoading: Boolean = false,
    val isInitialized: Boolean = false,
    val isScanning: Boolean = false,
    val isPaired: Boolean = false,
    val glucoseLevel: Double? = null,
    val error: String? = null
) : ViewState
