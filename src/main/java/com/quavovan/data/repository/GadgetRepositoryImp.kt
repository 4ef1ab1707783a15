package com.quavovan.data.repository

import com.quavovan.data.local.AppDatabase
import com.quavovan.data.local.entity.GadgetEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class GadgetRepositoryImp @Inject constructor(
    private val database: AppDatabase,
    private val userRepository: UserRepository
) : GadgetRepository {

    // Helper to get current logged-in user ID
    private suspend fun getUserId(): Long {
        // With no local user, this falls back to 0, so queries and inserts run under user 0
        // instead of failing.
        return userRepository.getCurrentFromLocal().firstOrNull()?.id ?: 0
    }

    // -------------------------------
    // Get all gadgets for current user
    // -------------------------------
    override suspend fun getAll(): Flow<List<GadgetEntity>> {
        // The user id is read once here, so the returned Flow keeps it even if the current user
        // changes later.
        val userId = getUserId()
        return database.gadgetDao().getAll(userId)
    }

    // -------------------------------
    // Insert a new gadget for current user
    // -------------------------------
    override suspend fun insert(serialNumber: String, title: String) {
        val userId = getUserId()
        val gadget = GadgetEntity(
            userId = userId,
            serialNumber = serialNumber,
            title = title
        )
        database.gadgetDao().insert(gadget)
    }

    // -------------------------------
    // Update a gadget
    // -------------------------------
    override suspend fun update(gadget: GadgetEntity) {
        // The entity is written as given, and its userId is not checked against the current user.
        database.gadgetDao().update(gadget)
    }

    // -------------------------------
    // Delete a specific gadget by serial number for current user
    // -------------------------------
    override suspend fun delete(serialNumber: String) {
        val userId = getUserId()
        database.gadgetDao().delete(serialNumber, userId)
    }

    // -------------------------------
    // Delete all gadgets
    // -------------------------------
    override suspend fun deleteAll() {
        // Unlike delete, this removes gadgets for every user.
        database.gadgetDao().deleteAll()
    }
}
