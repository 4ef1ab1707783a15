/*
 * Receiver constants; notification ids are NOTIFICATION_ID_BASE plus an alarm type's ordinal.
 */
package com.quavovan.receiver

const val GLUCOSE_CHECK_MARGIN = 0.5f
const val NOTIFICATION_ID_BASE = 5000
const val ALARM_REQUEST_CODE_BASE = 1000
