/*
 * User actions on the drug log screen: choosing an hour and minute, or saving the log.
 */
package com.quavovan.presentation.feature.drugLog

import com.quavovan.presentation.base.ViewEvent

sealed class DrugLogEvent : ViewEvent{
    data class SelectHourAndMinute(val hour: Int, val minute: Int) : DrugLogEvent()
    object SaveDrugLog : DrugLogEvent()
}
