/*
 * Wraps any suspend call that returns a Retrofit Response in a Kotlin Result. It sorts the outcome
 * by status first and by body second.
 */
package com.quavovan.data.remote.util

import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject
import retrofit2.Response

/**
 * Runs a backend call: a successful response gives its body (Unit for an empty one), an error
 * response fails with the server's "message", and a thrown error (no network) fails with itself.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Result<T> = try {
    val response = call()
    val body = response.body()
    when {
        !response.isSuccessful -> {
            val text = response.errorBody()?.string().orEmpty()
            // If the error body is not a JSON object, the parse throws and runCatching yields
            // null. A missing or empty message falls back to the status code, for example "HTTP
            // 500".
            val message = runCatching { JSONObject(text).optString("message") }.getOrNull()
            Result.failure(Exception(message?.takeIf { it.isNotEmpty() } ?: "HTTP ${response.code()}"))
        }
        body != null -> Result.success(body)
        else -> Result.success(Unit as T)
    }
} catch (e: CancellationException) {
    // CancellationException is rethrown so coroutine cancellation still propagates instead of
    // becoming a failed Result.
    throw e
} catch (e: Exception) {
    Result.failure(e)
}
