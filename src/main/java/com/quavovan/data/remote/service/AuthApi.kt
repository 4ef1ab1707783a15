/*
 * Declares the backend auth calls. All of them are POSTs with a request body: send an OTP, sign
 * up, log in, and refresh a session.
 */
package com.quavovan.data.remote.service

import com.quavovan.data.model.LoginRequest
import com.quavovan.data.model.RefreshTokenRequest
import com.quavovan.data.model.SendOtpRequest
import com.quavovan.data.model.SendOtpResponse
import com.quavovan.data.model.SignupRequest
import com.quavovan.data.model.SignupResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    /**
     * sendOtp alone has its own reply type, SendOtpResponse.
     */
    @POST("api/auth/otp")
    suspend fun sendOtp(@Body request: SendOtpRequest): Response<SendOtpResponse>

    @POST("api/auth/signup")
    suspend fun signup(@Body request: SignupRequest): Response<SignupResponse>

    /**
     * Login and refresh decode into SignupResponse, the same type signup returns.
     */
    @POST("api/auth/login")
    suspend fun login(@Body request: LoginRequest): Response<SignupResponse>

    @POST("api/auth/refresh")
    suspend fun refresh(@Body request: RefreshTokenRequest): Response<SignupResponse>
}
