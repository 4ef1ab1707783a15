/*
 * Manages sharing requests on the backend: send one, list the submitted ones, or delete one.
 */
package com.quavovan.data.remote.service

import com.quavovan.data.model.DeleteRequest
import com.quavovan.data.model.SharingRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST

interface SharingRequestService {
    @POST("api/sharing-requests")
    suspend fun sendSharingRequest(@Body body: SharingRequest): Response<Unit>

    @GET("api/sharing-requests")
    suspend fun getAllSubmittedRequests(): Response<List<SharingRequest>>

    @HTTP(method = "DELETE", path = "api/sharing-requests", hasBody = true)
    suspend fun deleteSharingRequest(@Body body: DeleteRequest): Response<Unit>
}
