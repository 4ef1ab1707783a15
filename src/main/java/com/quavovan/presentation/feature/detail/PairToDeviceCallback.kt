/*
 * Reports a pairing result straight to the user as a short Toast, with no view model involved.
 * Each callback launches a coroutine on Dispatchers.Main, so the Toast is made on the main thread
 * whatever thread calls it.
 */
package com.quavovan.presentation.feature.detail

import android.content.Context
import android.widget.Toast

import com.zenlator.cgmlib.inter.Callback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PairToDeviceCallback(
    private val context: Context
) : Callback {
    override fun onSuccess() {
        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(context,"Device is paired",Toast.LENGTH_SHORT).show()
        }

    }

    override fun onFailure(error: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            val errorMsg = PairErrorUtils.getErrorMsg(context, error)
            Toast.makeText(context,errorMsg,Toast.LENGTH_SHORT).show()
        }
    }
}
