/*
 * Enumerates the six alarm kinds, each matching an enable flag in AlarmSettings.
 */
package com.quavovan.data.local.entity

enum class AlarmType {
    LOW_GLUCOSE,
    HIGH_GLUCOSE,
    URGENT_LOW,
    RISING_FAST,
    FALLING_FAST,
    TRANSITION_SIGNAL_LOST
}
