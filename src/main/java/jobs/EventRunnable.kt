package jobs

import android.os.Bundle
import app.bridge.BridgeHolder
import measurement.MeasurementService

/** Logs one app's event on the measurement service's scheduler. */
class EventRunnable(
    val holder: BridgeHolder,
    val appId: String?,
    val name: String?,
    val params: Bundle?,
    val kind: Int,
) : Runnable {
    override fun run() {
        (holder.delegate as MeasurementService).logger().info.log("Logging event", appId, name, params)
    }
}
