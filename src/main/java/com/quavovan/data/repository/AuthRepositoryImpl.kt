/*
 * Wraps the authentication endpoints in Result values through safeApiCall. Login and signup both
 * store the returned access and refresh tokens in TokenManager as a side effect. Requesting a
 * one-time code does not touch stored tokens.
 */
package com.quavovan.data.repository

import com.quavovan.data.model.LoginRequest
import com.quavovan.data.model.SendOtpRequest
import com.quavovan.data.model.SendOtpResponse
import com.quavovan.data.model.SignupRequest
import com.quavovan.data.model.SignupResponse
import com.quavovan.data.remote.service.AuthApi
import com.quavovan.data.remote.util.TokenManager
import com.quavovan.data.remote.util.safeApiCall
import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(
    private val authApi: AuthApi,
    private val tokenManager: TokenManager
) : AuthRepository {

    override suspend fun login(
        phoneNumber: String, code: String
    ): Result<SignupResponse> = safeApiCall {
        // Tokens are saved inside the safeApiCall block, before the response is turned into a
        // Result. This means a successful login updates TokenManager by the time the caller sees
        // the result.
        authApi.login(LoginRequest(phoneNumber, code)).also { response ->
            response.body()?.let {
                // A null body, as Retrofit gives for an error status, skips saving and leaves the
                // earlier tokens in place.
                tokenManager.saveTokens(it.accessToken, it.refreshToken)
            }
        }
    }

    /**
     * Only sends the request and returns the typed result; no tokens are saved here.
     */
    override suspend fun sendOtp(phoneNumber: String): Result<SendOtpResponse> {
        return safeApiCall { authApi.sendOtp(SendOtpRequest(phoneNumber)) }
    }

    override suspend fun signup(
        fullName: String, phoneNumber: String, code: String
    ): Result<SignupResponse> = safeApiCall {
        // Mirrors login. The body's tokens are stored before the result returns, so the new
        // account is signed in at once.
        authApi.signup(SignupRequest(fullName, phoneNumber, code)).also { response ->
            response.body()?.let {
                tokenManager.saveTokens(it.accessToken, it.refreshToken)
            }
        }
    }
}
