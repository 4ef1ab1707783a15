/*
 * Enumerates the four kinds a measurement can be tagged with.
 */
package com.quavovan.data.model

enum class MeasurementType {
    CGM,
    LAB_TEST,
    MANUAL,
    OTHER
}
