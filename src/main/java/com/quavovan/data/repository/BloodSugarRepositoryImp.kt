/*
 * Implements BloodSugarRepository by passing each call straight to the injected BloodSugarService
 * inside safeApiCall, so callers get a Result instead of the raw service response.
 */
package com.quavovan.data.repository

import com.quavovan.data.model.BloodSugarRequest
import com.quavovan.data.model.GlucoseTrendRequest
import com.quavovan.data.remote.service.BloodSugarService
import com.quavovan.data.remote.util.safeApiCall
import javax.inject.Inject

class BloodSugarRepositoryImp @Inject constructor(
    private val bloodSugarService: BloodSugarService,
) : BloodSugarRepository {

    override suspend fun batchInsertBloodSugar(requests: List<BloodSugarRequest>): Result<Unit> {
        return safeApiCall { bloodSugarService.batchInsertBloodSugar(requests) }

    }

    /**
     * Both bounds are nullable and go to the service unchanged, so how a missing bound is treated
     * is up to the service.
     */
    override suspend fun getBloodSugarBetween(from: String?, to: String?): Result<List<BloodSugarRequest>> {
        return safeApiCall {
            bloodSugarService.getBloodSugarBetween(from, to)
        }
    }

    override suspend fun postGlucoseTrend(
        request: GlucoseTrendRequest,
    ): Result<Unit> {
        return safeApiCall {
            bloodSugarService.postGlucoseTrend(request)
        }
    }
}
