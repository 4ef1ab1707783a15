/*
 * Lists the user actions the food-log screen sends: picking an hour and minute, or saving.
 */
package com.quavovan.presentation.feature.foodLog

import com.quavovan.presentation.base.ViewEvent

sealed class FoodLogEvent : ViewEvent {
    data class SelectHourAndMinute(val hour: Int, val minute: Int) : FoodLogEvent()
    object SaveFoodLog : FoodLogEvent()
}
