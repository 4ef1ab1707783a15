package com.quavovan.data.local.entity

import androidx.room.PrimaryKey

/**
 * Every table's row id: 0 until Room inserts the row and gives it the next id.
 */
abstract class BaseEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
