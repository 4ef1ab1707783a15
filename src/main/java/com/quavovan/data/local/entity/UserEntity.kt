/*
 * Room row holding a user's profile, which the phone number identifies uniquely, with its creation
 * time stamped in epoch milliseconds.
 */
package com.quavovan.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Because phoneNumber is unique and defaults to 0, two users who both keep that default cannot
 * both be stored.
 */
@Entity(tableName = "user", indices = [Index(value = ["phoneNumber"], unique = true)])
data class UserEntity(
    @ColumnInfo(name = "phoneNumber") var phoneNumber: Long = 0,
    @ColumnInfo(name = "name") val name: String = "",
    @ColumnInfo(name="avatar_url") val avatarUrl: String? =null,
    @ColumnInfo(name = "gender") val gender: String? = "",
    @ColumnInfo(name = "age") val age: Int? = null,
    @ColumnInfo(name = "height") val height: Int? = null,
    @ColumnInfo(name = "weight") val weight: Int? = null,
    @ColumnInfo(name="birthdate") val birthdate: String? = null,
    @ColumnInfo(name = "created_at") val createdAt: Long = System.currentTimeMillis()
): BaseEntity()
