/*
 * Reply to a chat call, carrying its choices plus optional usage.
 */
package com.quavovan.data.model

data class ChatResponse(
    val id: String,
    val `object`: String,
    val created: Long,
    val model: String,
    val choices: List<ChatChoice>,
    val usage: Usage?,
    val system_fingerprint: String? = null,
) {
    /**
     * Plain-named getter for the backtick-escaped object field.
     */
    val objectValue: String get() = `object`

    companion object {
        const val OBJECT_VALUE = "chat.completion"
    }
}
