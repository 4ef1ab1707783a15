/*
 * Uploads the user's avatar as a single multipart part to the current-user avatar path. A
 * successful call carries no body.
 */
package com.quavovan.data.remote.service

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AvatarService {
    @Multipart
    @POST("api/users/me/avatar")
    suspend fun uploadAvatar(@Part file: MultipartBody.Part): Response<Unit>
}
