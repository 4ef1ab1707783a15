/*
 * Wraps a single cached token count, which defaults to zero when not given.
 */
package com.quavovan.data.model

data class UsageDetails(
    val cached_tokens: Int = 0
)
