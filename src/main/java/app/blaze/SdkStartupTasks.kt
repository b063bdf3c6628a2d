/*
 * Runs one of four startup jobs chosen by taskIndex and returns what that branch yields. Tasks 0
 * and 1 yield Unit. Task 2 and the fallback yield the API call's result, or null when apiService
 * is unset.
 */
package app.blaze

import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.stories.StoriesRepositoryImpl
import com.google.gson.Gson
import app.blaze.di.NetworkProvider as ApiSingletons
import app.blaze.di.SdkSingletons
import moments.MomentsRepository
import prefs.SDKPreferencesManager
import app.theme.parcel.ArrayUtils
import app.warmup.SdkInitializer

internal suspend fun SdkStartupTasks(taskIndex: Int) =
    when (taskIndex) {
        0 -> {
            try {
                // Story cache sync waits for SDK initialization. A throwable from either step goes
                // to globalThrowableCatcher instead of propagating.
                SdkInitializer.awaitSdkInit()
                if (ArrayUtils.shouldSync()) {
                    SdkSingletons.storyCacheSync.syncPendingChanges()
                }
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }
            Unit
        }

        1 -> {
            // This branch has no catch, so any throwable reaches the caller.
            StoriesRepositoryImpl.refetchStoredWidgets()
            MomentsRepository.refetchPending()
            BlazeSDK.getUserActivity()
            Unit
        }

        2 -> {
            ApiSingletons.apiService?.let { apiService ->
                // The stored user id is kept as JSON
                val blazeUserId = try {
                    val json = SDKPreferencesManager.preferences?.getString("shared_preferences_blaze_user_id", "")
                    // A missing preference falls back to an empty string, which Gson parses to
                    // null. The user id sent below then becomes empty.
                    Gson().fromJson(json, String::class.java)
                } catch (e: Throwable) {
                    BlazeSDK.globalThrowableCatcher.invoke(e, null)
                    null
                }
                apiService.getUserActivity(userId = blazeUserId ?: "")
            }
        }

        else -> {
            // Every index other than 0, 1 and 2, negatives included, requests the app
            // configuration.
            ApiSingletons.apiService?.getAppConfiguration(apiKey = BlazeSDK.apiKey)
        }
    }
