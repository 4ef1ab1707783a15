/*
 * Immutable snapshot of pair-screen status: SN code input, permissions, scanning, pairing, loading
 * and error.
 */
package com.quavovan.presentation.feature.pair

import com.quavovan.presentation.base.ViewState

/**
 * Defaults set isInitialPermissions true and every other flag false, and error stays null until
 * set.
 */
data class PairState(
    val changeSNCode: String = "",
    val isAllPermissionGranted: Boolean = false,
    val isScanning: Boolean = false,
    val isPaired: Boolean = false,
    val error: String? = null,
    val isLoading: Boolean = false,
    val loadingText: String = "",
    val isInitialPermissions: Boolean = true,
    val changeEnableConnectToGadget: Boolean = false,
) : ViewState
