/*
 * Carries token counts for a request; the per-prompt details and both cache counts default to
 * empty or zero.
 */
package com.quavovan.data.model

data class Usage(
    val prompt_tokens: Int,
    val completion_tokens: Int,
    val total_tokens: Int,
    val prompt_tokens_details : UsageDetails = UsageDetails(),         // optional
    val prompt_cache_hit_tokens: Int = 0,
    val prompt_cache_miss_tokens: Int = 0

)
