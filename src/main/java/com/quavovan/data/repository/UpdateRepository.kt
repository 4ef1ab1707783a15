/*
 * Declares the version check; callers that omit lang send "fa".
 */
package com.quavovan.data.repository

import com.quavovan.data.model.UpdateResponse

interface UpdateRepository {
    suspend fun checkAppVersion(currentVersionCode: Int,lang: String = "fa"): Result<UpdateResponse>
}
