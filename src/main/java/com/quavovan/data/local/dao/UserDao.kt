/*
 * Room access to the user table, whose rows are read and partly rewritten by phone number.
 */
package com.quavovan.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert

import com.quavovan.data.local.entity.UserEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    @Upsert
    suspend fun insertUser(user: UserEntity): Long

    @Update
    suspend fun updateUser(user: UserEntity)

    /**
     * Deletes all rows, with no condition.
     */
    @Query("DELETE FROM user")
    suspend fun deleteUser()

    /**
     * Emits null while no row matches, and again on each table change.
     */
    @Query("SELECT * FROM user WHERE phoneNumber = :phoneNumber LIMIT 1")
    fun getUserByPhoneNumber(phoneNumber: Long): Flow<UserEntity?>

    /**
     * Every listed column is set, so a null argument stores null rather than keeping the old
     * value.
     */
    @Query("UPDATE user SET weight = :weight, height = :height,age=:age,name=:name,gender=:gender,avatar_url=:avatarUrl, birthdate=:birthdate WHERE phoneNumber = :phoneNumber")
    suspend fun updateHealthData(phoneNumber: Long, weight: Int?, height: Int?, age:Int?,name:String?,gender:String?,avatarUrl:String?,birthdate:String?)

    @Query("UPDATE user SET avatar_url=:avatarUrl WHERE phoneNumber = :phoneNumber")
    suspend fun updateAvatarUrl(phoneNumber: Long, avatarUrl:String)
}
