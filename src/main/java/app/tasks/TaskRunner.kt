/*
 * Runs one of many unrelated jobs, chosen by the integer kind fixed at construction. Each branch
 * of run() casts target to the type it expects, so a mismatched pair fails with ClassCastException
 * when run. Kinds 16 and 20 pass this instance, or a new one wrapping it, to an executor, so one
 * object can run more than once. The invalidation pass reads table ids under the close lock and
 * notifies observers only after that lock is released. Kinds 7, 11, 17, 25 and 26 hold a monitor
 * on shared target state while they work.
 */
package app.tasks

import a6.p_2
import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.j0_2
import androidx.room.m_2
import androidx.room.z_2
import androidx.work.Worker
import b4.n0_2
import app.net.j_2
import app.net.o_2
import com.google.android.gms.internal.measurement.na_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import app.work.r_2
import f4.g_2
import h2.x_2
import java.io.IOException
import java.util.concurrent.locks.Lock
import app.tasks.c_2
import q5.k_2
import r.w1_2
import r7.f_2
import app.tagmanager.a2_2
import app.tagmanager.b2_2
import app.tagmanager.d2_2
import app.tagmanager.h_2
import app.tagmanager.q0_2
import app.tagmanager.q_2
import app.tagmanager.r0_2
import app.tagmanager.r1_2
import app.tagmanager.s0_2
import app.tagmanager.x1_2
import app.tagmanager.z1_2
import u5.l0_2
import u5.p0_2
import u5.t0_2
import we.g7_2
import we.h5_2
import we.h7_2
import we.i5_2
import we.n4_2
import we.y5_2
import we.y7_2
import kotlin.collections.Set
/**
 * Runnable that performs one of several tasks on [target], selected by [kind].
 */
class TaskRunner(val target:Any,val kind:Int):Runnable {

    /**
     * Selects kind 14, so run() reads f from the h_2 target as a q_2 and calls T0() on it.
     */
    constructor(target: h_2) : this(target, 14)

    /**
     * Swaps the field out while holding the monitor on a, then calls j only after the monitor is
     * released. A value that arrives in between lands in f and waits for the next drain instead of
     * being lost.
     */
    private fun j0_2.drainPendingValue() {
        val value: Any?
        synchronized(a) {
            value = f
            f = j0_2.k
        }
        j(value)
    }

    /**
     * Runs only when o is set and p is clear, with the target's own monitor held. The two try
     * blocks are separate, so an IOException from b0() sets q but still lets the y()/O() step run.
     * A failure in that second step sets r and stores an error value in k.
     */
    private fun flushDatabaseState(){
        val cache = target as pa.f_2
        synchronized(cache) {
            if (target.o && !target.p) {
                try {
                    target.b0()
                } catch (exception: IOException) {
                    target.q = true
                }

                try {
                    if (target.y()) {
                        target.O()
                        target.m = 0
                    }
                } catch (exception: IOException) {
                    target.r = true
                    target.k = mc.l_2.p(ds.d_2())
                }
            }
        }
    }

    /**
     * Each early return still reaches the finally that releases closeLock. The compareAndSet from
     * true to false lets only one caller run a pass for each time f is raised.
     */
    private fun m_2.run() {
        val lock: Lock = a.closeLock
        lock.lock()
        val newTables: Set<Int> = try {
            if (!b()) return
            if (!f.compareAndSet(true, false)) return

            // Skipped while a transaction is open on a. The flag has already been cleared, so this
            // pass is dropped, not retried.
            if (a.inTransaction()) {
                return
            }
            val db: q7.b_2 = (a.openHelper as f_2).a()
            // H() is called only when the read succeeds, and U() always runs in the finally.
            db.I()
            try {
                val tables = readInvalidatedTableIds()
                db.H()
                tables
            } finally {
                db.U()
            }
        } catch (exception: IllegalStateException) {
            // Both catch blocks turn a closed or broken database into an empty set, so no observer
            // is notified.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception)
            emptySet<Int>()
        } catch (exception: SQLiteException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception)
            emptySet<Int>()
        } finally {
            lock.unlock()
        }
        // Observers are called after closeLock is released but while the monitor on j is held.
        // Each entry's value receives the same set of ids.
        if (newTables.isNotEmpty()) {
            synchronized(j) {
                val it = j.iterator()
                while (it.hasNext()) {
                    val (_, value) = it.next()
                    value.a(newTables)
                }
            }
        }
    }

    /**
     * Collects column 0 of every row whose invalidated flag is 1. A set is used, so repeated ids
     * count once.
     */
    fun readInvalidatedTableIds(): Set<Int> {
        val tracker = target as m_2
        val invalidatedTableIds: MutableSet<Int> = mutableSetOf<Int>()
        tracker.a.query(q7.a_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;")).use { cursor ->
            while (cursor.moveToNext()) {
                invalidatedTableIds.add(cursor.getInt(0))
            }
        }
        val tableIdLookup: Set<Int> = invalidatedTableIds
        if (tableIdLookup.isNotEmpty()) {
            // If h is null while ids were found, checkNotNull throws IllegalStateException, which
            // the caller's catch turns into an empty result. When nothing was found, h is not
            // touched.
            checkNotNull(tracker.h){
                "Required value was null."
            }
            requireNotNull(tracker.h) {
                "Required value was null."
            }.o()
        }
        return tableIdLookup
    }

    override fun run() {
        when(kind){
            0->{
                // The smart cast keeps target typed as c_2 for the rest of the branch. a(true)
                // runs before invalidateSelf().
                target as c_2
                target.a(true)
                target.invalidateSelf()
            }
            1->{
                target as w1_2
                // Clears m before drawableStateChanged(), so the state is recomputed without the
                // old value.
                target.m = null
                target.drawableStateChanged()
            }
            2->{
                target as Toolbar
                // Safe calls make this do nothing when b or u is null.
                target.b?.u?.l()
            }
            3->{
                target as x_2
                // Removes any pending copy of this runnable first, so only one replay is queued.
                target.removeCallbacks(this)
                val downEvent: MotionEvent? = target.K0
                if (downEvent != null) {
                    // For a mouse, both HOVER_EXIT and UP stop the replay. For other tools, only
                    // UP stops it. Hover actions are replayed as HOVER_MOVE, and every other
                    // action as MOVE.
                    val oldString =
                        downEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                    val action: Int = downEvent.actionMasked
                    if (if (oldString) action != MotionEvent.ACTION_HOVER_EXIT && action != MotionEvent.ACTION_UP else action != MotionEvent.ACTION_UP) {
                        target.I(
                            downEvent,
                            if (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER) MotionEvent.ACTION_HOVER_MOVE else MotionEvent.ACTION_MOVE,
                            target.L0,
                            false
                        )
                    }
                }
            }
            4->{
                target as g_2
                // Works only while p is set. The first frame after n is raised resets the
                // scroller's start times, sets g to -1 and sets h to 0.5f.
                if (target.p) {
                    if (target.n) {
                        target.n = false
                        val startScroller: f4.a_2 = target.b
                        val start: Long = AnimationUtils.currentAnimationTimeMillis()
                        startScroller.e = start
                        startScroller.g = -1L
                        startScroller.f = start
                        startScroller.h = 0.5f
                    }
                    val scroller: f4.a_2 = target.b
                    // Continues while g is not set (zero or less) or the time is still within g +
                    // i, and target.f() agrees. Otherwise p is cleared, which ends the loop.
                    if ((scroller.g <= 0 ||
                                AnimationUtils.currentAnimationTimeMillis() <= scroller.g +
                                scroller.i) &&
                        target.f()
                    ) {
                        // A synthetic ACTION_CANCEL is sent to d once, on the first active frame.
                        // The event is recycled right after.
                        if (target.o) {
                            target.o = false
                            val now: Long = SystemClock.uptimeMillis()
                            val e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                            target.d.onTouchEvent(e)
                            e.recycle()
                        }
                        if (scroller.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val time: Long = AnimationUtils.currentAnimationTimeMillis()
                        // With s = 0.5, the factor 4s - 4s² is 1, so dy = elapsed ms × d. With s =
                        // 0 or 1, dy is 0. f is moved forward to now, so the next frame measures
                        // only the new time.
                        val s = scroller.a(time)
                        val durationMs: Long = time - scroller.f
                        scroller.f = time
                        val dy = (durationMs * (s * 4.0f + -4.0f * s * s) * scroller.d).toInt()
                        f4.h_2.b(target.r, dy)
                        // Passes this same runner and target.d to n0_2.m after the scroll step.
                        n0_2.m(target.d, this)
                    } else {
                        target.p = false
                    }
                }
            }
            5->{
                (target as j4.f_2).n(0)
            }
            6->{
                a.h_2.x(target)
                SystemClock.uptimeMillis()
                throw NullPointerException()
            }
            7->{
                (target as j0_2).drainPendingValue()
            }
            8->{
                target as l0_2
                // For each state, calls m(true). A state that holds a session calls d(e) on it,
                // then clears both h and g.
                for (targetState: t0_2 in target.t) {
                    targetState.m(true)
                    val session: k_2? = targetState.h
                    if (session != null) {
                        session.d(targetState.e)
                        targetState.h = null
                        targetState.g = null
                    }
                }
                val adapter: n.c_2 = target.m
                // a() runs on a non-null d before d is cleared. e is cleared whether or not d was
                // set.
                val extractor = adapter.d as p_2?
                if (extractor != null) {
                    extractor.a()
                    adapter.d = null
                }
                adapter.e = null
            }
            9->{
                (target as m_2).run()
            }
            10->{
                target as Worker
                // Catches Throwable, errors included, so f always receives a value through j or a
                // failure through k.
                try {
                    val result: r_2 = target.f()
                    target.f.j(result)
                } catch (t: Throwable) {
                    target.f.k(t)
                }

            }
            11->{
                flushDatabaseState()
            }
            13->{
                val ex = IOException("TIMEOUT")
                // Passes a TIMEOUT IOException to c. The warning is logged only when c returns
                // true.
                if ((target as j_2).c(ex)) {
                    Log.w("Rpc", "No response")
                }
            }
            14->{
                val backend = (target as h_2).f as q_2
                backend.T0()
            }
            15->{
                target as q_2
                target.Q0()
                target.O0()
                ae.l_2.a()
                val context: Context = (target.c as te.k_2).a
                mc.l_2.A(context)
                // The receiver lookup is cached in b2_2.d. A null cache runs r0_2 once and stores
                // the result, and later runs reuse it. The CampaignTrackingReceiver lookup is
                // cached the same way in ae.a_2.a, but passes true as the last argument.
                val handAuthed: Boolean = b2_2.d ?: `is`.g_2.r0(
                    context,
                    "com.google.android.gms.analytics.AnalyticsReceiver",
                    false
                ).also {
                    b2_2.d = it
                }
                if (!handAuthed) {
                    target.B0("AnalyticsReceiver is not registered or is disabled. Register the receiver for reliable dispatching on non-Google Play devices. See http://goo.gl/8Rd3yj for instructions.")
                } else  if (!me.a_2.K0(context)) target.x0 ( "AnalyticsService is not registered or is disabled. Analytics service at risk of not starting. See http://goo.gl/8Rd3yj for instructions.")
                val ourAuthed: Boolean =ae.a_2.a ?: `is`.g_2.r0(context, "com.google.android.gms.analytics.CampaignTrackingReceiver" ,true).also{
                    ae.a_2.a =it
                }
                if (!ourAuthed) target.B0( "CampaignTrackingReceiver is not registered, not exported or is disabled. Installation campaign tracking is not possible. See http://goo.gl/8Rd3yj for instructions.")
                target.c0().W0()
                // checkCallingOrSelfPermission returns 0 only when the permission is granted, so a
                // nonzero result means it is missing. That sets o, which skips the c1() step
                // below. If both permissions are missing, the shutdown sequence runs twice.
                if (me.b_2.a(target.J0()).a.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") != 0) {
                    target.x0("Missing required android.permission.ACCESS_NETWORK_STATE. Google Analytics disabled. See http://goo.gl/8Rd3yj for instructions")
                    target.Q0()
                    ae.l_2.a()
                    target.o = true
                    target.i.W0()
                    target.T0()
                }
                if (me.b_2.a(target.J0()).a.checkCallingOrSelfPermission("android.permission.INTERNET") != 0) {
                    target.x0("Missing required android.permission.INTERNET. Google Analytics disabled. See http://goo.gl/8Rd3yj for instructions")
                    target.Q0()
                    ae.l_2.a()
                    target.o = true
                    target.i.W0()
                    target.T0()
                }
                if (me.a_2.K0(target.J0())) {
                    target.z0("AnalyticsService registered in the app manifest and enabled")
                } else {
                    target.O0()
                    target.B0("AnalyticsService not registered in the app manifest. Hits might not be delivered reliably. See http://goo.gl/8Rd3yj for instructions.")
                }
                // c1() runs only when neither permission check set o and f.b1() is not zero.
                if (!target.o) {
                    target.O0()
                    if (target.f.b1() != 0L) {
                        target.c1()
                    }
                }
                target.T0()
            }
            16->{
                // On the main thread, the runner submits itself to the dispatcher's executor b, so
                // the work below runs off the main looper on the second pass.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    target as te.w_2
                    val dispatcher: ae.l_2 = target.a.f
                    mc.l_2.A(dispatcher)
                    dispatcher.b.submit(this)
                } else {
                    target as te.w_2
                    // Reads c and sets it to 0 in one step. A second run without a new nonzero c
                    // does nothing.
                    val sendImmediately = target.c != 0L
                    target.c = 0L
                    if (sendImmediately) {
                        val task = target as te.p_2
                        val owner: te.i_2 = task.f
                        // task.e selects the job. 0 calls b1 on the backend. 1 runs f.Y0() and
                        // then re-arms the l timer with a(86400000L), even after a logged
                        // SQLiteException. Any other value disconnects only when X0() is true.
                        when (task.e) {
                            0 -> {
                                val backend = owner as q_2
                                backend.b1(
                                    ca.a_2(backend),
                                    backend.n
                                )
                            }
                            1-> {
                                val backend = owner as q_2
                                try {
                                    backend.f.Y0()
                                    backend.T0()
                                } catch (e: SQLiteException) {
                                    backend.C0(
                                        "Failed to delete stale hits",
                                        e
                                    )
                                }
                                val staleHitsTimer: te.w_2 = backend.l
                                backend.O0()
                                staleHitsTimer.a(86400000L)
                            }
                            else->{
                                ae.l_2.a()
                                val connection = owner as te.m_2
                                if (connection.X0()) {
                                    connection.z0("Inactivity, disconnecting from device AnalyticsService")
                                    connection.W0()
                                }
                            }
                        }
                    }
                }
            }
            17->{
                target as q0_2
                // Value 10 is the background thread priority of android.os.Process.
                android.os.Process.setThreadPriority(10)
                // Never exits, so the thread that runs this kind is used up for good.
                while (true) {
                    var info: z_2? = null
                    if (target.a) {
                        val poller: sg.c_2 = target.h
                        try {
                            info = zd.a_2.a((poller.c as q0_2).e)
                        } catch (e: IllegalStateException) {
                            b2_2.g("IllegalStateException getting Advertising Id Info", e)
                        } catch (e: IOException) {
                            b2_2.g("IOException getting Ad Id Info", e)
                        } catch (e: ee.e_2) {
                            (poller.c as q0_2).a = false
                            b2_2.g("GooglePlayServicesNotAvailableException getting Advertising Id Info", e)
                        } catch (e: Exception) {
                            b2_2.g("Unknown exception. Could not get the Advertising Id Info.", e)
                        }
                    }
                    // Failed polls leave b and d unchanged, so earlier data stays in place.
                    if (info != null) {
                        target.b = info
                        target.d = System.currentTimeMillis()
                        b2_2.d("Obtained fresh AdvertisingId info from GmsCore.")
                    }
                    // Waiters on target are woken after every iteration, whether or not new info
                    // arrived.
                    synchronized(target) {
                        (target as Object).notifyAll()
                    }
                    try {
                        synchronized(target.g) {
                            (target.g as Object).wait(900000L)
                        }
                    } catch (e: InterruptedException) {
                        b2_2.d("sleep interrupted in AdvertiserDataPoller thread; continuing")
                    }
                }
            }
            18->{
                target as r1_2
                // l is cleared before h.a() runs.
                target.l = false
                target.h.a()
            }

            19->{
                // target here is the kind-20 runner that wraps the z1_2. A timeout acts only in
                // states 1 or 2 and moves to 4, so it fires at most once.
                val container = (target as TaskRunner).target as z1_2
                val state = container.k
                if (state == 1 || state == 2) {
                    container.k = 4
                    b2_2.b("Container load timed out after 5000ms.")
                    // Run every callback that was queued while the container was loading
                    while (!container.l.isEmpty()) {
                        // Each queued callback is removed from l and run on executor d in queue
                        // order.
                        container.d.execute(container.l.remove() as Runnable)
                    }
                }
            }
            20->{
                (target as z1_2).d.execute(TaskRunner(this, 19))
            }
            21->{
                b2_2.e("App's UI deactivated. Dispatching hits.")
                val connection: d2_2 = (target as x1_2).b.c
                // Dispatches only when connection.a() is true. A RemoteException is logged, not
                // thrown.
                if (connection.a()) {
                    try {
                        connection.f.d()
                    } catch (e: RemoteException) {
                        b2_2.g("Error calling service to dispatch pending events", e)
                    }
                }
            }
            22->{
                target as a2_2
                // Without any entries in e, logs and returns. Otherwise each service gets its own
                // r0_2(service, 0) on that service's executor g.
                if (target.e.isEmpty()) {
                    b2_2.f("TagManagerBackend dispatch called without loaded container.")
                    return
                }
                for (service: s0_2 in target.e.values) {
                    service.g.execute(r0_2(service, 0))
                }
            }
            23->{
                target as h7_2
                val holder: n8.e_2 = target.d
                val timestamp: Long = target.b
                val service = holder.d as g7_2
                service.N0()
                service.k().o.b("Application going to the background")
                service.I0().v.a(true)
                service.N0()
                service.f = true
                // The session timer is reset only when G0().e1() is false: a() runs on its c, then
                // h.b(elapsed, false, false).
                if (!service.G0().e1()) {
                    val sessionTimer: p0_2 = service.h
                    val elapsed: Long = target.c
                    (sessionTimer.c as we.m_2).a()
                    service.h.b(elapsed, false, false)
                }
                na_2.c.get()
                // When flag C0 is on, the timestamp is only logged. Otherwise an "_ab" event with
                // an empty bundle and origin "auto" is passed to Z0.
                if (service.G0().b1(null, we.w_2.C0)) {
                    val log: n4_2 = service.k()
                    log.n.c("Application backgrounded at: timestamp_millis", timestamp)
                } else {
                    service.S0().Z0(timestamp, Bundle(), "auto", "_ab")
                }
            }
            24->{
                target as i5_2
                val utils: y7_2 = target.m
                // i5_2.e, f and g are each called on a component before that component is used.
                i5_2.e(utils)
                utils.N0()
                // A new thread runs h5_2(scion, 3) only when Z1() returns 1. Any other value only
                // logs.
                if (utils.Z1() == 1L) {
                    val scion: y5_2 = target.q
                    i5_2.f(scion)
                    Thread(h5_2(scion, 3)).start()
                } else {
                    val log: n4_2 = target.j
                    i5_2.g(log)
                    log.k.b("registerTrigger called but app not eligible")
                }
            }
            25->{
                target as ze.a_2
                // Under the a_3 monitor, a held target is released through d(). If b() is still
                // true after that, c is set to 1 and e() is called.
                synchronized(target.a_3) {
                    if (target.b()) {
                        Log.e("WakeLock", "${target.j} ** IS FORCE-RELEASED ON TIMEOUT **")
                        target.d()
                        if (target.b()) {
                            target.c = 1
                            target.e()
                        }
                    }
                }
            }
            26->{
                target as o_2
                // The listener is read and called while the d monitor is held, so a concurrent
                // change to e waits until b() returns.
                synchronized(target.d) {
                    val listener = target.e as bf.c_2?
                    if (listener != null) {
                        listener.b()
                    }
                }
            }
            27->{
                target as ge.j_2
                // c is cleared first. When the drag helper M exists and f() is true, target.a(d)
                // runs. Otherwise behavior.C(d) runs only when L equals 2.
                target.c = false
                val dragHelper: j4.f_2? = (target.b as BottomSheetBehavior<*>).M
                if (dragHelper != null && dragHelper.f()) {
                    target.a(target.d)
                } else {
                    val behavior = target.b as BottomSheetBehavior<*>
                    if (behavior.L == 2) {
                        behavior.C(target.d)
                    }
                }
            }
            else->{
                // Any kind without a branch of its own ends here. It needs a TextInputLayout
                // target and clicks the view at d.h, then jumps its drawables to their current
                // state.
                val endIcon: View = (target as TextInputLayout).d.h
                endIcon.performClick()
                endIcon.jumpDrawablesToCurrentState()
            }
        }
    }
}
