/*
 * Builds the home screen's glucose card state from the sensor status flow held by cgmHelper,
 * stored preferences and a remote version check. Init starts four independent coroutines in
 * viewModelScope: one reads the remaining-hours preference, two collect the status flow to choose
 * the delete-sensor option and the status dialog type, and one runs a once-per-day update check.
 * Each writes its own fields into the shared GlucoseCardState through setState copies, so the
 * latest emission wins per field. UI events arrive through handleEvents, while deleteSensor and
 * handleNewSensor act on the sensor through cgmManager.
 */
package com.quavovan.presentation.feature.home.glucoseCard

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.zenlator.cgmlib.CgmManager
import com.zenlator.cgmlib.LogUtils
import com.zenlator.cgmlib.inter.NewSensorCallBack
import com.quavovan.data.local.AppPreferences
import com.quavovan.data.repository.GadgetRepository
import com.quavovan.data.repository.UpdateRepository
import com.quavovan.presentation.base.BaseViewModel
import com.quavovan.presentation.feature.common.getAppVersionCode
import com.quavovan.presentation.utility.BloodGlucoseConverter
import com.quavovan.presentation.utility.CGMHelper
import com.quavovan.services.helper.Services
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class GlucoseViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val cgmHelper: CGMHelper,
    private val cgmManager: CgmManager,
    private val gadgetRepository: GadgetRepository,
    @ApplicationContext private val context: Context,
    private val glucoseLevelUtil: GlucoseLevelUtil,
    private val updateRepository: UpdateRepository,
) : BaseViewModel<GlucoseCardEvent, GlucoseCardState, GlucoseCardEffect>() {


    /**
     * Both flows are exposed to the UI and also read inside this class's collectors, so every new
     * status emission re-runs the checks below.
     */
    val isPaired = appPreferences.isPaired
    val statusEntity = cgmHelper.statusEntity

    init {
        getFirstRemainingHour()
        checkShowDeleteGadget()
        checkShowStatusDialog()
        checkForUpdate()
    }

    private fun checkShowDeleteGadget() {
            viewModelScope.launch{
                statusEntity.collect {
                    // Starts true and is turned off by rules. Null status hides it, and state 6
                    // keeps it shown. For any other state the option stays only when pairing holds
                    // or the state is 3. For example, state 2, paired and no CGM info gives true,
                    // while state 2 with CGM info present gives false.
                    var showDelete = true
                    if(it == null){
                        showDelete = false
                    }else if(it.state != 6){
                        // Reads the current pairing preference on each emission and shadows the
                        // property. It is true only when the preference is true and getCgmInfo()
                        // returns null.
                        val isPaired = isPaired.firstOrNull() == true && cgmManager.getCgmInfo()==null
                        if(!isPaired && it.state!=3){
                            showDelete = false
                        }
                    }
                    setState { copy(isShowDeleteSensor = showDelete) }
                }
            }

    }

    private fun checkShowStatusDialog() {

        viewModelScope.launch{
            statusEntity.collect {
                // The remaining-hours window wins over the state. For example, remainHour 10 with
                // state 6 still gives REMIND_REPLACE_SENSOR. Values of 0 or 24 fall through to the
                // state check, and states other than 6, 3 or 4 leave the previous type unchanged.
                if(it?.remainHour!=null && it.remainHour!!<24 && it.remainHour!!>0){
                    setState { copy(glucoseStatusType = GlucoseStatusType.REMIND_REPLACE_SENSOR) }
                }
                else when(it?.state){
                    6 ->{
                        setState { copy(glucoseStatusType = GlucoseStatusType.EXPIRATION_SENSOR) }
                    }
                    3 ->{
                        setState { copy(glucoseStatusType = GlucoseStatusType.REPLACE_SENSOR) }
                    }
                    4 ->{
                        setState { copy(glucoseStatusType = GlucoseStatusType.NEW_SENSOR) }
                    }
                }

            }

        }

    }

    /**
     * Removes the stored gadget record first, then clears the pairing flag and the saved serial,
     * so the card reads as unpaired afterwards.
     */
    private suspend fun clearGadget(serialNumber :String){
        gadgetRepository.delete(serialNumber)
        appPreferences.clearIsPair()
        appPreferences.clearDeviceSn()
    }

    override fun setInitialState(): GlucoseCardState = GlucoseCardState()

    /**
     * Not called from init. Each call starts another collector on the status flow, so it should be
     * called once per ViewModel. A null glucose reading is passed on as a null string to the
     * converter.
     */
    fun setGlucoseColors(){
        viewModelScope.launch{
            statusEntity.collect {
                val glucoseLevel = BloodGlucoseConverter.mmolToMgDlToInt(it?.glucose?.toString())
                val backgroundColors: List<Color> =
                    glucoseLevelUtil.getGlucoseBackgroundColors(glucoseLevel)
                val textColor: Color =
                    glucoseLevelUtil.getGlucoseTextColor(glucoseLevel)
                val cubeColor: Color =
                    glucoseLevelUtil.getGlucoseCubeColor(glucoseLevel)
                val borderColors: List<Color> =
                    glucoseLevelUtil.getGlucoseBorderColors(glucoseLevel)
                val glucoseStatus = glucoseLevelUtil.getGlucoseStatus(context)

                setState { copy(
                        glucoseStatus = glucoseStatus,
                        glucoseBackgroundColors = backgroundColors,
                        glucoseTextColor = textColor,
                        glucoseCubeColor = cubeColor,
                        glucoseBorderColors = borderColors,
                    )
                }
            }
        }
    }

    private fun getFirstRemainingHour() {
        viewModelScope.launch {
            // Falls back to 0 when the preference flow completes without emitting.
            val firstRemainingHour = appPreferences.firstRemainingHours.firstOrNull()?: 0L
            setState {
                copy(
                    firstRemainingHours = firstRemainingHour,
                )
            }
        }
    }

    override fun handleEvents(event: GlucoseCardEvent) {
        when (event) {
            is GlucoseCardEvent.HandleNewSensor ->{
                handleNewSensor(event.isNewSensor)
            }

            is GlucoseCardEvent.ShowDialogUpdateApplication -> {
                setState { copy(isShowDialogUpdate = event.isShow) }
            }

            is GlucoseCardEvent.ShowDialogGlucoseStatusType -> {
                setState { copy(isShowDialogGlucoseStatusType = event.isShow) }
            }
        }
    }

    fun checkForUpdate() {
        viewModelScope.launch {

            val lastCheck = appPreferences.lastUpdateCheck.firstOrNull() ?: 0L
            // The limit works out to 86,400,000 ms, which is one day and fits in Int. A missing
            // timestamp defaults to 0, so the first run always checks.
            if (System.currentTimeMillis() - lastCheck < 24 * 60 * 60 * 1000) {
                return@launch
            }

            val currentVersionCode = context.getAppVersionCode()
            // The timestamp is saved in a separate child coroutine before the request's result is
            // known. A failed request therefore also waits a day before the next check.
            viewModelScope.launch {
                appPreferences.saveLastUpdateCheck(System.currentTimeMillis())
            }

            val result = updateRepository.checkAppVersion(currentVersionCode.toInt())
            if (result.isSuccess) {
                val updateResponse = result.getOrThrow()
                setState {
                    // Null fields fall back: forceUpdate becomes false, changelogs an empty list
                    // and downloadUrl an empty string.
                    copy(
                        isShowDialogUpdate = updateResponse.updateRequired,
                        isForceUpdate = updateResponse.forceUpdate?:false,
                        changelogs = updateResponse.changeLogs?.map { it.description }?: listOf(),
                        updateUrl = updateResponse.downloadUrl ?:""
                    )
                }

            }else {
                val exception = result.exceptionOrNull()
            }
        }
    }

    fun deleteSensor() {
        viewModelScope.launch {
            cgmManager.forceDelete()
            // The serial comes from preferences and falls back to an empty string when none is
            // stored. It runs only after forceDelete returns inside the coroutine.
            clearGadget(appPreferences.deviceSn.firstOrNull()?:"")

        }
        // Runs right after the coroutine is launched, without waiting for forceDelete or
        // clearGadget to finish.
        Services.stopBloodSugarMonitoringService(context)
    }

    fun handleNewSensor(isNewSensor: Boolean) {
        // Passes the current time and a fixed true flag. The callbacks only log the failure code
        // or OTA state and do not change the card state.
        cgmManager.newSensor(isNewSensor, Date(), true, object : NewSensorCallBack {
            override fun onFailure(code: Int) {
                LogUtils.error("[Demo]OTA onFailure:$code")
            }

            override fun onSuccess() {
                LogUtils.error("[Demo]OTA onSuccess")
            }

            override fun onOtaStateChange(state: Int, isOtaSucc: Boolean) {
                LogUtils.error("[Demo]OTA State:$state")
            }
        })
    }

}
