/*
 * Query result pairing a full glucose row with a computed day column.
 */
package com.quavovan.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded

data class GlucoseWithDay(
    @ColumnInfo(name = "day") val day: String,
    @Embedded val entity: GlucoseEntity
)
