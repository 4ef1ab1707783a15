/*
 * Feeds the CgmManager pairing result back into DetailViewModel. Success ends loading, sets
 * isPaired and emits a "Device is paired" toast effect. Failure ends loading and turns the error
 * code into text with PairErrorUtils.
 */
package com.quavovan.presentation.feature.detail

import com.zenlator.cgmlib.inter.Callback

class PairDeviceCallback(
    private val viewModel: DetailViewModel
) : Callback {
    override fun onSuccess() {
        viewModel.setState { toSuccessState(it) }
        viewModel.setEffect(toPairedEffect)
    }
    companion object {
        val toSuccessState = { state: DetailState ->
            state.copy(isLoading = false, isPaired = true)
        }

        val toFailureEffect: (DetailViewModel, Int) -> DetailEffect = { model, error ->
            val errorMsg = PairErrorUtils.getErrorMsg(model.context, error)
            DetailEffect.ShowError(errorMsg)
        }

        val toPairedEffect: () -> DetailEffect = {
            DetailEffect.ShowToast("Device is paired")
        }
    }

    override fun onFailure(error: Int) {
        // The message is looked up twice: once here for state.error and once in toFailureEffect
        // for the ShowError effect.
        viewModel.setState { currentState ->
            currentState.copy(isLoading = false, error = PairErrorUtils.getErrorMsg(viewModel.context, error))
        }
        viewModel.setEffect { toFailureEffect(viewModel, error) }
    }
}
