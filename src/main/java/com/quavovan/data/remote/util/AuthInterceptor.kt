/*
 * Adds the stored access token to each outgoing request through OkHttp's interceptor chain.
 */
package com.quavovan.data.remote.util

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored access token as a Bearer header on every backend call; a call without a stored
 * token goes out without the header.
 */
class AuthInterceptor(private val tokenManager: TokenManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking bridges the suspend read into OkHttp's blocking intercept. It holds the
        // request thread until the preference read completes.
        val token = runBlocking { tokenManager.getAccessToken() }
        // An empty token is treated the same as a missing one. header() replaces any Authorization
        // value the request already had.
        val request = if (token.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        return chain.proceed(request)
    }
}
