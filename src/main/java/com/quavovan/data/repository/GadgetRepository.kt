/*
 * Declares gadget storage: an observable gadget list, insert by serial number and title, update,
 * and delete by serial or all.
 */
package com.quavovan.data.repository

import com.quavovan.data.local.entity.GadgetEntity
import kotlinx.coroutines.flow.Flow

interface GadgetRepository {
    suspend fun getAll(): Flow<List<GadgetEntity>>
    suspend fun insert(serialNumber: String, title: String)
    suspend fun update(gadget: GadgetEntity)
    suspend fun delete(serialNumber: String)
    suspend fun deleteAll()
}
