/*
 * Checks the given version code against the update service and returns the service response
 * wrapped by safeApiCall.
 */
package com.quavovan.data.repository

import com.quavovan.data.model.UpdateResponse
import com.quavovan.data.remote.service.UpdateService
import com.quavovan.data.remote.util.safeApiCall
import javax.inject.Inject

class UpdateRepositoryImp @Inject constructor(
    private val updateApi: UpdateService,
) : UpdateRepository {
    /**
     * An override cannot restate a default, so the interface's "fa" still applies when callers
     * omit lang.
     */
    override suspend fun checkAppVersion(
        currentVersionCode: Int,
        lang: String
    ): Result<UpdateResponse> {
        return safeApiCall {
            updateApi.checkAppVersion(
                currentVersionCode = currentVersionCode, lang = lang
            )
        }
    }

}
