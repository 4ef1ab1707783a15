/*
 * Shows a glucose monitor detail screen and connects it to DetailViewModel and the CgmManager
 * singleton. On first composition it starts three effects: one collects the view model's one-shot
 * effects, one sends InitializeCgmManager, and one registers a history listener that logs the last
 * ten days of records. The view state then picks one of four views, and the Pair button sends
 * PairDevice.
 */
package com.quavovan.presentation.feature.detail.composables

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenlator.cgmlib.CgmManager
import com.zenlator.cgmlib.LogUtils
import com.torvebex.products.ui.feature.common.Progress
import com.quavovan.presentation.feature.detail.DetailEffect
import com.quavovan.presentation.feature.detail.DetailEvent
import com.quavovan.presentation.feature.detail.DetailViewModel
import java.util.Date

@Composable
fun DetailScreen(
    param: String,
    model: DetailViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val viewState  = model.viewState.value
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        model.effect.collect { event ->
            when (event){
                DetailEffect.StartScan ->{
                    // The effect is sent straight back as an event, so the view model starts
                    // scanning only after this screen has received StartScan.
                    model.setEvent(DetailEvent.StartScanning)
                }
                DetailEffect.StopScan ->{
                }

                is DetailEffect.ShowToast -> {
                    Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                }

                is DetailEffect.ShowError -> {
                    Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                }
            }

        }
    }
    LaunchedEffect(Unit) {
        model.setEvent(DetailEvent.InitializeCgmManager)
    }
    LaunchedEffect(Unit) {
        val scanner = CgmManager.getInstance()
        // The callback carries no data, so each change runs a fresh query over the whole window
        // and logs every list.
        scanner.addHistoriesChangeListener(object : CgmManager.HistoriesChangeListener {
            override fun onHistoriesChangeListener() {
                val dateNow = Date()
                // 10 * 24 * 60 * 60 * 1000 is 864,000,000 ms, which fits in Int arithmetic before
                // it is subtracted from the Long timestamp.
                val start = Date(dateNow.time - 10 * 24 * 60 * 60 * 1000) // 10 days ago
                val end = dateNow
                val history = CgmManager.getInstance().getHistory(null, start, end)

                val listGlucose = history.listGlucose
                val listStartUp = history.listStartUp
                val listError = history.listError
                val listExpired = history.listExpired
                val listCalibration = history.listCalibration

                LogUtils.d("History Glucose List: $listGlucose")
                LogUtils.d("History StartUp List: $listStartUp")
                LogUtils.d("History Error List: $listError")
                LogUtils.d("History Expired List: $listExpired")
                LogUtils.d("History Calibration List: $listCalibration")
            }
        })
    }

    Column(modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally){
        // Branch order sets priority: loading hides any reading, a reading shows even when paired,
        // and a paired device with no reading still shows progress. Only the idle, unpaired state
        // offers the Pair button.
        if(viewState.isLoading){
            Progress(Modifier)

        }
        else if(viewState.glucoseLevel!=null){
             Text(text = "Level: ${viewState.glucoseLevel} mg/dL", color = MaterialTheme.colorScheme.onBackground)

        }
        else if(viewState.isPaired){
            Progress(Modifier)

        }

      else {
            // userId and sn are read from the view model when the button is clicked.
            Button(onClick = {
                model.setEvent(DetailEvent.PairDevice(model.userId, model.sn))
            }) {
                Text("Pair")
            }
        }
    }

}
