package com.ixsafen.blazesdk.features.player

import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.models.BlazeResult

/**
 * Delegate callbacks for a player contained in a Blaze container.
 */
@Keep
interface BlazePlayerInContainerDelegate {

    /**
     * Called when a CTA is triggered.
     *
     * @param containerId The container ID.
     * @param actionType The type of the CTA action.
     * @param actionParam The parameter of the CTA action.
     * @return `true` if the delegate handled the CTA, `false` otherwise.
     */
    @Keep
    fun onTriggerCTA(containerId: String, actionType: String, actionParam: String): Boolean

    /**
     * Called when a player contained in a Blaze container is dismissed.
     *
     * @param containerId The container ID associated with the dismissed player.
     */
    @Keep
    fun onContainedPlayerDismissed(containerId: String)

    /**
     * Called when the data load for a player contained in a Blaze container is started.
     *
     * @param containerId The container ID associated with the data load.
     */
    @Keep
    fun onDataLoadStarted(containerId: String)

    /**
     * Called when the data load for a player contained in a Blaze container is completed.
     *
     * @param containerId The container ID associated with the data load.
     * @param statusCode The status code of the data load.
     * @param result The result of the data load.
     */
    @Keep
    fun onDataLoadCompleted(containerId: String, statusCode: Int, result: BlazeResult<*>?)
}
