/*
 * Room access to a user's gadgets, with rows found for deletion by serialNumber within one user.
 */
package com.quavovan.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quavovan.data.local.entity.GadgetEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface GadgetDao {
    @Query("SELECT * FROM gadgets WHERE user_id = :userId")
    fun getAll(userId: Long): Flow<List<GadgetEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(gadget: GadgetEntity)

       /**
        * Matches by primary key and changes nothing if no such row exists, unlike insert, which
        * replaces a clashing row.
        */
       @Update
    suspend fun update(gadget: GadgetEntity)

    @Query("DELETE FROM gadgets WHERE serialNumber = :serialNumber AND user_id = :userId")
    suspend fun delete(serialNumber: String, userId: Long)

    /**
     * Clears the rows of every user, not just one.
     */
    @Query("DELETE FROM gadgets")
    suspend fun deleteAll()

}
