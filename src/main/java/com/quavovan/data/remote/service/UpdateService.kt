/*
 * Asks the backend about the app version, sending the current version code and a language as query
 * parameters and receiving an UpdateResponse.
 */
package com.quavovan.data.remote.service

import com.quavovan.data.model.UpdateResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface UpdateService {
    @GET("api/app-version")
    suspend fun checkAppVersion(
        @Query("currentVersionCode") currentVersionCode: Int,
        @Query("lang") lang: String
    ): Response<UpdateResponse>
}
