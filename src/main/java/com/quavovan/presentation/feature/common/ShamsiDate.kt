package com.quavovan.presentation.feature.common

/** A day of the Persian (Shamsi) calendar; months run 1 to 12. */
data class ShamsiDate(val year: Int, val month: Int, val day: Int)
