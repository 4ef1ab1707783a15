/*
 * Records what the user took. One POST creates a drug record and another a food record; each sends
 * a request body and gets no body back.
 */
package com.quavovan.data.remote.service

import com.quavovan.data.model.DrugRecordRequest
import com.quavovan.data.model.FoodRecordRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface IntakeLogService {
    @POST("api/intake/drug")
    suspend fun createDrugRecord(@Body request: DrugRecordRequest): Response<Unit>

    @POST("api/intake/food")
    suspend fun createFoodRecord(@Body request: FoodRecordRequest): Response<Unit>
}
