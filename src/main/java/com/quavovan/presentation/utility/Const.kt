/*
 * Shared string keys; each value matches its name, SCANNED_BARCODE lowercase.
 */
package com.quavovan.presentation.utility

const val STOP_ALARM = "STOP_ALARM"
const val ALARM_TYPE = "ALARM_TYPE"
const val ALARM_ID = "ALARM_ID"
const val CGM_ALARMS = "CGM_ALARMS"
const val SCANNED_BARCODE = "scanned_barcode"
const val OPEN_NOTIFICATIONS = "OPEN_NOTIFICATIONS"
