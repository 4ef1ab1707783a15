/*
 * Keeps a local user row, keyed by the phone number read from preferences, in step with the remote
 * user service. Each method resolves the phone number, calls the service for the current user or
 * health data, and writes the result through the DAO, so callers watch the local row as a Flow.
 * Most methods swallow network and storage failures, so callers get no exception and see the
 * unchanged row, false, or null instead. getCurrentFromLocal relies on saveUser to create the row
 * when none exists yet.
 */
package com.quavovan.data.repository

import com.quavovan.data.local.AppPreferences
import com.quavovan.data.local.dao.UserDao
import com.quavovan.data.local.entity.UserEntity
import com.quavovan.data.mapper.toEntity
import com.quavovan.data.model.AggregatedHealthData
import com.quavovan.data.model.HealthProfileRequest
import com.quavovan.data.remote.service.UserService
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

class UserRepositoryImpl @Inject constructor(
    private val userService: UserService,
    private val userDao: UserDao,
    private val appPreferences: AppPreferences
) : UserRepository {

    /**
     * Takes only the first preference emission; a missing value becomes 0L, so later DAO calls
     * then target phone number 0.
     */
    private suspend fun getPhoneNumber(): Long = appPreferences.phoneNumber.firstOrNull() ?: 0L

    override suspend fun updateAvatarUrl() {
        try {
            val phoneNumber = getPhoneNumber()
            val response = userService.getCurrentUser()
            if (response.isSuccessful) {
                // A successful response with an empty body leaves the row untouched; a null avatar
                // URL is stored as an empty string.
                response.body()?.let { user ->
                    userDao.updateAvatarUrl(phoneNumber, user.avatarUrl ?: "")
                }
            }
        } catch (_: Exception) {
        }
    }

    override suspend fun saveUser() {
        try {
            val phoneNumber = getPhoneNumber()
            val response = userService.getCurrentUser()
            if (response.isSuccessful) {
                response.body()?.let {
                    // copy replaces the phone number set by toEntity with the preference value, so
                    // the row matches the key that every lookup in this class uses.
                    val entity = it.toEntity().copy(phoneNumber = phoneNumber)
                    userDao.insertUser(entity)
                }
            } else {
                // Store just the phone number
                userDao.insertUser(UserEntity(phoneNumber = phoneNumber))
            }
        } catch (_: Exception) {
        }
    }

    override suspend fun saveUser(phoneNumber: Long) {
        try {
            val response = userService.getCurrentUser()
            if (response.isSuccessful) {
                response.body()?.let {
                    val entity = it.toEntity().copy(phoneNumber = phoneNumber)
                    userDao.insertUser(entity)
                }
            } else {
                // Unlike the other overload, the key comes from the caller rather than
                // preferences, so this path does not depend on a stored number.
                userDao.insertUser(UserEntity(phoneNumber = phoneNumber))
            }
        } catch (_: Exception) {
        }
    }

    override suspend fun deleteUser() {
        userDao.deleteUser()
    }

    override suspend fun createHealthProfile(healthProfileRequest: HealthProfileRequest) {
        try {
            // The caller gets nothing back whether the call succeeds, returns an error or throws.
            userService.createHealthProfile(healthProfileRequest)
        } catch (_: Exception) {
        }
    }

    override suspend fun updateHealthData(aggregatedHealthData: AggregatedHealthData): Boolean {
        try {
            val phoneNumber = getPhoneNumber()
            val response = userService.updateHealthData(aggregatedHealthData)
            if (response.isSuccessful) {
                // Only an existing local row is updated; with no row the remote update still
                // counts as success and true is returned.
                val user = userDao.getUserByPhoneNumber(phoneNumber).firstOrNull()
                if (user != null) {
                    userDao.updateHealthData(
                        phoneNumber,
                        aggregatedHealthData.weight,
                        aggregatedHealthData.height,
                        aggregatedHealthData.age,
                        aggregatedHealthData.fullName,
                        aggregatedHealthData.gender,
                        aggregatedHealthData.avatarUrl,
                        aggregatedHealthData.birthDate
                    )
                }
                return true
            } else {
                return false
            }
        } catch (_: Exception) {}
        // Reached only after an exception was caught, for example a network failure.
        return false
    }

    override suspend fun getAggregatedHealthData() : Flow<UserEntity?> {
        val phoneNumber = getPhoneNumber()
        val userFlow = userDao.getUserByPhoneNumber(phoneNumber)

        // Check if we have local data first
        val user = userFlow.firstOrNull()
        // A local row that already has a weight is returned as is, with no network call.
        if (user?.weight != null) {
            return userFlow
        }

        // A second read of the same query; a row with no weight but an age also skips the network.
        val user2 = userFlow.firstOrNull()
        if (user2?.age != null) {
            return userFlow
        }

        try {
            val response = userService.getAggregatedHealthData()
            if (response.isSuccessful) {
                response.body()?.let { user ->
                    userDao.updateHealthData(
                        phoneNumber,
                        user.weight,
                        user.height,
                        user.age,
                        user.fullName,
                        user.gender,
                        user.avatarUrl,
                        user.birthDate
                    )
                }
            }
        } catch (_: Exception) {
        }
        // A fresh query after the remote values were written, so it reflects them; if the fetch
        // failed it still emits the local row, which may be null.
        return userDao.getUserByPhoneNumber(phoneNumber)
    }

    /**
     * Each step that fails logs the error, emits a single null and ends, so a collector receives
     * exactly one value on every path.
     */
    override suspend fun getCurrentFromLocal(): Flow<UserEntity?> = flow {

        val phoneNumber: Long
        val existing: UserEntity?

        // Step 1: Get phone number
        try {
            phoneNumber = getPhoneNumber()
        } catch (e: Exception) {
            SentryLogcatAdapter.e("UserRepository", "Failed to get phone number", e)
            emit(null)
            return@flow
        }

        // Step 2: Query database
        try {
            existing = userDao.getUserByPhoneNumber(phoneNumber).firstOrNull()
        } catch (e: Exception) {
            SentryLogcatAdapter.e("UserRepository", "Database query failed", e)
            emit(null)
            return@flow
        }

        // Step 3: Create user if missing
        if (existing == null) {
            try {
                // saveUser swallows its own exceptions, so a failed fetch usually shows up as null
                // from the final query rather than in this catch.
                saveUser()
            } catch (e: Exception) {
                SentryLogcatAdapter.e("UserRepository", "Failed to save user", e)

                emit(null)
                return@flow
            }
        }

        // Step 4: Emit result
        val result = try {
            // Re-queries instead of reusing existing, so a row that saveUser just inserted is
            // picked up.
            userDao.getUserByPhoneNumber(phoneNumber).firstOrNull()
        } catch (e: Exception) {
            SentryLogcatAdapter.e("UserRepository", "Final query failed", e)
            null
        }

        emit(result)
    }

}
