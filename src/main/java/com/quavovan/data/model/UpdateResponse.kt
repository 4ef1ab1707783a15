/*
 * Holds the result of an update check: only updateRequired must be given, and every other field
 * defaults to null.
 */
package com.quavovan.data.model

data class UpdateResponse(
    val updateRequired: Boolean,
    val forceUpdate: Boolean? = null,
    val latestVersionCode: Int? = null,
    val latestVersionName: String? = null,
    val downloadUrl: String? = null,
    val changeLogs: List<ChangeLogItem>? = null
)
