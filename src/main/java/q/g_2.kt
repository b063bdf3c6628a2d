/*
 * Runs one of several unrelated jobs, picked by taskId, with the four Any? fields cast to whatever
 * that job needs. Ids 0 to 7 each have their own branch, and any other id, including the 8 the
 * secondary constructor passes, runs the widget drawing callback. The primary constructor takes
 * fourthArg first, so callers must keep that order. Task 3 can create and schedule a new instance
 * with id 6, passing the service as fourthArg and the receiver as thirdArg to match that branch's
 * casts.
 */
package q

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.RemoteException
import android.view.MenuItem
import android.view.ViewParent

import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryChargingProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.NetworkStateProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.StorageNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver

import b4.w1_2

import com.ixsafen.blazesdk.features.widgets.WidgetItemCustomView
import com.google.android.gms.internal.measurement.w0_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService

import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

import app.tagmanager.b2_2
import app.tagmanager.g3_2
import app.tagmanager.m3_2

import we.m7_2
import we.s7_2
import we.u6_2

/**
 * Runnable shared by several unrelated jobs; [taskId] picks the job and
 * decides what the other arguments hold.
 */
class g_2(
    @JvmField val fourthArg: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val taskId: Int,
) : Runnable {

    /**
     * Maps the widget job's arguments into the primary constructor's order, putting the Float
     * first and fixing taskId at 8, which lands in the else branch.
     */
    constructor(firstArg: WidgetItemCustomView, secondArg: Ref.ObjectRef<*>, thirdArg: Ref.ObjectRef<*>, fourthArg: Float?) :
            this(fourthArg, firstArg, secondArg, thirdArg, 8)

    @Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun run() {
        when (this.taskId) {
            0 -> {
                val menuInfo = this.firstArg as h_2?
                if (menuInfo != null) {
                    val owner = this.fourthArg as uh.c_2
                    (owner.c as i_2).B = true
                    menuInfo.b.c(false)
                    (owner.c as i_2).B = false
                }
                val item = this.secondArg as MenuItem
                // Only enabled items with a submenu are passed on to q; a disabled item or a plain
                // item ends the job here.
                if (item.isEnabled && item.hasSubMenu()) {
                    (this.thirdArg as o_2).q(item, null, 4)
                }
            }
            1 -> {
                // The try spans all the work so that the finally block finishes the pending
                // broadcast result even if reading extras, logging or updating a proxy throws.
                try {
                    val intent = this.firstArg as Intent
                    // A missing extra reads as false, so an intent with none of the four keys
                    // passes false for every proxy.
                    val batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)
                    val batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                    val storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)
                    val networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)
                    val message =
                        "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow + "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy (" + storageNotLow + ")," +
                                " NetworkStateProxy (" + networkState + "), "
                    e8.t_2.d().a(ConstraintProxyUpdateReceiver.a, message)
                    val context = this.secondArg as Context
                    // Each proxy class gets its own call with its own flag, in the same order as
                    // the log message lists them.
                    o8.l_2.a(context, BatteryNotLowProxy::class.java, batteryNotLow)
                    o8.l_2.a(context, BatteryChargingProxy::class.java, batteryCharging)
                    o8.l_2.a(context, StorageNotLowProxy::class.java, storageNotLow)
                    o8.l_2.a(context, NetworkStateProxy::class.java, networkState)
                } finally {
                    (this.thirdArg as BroadcastReceiver.PendingResult).finish()
                }
            }
            2 -> {
                val loader = this.fourthArg as m3_2
                val containerId = this.firstArg as String
                val fileName = this.secondArg as String?
                val callback = this.thirdArg as g3_2
                b2_2.e("Starting to load a default asset file from Disk.")
                // Every failure path, a null file name, a null stream or an IOException while
                // opening or reading, ends in the same callback.b(0, 2) call instead of
                // callback.c.
                if (fileName == null) {
                    b2_2.e("Default asset file is not specified. Not proceeding with the loading")
                    callback.b(0, 2)
                } else {
                    try {
                        val stream = (loader.c as p4.p_2).a.assets.open(fileName)
                        if (stream != null) {
                            callback.c(m3_2.c(stream))
                        } else {
                            callback.b(0, 2)
                        }
                    } catch (e: IOException) {
                        b2_2.b("Default asset file not found. $containerId. Filename: $fileName")
                        callback.b(0, 2)
                    }
                }
            }
            3 -> {
                val service = (this.fourthArg as AppMeasurementDynamiteService).e.q()
                val receiver = this.firstArg as w0_2
                val event = this.secondArg as we.u_2
                val name = this.thirdArg as String
                service.N0()
                service.W0()
                val utils = service.L0()
                // By the standard convention any non-zero result means the services are not
                // usable; the receiver then gets an empty byte array at once instead of waiting
                // for a bundle.
                if (com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(utils.c(), 12451000) != 0) {
                    service.k().k.b("Not bundling data. Service unavailable or out of date")
                    service.L0().r1(receiver, ByteArray(0))
                } else {
                    // Otherwise the bundling is handed off as a new task 6, with arguments ordered
                    // service, event, name, receiver to match the casts there.
                    service.Z0(g_2(service, event, name, receiver, 6))
                }
            }
            4 -> {
                val service = (this.fourthArg as AppMeasurementDynamiteService).e.q()
                val receiver = this.firstArg as w0_2
                val firstName = this.secondArg as String
                val secondName = this.thirdArg as String
                service.N0()
                service.W0()
                // The request is built before the w1_2 job is scheduled and travels with both
                // names and the receiver.
                val request = service.l1(false)
                service.Z0(w1_2(service, firstName, secondName, request, receiver, 3))
            }
            5 -> {
                val lock = this.firstArg as AtomicReference<Any?>
                // notify must run while holding the reference's monitor, which this block
                // guarantees; otherwise it throws IllegalMonitorStateException. A thread waiting
                // on the reference is woken on every path, and with no connection or on a
                // RemoteException the reference keeps its earlier value.
                synchronized(lock) {
                    try {
                        val connection = (this.fourthArg as u6_2).f
                        if (connection != null) {
                            mc.l_2.A(this.secondArg as m7_2)
                            val request = this.secondArg as m7_2
                            (this.firstArg as AtomicReference<Any?>).set(connection.l(this.thirdArg as Bundle, request))
                            (this.fourthArg as u6_2).k1()
                        } else {
                            (this.fourthArg as u6_2).k().h.b("Failed to get trigger URIs; not connected to service")
                        }
                    } catch (e: RemoteException) {
                        (this.fourthArg as u6_2).k().h.c("Failed to get trigger URIs; remote exception", e)
                    } finally {
                        ((this.firstArg as AtomicReference<Any?>) as java.lang.Object).notify()
                    }
                }
            }
            6 -> {
                val service = this.fourthArg as u6_2
                var bundle: ByteArray? = null
                try {
                    val connection = service.f
                    // Returning here still passes through the finally block, so the receiver is
                    // answered with a null bundle.
                    if (connection == null) {
                        service.k().h.b("Discarding data. Failed to send event to service to bundle")
                        return
                    }
                    bundle = connection.M(this.firstArg as we.u_2, this.secondArg as String)
                    service.k1()
                } catch (e: RemoteException) {
                    service.k().h.c("Failed to send event to the service to bundle", e)
                } finally {
                    // The receiver always gets an answer, empty when bundling failed.
                    service.L0().r1(this.thirdArg as w0_2, bundle)
                }
            }
            7 -> {
                val owner = this.fourthArg as ab.a_2
                val helper = (owner.b as s7_2).Z()
                val origin = this.firstArg as String
                val name = this.secondArg as String
                val params = this.thirdArg as Bundle
                (owner.b as s7_2).b()
                // The event is built with the literal "auto" and the current wall-clock time in
                // milliseconds, then passed to v together with the separate origin string.
                val event = helper.h1(name, params, "auto", System.currentTimeMillis(), false)
                val target = owner.b as s7_2
                mc.l_2.A(event)
                target.v(event, origin)
            }
            else -> {
                val widget = this.firstArg as WidgetItemCustomView
                val parent: ViewParent? = widget.parent
                val grandParent = parent?.parent
                // The widget must sit two levels below a RecyclerView that has been laid out; a
                // zero width or height, or any other kind of grandparent, skips the callback.
                val recyclerView = grandParent as? RecyclerView
                if (recyclerView != null && recyclerView.width != 0 && recyclerView.height != 0) {
                    // The two ref elements are read now rather than when the runnable was built,
                    // so assignments made in between are seen; a null onWidgetDrew makes this a
                    // no-op.
                    widget.onWidgetDrew?.invoke(
                        (this.secondArg as Ref.ObjectRef<*>).element, (this.thirdArg as Ref.ObjectRef<*>).element, this.fourthArg as Float?,
                        recyclerView.width, recyclerView.height)
                }
            }
        }
    }
}
