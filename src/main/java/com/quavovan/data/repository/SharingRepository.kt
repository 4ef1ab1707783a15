package com.quavovan.data.repository

import com.quavovan.data.model.SharingRequest

/**
 * Repository interface for simple sharing requests.
 *
 * Responsibilities:
 *  - Send a new sharing request
 *  - Get all submitted requests
 *  - Delete a submitted request
 */
interface SharingRepository {

    /**
     * Sends a new sharing request.
     *
     * @param contactName Name of the contact.
     * @param phoneNumber Phone number of the contact.
     * @return Result<Unit> with success or failure.
     */
    suspend fun sendSharingRequest(contactName: String, phoneNumber: String): Result<Unit>

    /**
     * Gets all submitted sharing requests.
     *
     * @return Result<List<SharingRequest>> with submitted requests.
     */
    suspend fun getAllSubmittedRequests(): Result<List<SharingRequest>>

    /**
     * Deletes a previously submitted sharing request.
     *
     * @param phoneNumber Phone number of the request to be deleted.
     * @return Result<Unit> with success or failure.
     */
    suspend fun deleteSharingRequest(phoneNumber: String): Result<Unit>
}
