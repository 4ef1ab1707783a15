/*
 * Copies the glucose value of each CgmManager status broadcast into DetailState.glucoseLevel and
 * logs it.
 */
package com.quavovan.presentation.feature.detail

import com.zenlator.cgmlib.CgmManager
import com.zenlator.cgmlib.LogUtils
import com.zenlator.cgmlib.entity.CgmStatusEntity

class ScanStatusListener(
    private val viewModel: DetailViewModel
) : CgmManager.StatusListener {
    override fun onStatusChange(broadcast: CgmStatusEntity?) {
        viewModel.setState { currentState -> toStatusState(broadcast, currentState) }
        LogUtils.d("Broadcast received: "+broadcast?.glucose)
    }
    companion object {
        /**
         * A glucose of 5 becomes 90.0. A null broadcast or null glucose sets glucoseLevel to null,
         * clearing any earlier reading.
         */
        val toStatusState: (CgmStatusEntity?, DetailState) -> DetailState = { broadcast ,state->
            state.copy(glucoseLevel =  broadcast?.glucose?.times(18)?.toDouble())
        }
    }
}
