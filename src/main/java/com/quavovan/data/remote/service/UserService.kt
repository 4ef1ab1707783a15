/*
 * Calls for the current user's account and health data: read the user, read or replace the
 * aggregated health data, and create a health profile.
 */
package com.quavovan.data.remote.service

import com.quavovan.data.model.AggregatedHealthData
import com.quavovan.data.model.HealthProfileRequest
import com.quavovan.data.model.UserResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface UserService {
    @GET("api/users/me")
    suspend fun getCurrentUser(): Response<UserResponse>

    @GET("api/users/me/health")
    suspend fun getAggregatedHealthData(): Response<AggregatedHealthData>

    /**
     * The PUT takes the same AggregatedHealthData type the GET returns, so a value that was read
     * can be changed and sent back.
     */
    @PUT("api/users/me/health")
    suspend fun updateHealthData(@Body data: AggregatedHealthData): Response<Unit>

    @POST("api/users/me/health-profile")
    suspend fun createHealthProfile(@Body request: HealthProfileRequest): Response<Unit>
}
