/*
 * Hands out an in-memory device identifier, a random UUID created on the first request and reused
 * afterwards. It returns null while ErrorReporter has disabled this object.
 */
package app.device

import android.hardware.SensorManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import errors.ErrorReporter

object DeviceIdentity {

    private val helper = DeviceHelper()

    private var deviceId: String? = null

    private var sensorManager: SensorManager? = null
    private var listener: ScreenState? = null

    private val firstLaunch = AtomicBoolean(true)

    private val tracking = AtomicBoolean(false)

    @Volatile
    private var initialized = false

    fun getDeviceId(): String? {
        if (ErrorReporter.isDisabled(DeviceIdentity::class.java)) return null
        return try {
            if (deviceId == null) deviceId = UUID.randomUUID().toString()
            deviceId as String
        } catch (t: Throwable) {
            ErrorReporter.report(DeviceIdentity::class.java, t)
            null
        }
    }
}
