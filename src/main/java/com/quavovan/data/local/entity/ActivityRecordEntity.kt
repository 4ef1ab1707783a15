package com.quavovan.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * 用户活动表
 */
@Entity(tableName = "activity_records")
data class ActivityRecordEntity(
    @ColumnInfo(name = "user_id")
    val userId: Long? = null,
    val timestamp: Long,
    val stepCount: Int?,    // 步数
    val distance: Float?,
    val calories: Int?      // 消耗
) : BaseEntity()
