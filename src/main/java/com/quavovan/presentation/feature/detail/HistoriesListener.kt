/*
 * Receives CgmManager history change notifications and ignores them, since the handler body is
 * empty.
 */
package com.quavovan.presentation.feature.detail

import com.zenlator.cgmlib.CgmManager

class HistoriesListener : CgmManager.HistoriesChangeListener{
    override fun onHistoriesChangeListener() {

    }

}
