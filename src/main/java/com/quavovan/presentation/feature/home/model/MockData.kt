/*
 * Supplies a fixed in-memory list of four GlucoseEntity readings; the Java facade class is named
 * MockModelKt.
 */
@file:JvmName("MockModelKt")

package com.quavovan.presentation.feature.home.model

import com.quavovan.data.local.entity.GlucoseEntity

/**
 * All readings share userId 0, device SN001 and sensor SID001, while deviceTime rises from 0 to 3
 * and glucose from 80 to 100, all stored as strings.
 */
val mockDataGlucoseHistory = listOf(
    GlucoseEntity(
    userId = 0,
    data = "data0",
    deviceTime = "0",
    glucose = "80",
    deviceSn = "SN001",
    sensorId = "SID001"),

    GlucoseEntity(
    userId = 0,
    data = "data1",
    deviceTime = "1",
    glucose = "85",
    deviceSn = "SN001",
    sensorId = "SID001"),

    GlucoseEntity(
    userId = 0,
    data = "data2",
    deviceTime = "2",
    glucose = "90",
    deviceSn = "SN001",
    sensorId = "SID001"),

    GlucoseEntity(
    userId = 0,
    data = "data3",
    deviceTime = "3",
    glucose = "100",
    deviceSn = "SN001",
    sensorId = "SID001")
)
