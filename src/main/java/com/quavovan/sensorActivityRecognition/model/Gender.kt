/*
 * Closed two-value gender set, so an exhaustive when needs both branches.
 */
package com.quavovan.sensorActivityRecognition.model

enum class Gender { MALE, FEMALE }
