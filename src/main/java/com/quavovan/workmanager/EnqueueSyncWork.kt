/*
 * Schedules SyncWorker to repeat every 15 minutes under one unique name, running only while the
 * device has a connected network and first starting two seconds after enqueueing.
 */
package com.quavovan.workmanager

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

fun enqueueInternetConnectedWork(context: Context) {
    val constraints =
        Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    val workRequest =
        PeriodicWorkRequest.Builder(
            SyncWorker::class.java,
            15L,
            TimeUnit.MINUTES
        )
            .setInitialDelay(2L, TimeUnit.SECONDS)
            .setConstraints(constraints)
            .build()

    // KEEP leaves any request already queued under this name untouched, so calling this on every
    // app start neither resets the period nor adds duplicates.
    WorkManager
        .getInstance(context)
        .enqueueUniquePeriodicWork(
            "internet_connected_work",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
}
