/*
 * Declares the sensor status categories, with NONE for no status.
 */
package com.quavovan.presentation.feature.home.glucoseCard

enum class GlucoseStatusType {
    NEW_SENSOR,
    EXPIRATION_SENSOR,
    REPLACE_SENSOR,
    REMIND_REPLACE_SENSOR,
    NONE
}
