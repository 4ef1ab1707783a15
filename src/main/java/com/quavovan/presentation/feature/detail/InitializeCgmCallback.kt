/*
 * Turns the CgmManager init result into view model updates. Success clears isLoading, marks
 * isInitialized and emits StartScan. Failure clears isLoading and records the error code both in
 * state and in a ShowError effect.
 */
package com.quavovan.presentation.feature.detail

import com.zenlator.cgmlib.LogUtils
import com.zenlator.cgmlib.inter.Callback

class InitializeCgmCallback(
    private val viewModel: DetailViewModel
) : Callback {
    override fun onSuccess() {
        viewModel.setState { toSuccessState(it) }
        viewModel.setEffect(toStartScanEffect)
    }
    companion object {
        val toSuccessState: (DetailState) -> DetailState = {
            it.copy(isLoading = false,
                isInitialized = true)
        }
        val toStartScanEffect : ()-> DetailEffect ={
            DetailEffect.StartScan
        }
        /**
         * An error code of 3 yields "Initialization failed: 3" in both state.error and the effect
         * message.
         */
        val toFailureState: (Int, DetailState) -> DetailState = { code,state ->
            state.copy(isLoading = false, error = "Initialization failed: $code")
        }

        val toFailureEffect: (Int) -> DetailEffect = {code ->
            DetailEffect.ShowError("Initialization failed: $code")
        }
    }

    override fun onFailure(error: Int) {
        viewModel.setState { currentState -> toFailureState(error, currentState) }
        viewModel.setEffect { toFailureEffect(error) }
        LogUtils.e("onFailure :"+error  )
    }
}
