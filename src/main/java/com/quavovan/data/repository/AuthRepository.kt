/*
 * Declares the phone-based auth flow: request a one-time code, then sign up or log in with it.
 * Each result is wrapped in Result.
 */
package com.quavovan.data.repository

import com.quavovan.data.model.SendOtpResponse
import com.quavovan.data.model.SignupResponse

interface AuthRepository {
    suspend fun sendOtp(phoneNumber: String): Result<SendOtpResponse>
    suspend fun signup(fullName: String, phoneNumber: String, code: String): Result<SignupResponse>
    suspend fun login(phoneNumber: String, code: String): Result<SignupResponse>
}
