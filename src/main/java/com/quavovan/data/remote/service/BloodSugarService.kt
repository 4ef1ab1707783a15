/*
 * Backend calls for glucose data: a batch upload of readings, a ranged read and a trend post.
 */
package com.quavovan.data.remote.service

import com.quavovan.data.model.BloodSugarRequest
import com.quavovan.data.model.GlucoseTrendRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BloodSugarService {
    @POST("api/blood-sugar/batch")
    suspend fun batchInsertBloodSugar(@Body requests: List<BloodSugarRequest>): Response<Unit>

    /**
     * from and to are nullable, and Retrofit leaves a null query parameter out of the URL, so
     * either bound can be omitted.
     */
    @GET("api/blood-sugar")
    suspend fun getBloodSugarBetween(
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Response<List<BloodSugarRequest>>

    @POST("api/blood-sugar/trends")
    suspend fun postGlucoseTrend(@Body request: GlucoseTrendRequest): Response<Unit>
}
