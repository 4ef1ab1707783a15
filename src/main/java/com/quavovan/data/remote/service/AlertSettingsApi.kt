/*
 * Reads and stores alert settings at one backend path. GET returns an AlertSettingsNetwork, and
 * PUT sends one and expects no body back.
 */
package com.quavovan.data.remote.service

import com.quavovan.data.model.AlertSettingsNetwork
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface AlertSettingsApi {
    @GET("api/alert-settings")
    suspend fun getAlertSettings(): Response<AlertSettingsNetwork>

    @PUT("api/alert-settings")
    suspend fun saveAlertSettings(@Body settings: AlertSettingsNetwork): Response<Unit>
}
