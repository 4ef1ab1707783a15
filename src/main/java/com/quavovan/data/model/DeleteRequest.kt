/*
 * Request body carrying only the phone number for a delete call.
 */
package com.quavovan.data.model

data class DeleteRequest(
val phoneNumber: String
)
