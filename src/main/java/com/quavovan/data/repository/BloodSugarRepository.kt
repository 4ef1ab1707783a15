/*
 * Contract for batch-saving blood sugar readings, reading them back over an optional from–to
 * range, and posting glucose trend data.
 */
package com.quavovan.data.repository

import com.quavovan.data.model.BloodSugarRequest
import com.quavovan.data.model.GlucoseTrendRequest

interface BloodSugarRepository {
    suspend fun batchInsertBloodSugar(requests: List<BloodSugarRequest>): Result<Unit>
    suspend fun getBloodSugarBetween(from: String?, to: String?): Result<List<BloodSugarRequest>>
    suspend fun postGlucoseTrend(request: GlucoseTrendRequest): Result<Unit>
}
