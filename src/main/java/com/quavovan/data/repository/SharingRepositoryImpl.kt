/*
 * Exposes the sharing-request endpoints as Result-returning suspend calls. Each method builds the
 * request body from its arguments, calls the injected SharingRequestService inside safeApiCall,
 * and returns that wrapped Result unchanged.
 */
package com.quavovan.data.repository

import com.quavovan.data.model.DeleteRequest
import com.quavovan.data.model.SharingRequest
import com.quavovan.data.remote.service.SharingRequestService
import com.quavovan.data.remote.util.safeApiCall
import javax.inject.Inject

class SharingRepositoryImpl @Inject constructor(
    val sharingApi: SharingRequestService
) : SharingRepository {
    /**
     * The phone number alone identifies the request to delete, sent wrapped in a DeleteRequest
     * body.
     */
    override suspend fun deleteSharingRequest(phoneNumber: String) : Result<Unit> {
        return safeApiCall { sharingApi.deleteSharingRequest(DeleteRequest(phoneNumber)) }
    }

    override suspend fun getAllSubmittedRequests(): Result<List<SharingRequest>> {
        return safeApiCall { sharingApi.getAllSubmittedRequests() }
    }

    override suspend fun sendSharingRequest(contactName: String, phoneNumber: String) : Result<Unit> {
        return safeApiCall { sharingApi.sendSharingRequest(body = SharingRequest(contactName, phoneNumber)) }
    }

}
