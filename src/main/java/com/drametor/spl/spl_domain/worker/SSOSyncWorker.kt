/*
 * Background job that syncs the signed-in user's profile through updateProfile. It gives up once
 * runAttemptCount exceeds ten. It reports success without doing any work when no fresh access
 * token is available. Otherwise it maps the update result to success or retry, so WorkManager
 * reschedules failed runs until the attempt limit is reached.
 */
package com.drametor.spl.spl_domain.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.auth.AuthStateManager
import app.work.WorkResult
import sso.SSOUseCase
import sso.UpdateProfile

class SSOSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val ssoUseCase: SSOUseCase,
    private val updateProfile: UpdateProfile

) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        if (runAttemptCount > 10) {
            return Result.failure()
        }
        // Without a token there is nothing to sync.
        (ssoUseCase.userRepository as AuthStateManager).getFreshAccessToken()
            ?: return Result.success()
        return when (updateProfile()) {
            is WorkResult.Success -> Result.success()
            is WorkResult.Failure -> Result.retry()
        }
    }

    companion object {
        /** The unique work name it runs under, which AuthStateManager looks up. */
        const val WORK_NAME = "SSOSyncWorker"
    }
}
