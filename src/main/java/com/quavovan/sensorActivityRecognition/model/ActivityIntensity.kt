/*
 * Five intensity levels in ascending order, each paired with a MET value.
 */
package com.quavovan.sensorActivityRecognition.model

enum class ActivityIntensity(val met: Double) {
    SEDENTARY(1.0),
    LIGHT(2.5),
    MODERATE(3.5),
    VIGOROUS(6.0),
    VERY_VIGOROUS(8.0)
}
