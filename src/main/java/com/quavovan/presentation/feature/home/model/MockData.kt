@file:JvmName("MockModelKt")

package com.quavovan.presentation.feature.home.model

import com.quavovan.data.local.entity.GlucoseEntity

/**
 * Four readings at timestamps 0–3, rising from 80 to 100 within the default 80–120 band. All share
 * id 0.
 */
val mockDataGlucoseHistory = listOf(
    GlucoseEntity(
    id = 0,
    serialNumber = "data0",
    timestamp = "0",
    result = "80",
    glucoseValueCurrentUnit = "SN001",
    glucoseValueHistoric = "SID001"),

    GlucoseEntity(
    id = 0,
    serialNumber = "data1",
    timestamp = "1",
    result = "85",
    glucoseValueCurrentUnit = "SN001",
    glucoseValueHistoric = "SID001"),

    GlucoseEntity(
    id = 0,
    serialNumber = "data2",
    timestamp = "2",
    result = "90",
    glucoseValueCurrentUnit = "SN001",
    glucoseValueHistoric = "SID001"),

    GlucoseEntity(
    id = 0,
    serialNumber = "data3",
    timestamp = "3",
    result = "100",
    glucoseValueCurrentUnit = "SN001",
    glucoseValueHistoric = "SID001")
)
