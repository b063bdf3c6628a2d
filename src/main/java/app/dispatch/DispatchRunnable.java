/*
 * Runs one of many unrelated deferred tasks, chosen by an integer kind fixed at construction, on a
 * target and an argument whose types depend on that kind. The three-argument constructor stores
 * all three as given, and the two-argument one fixes kind 21. run() casts target and argument to
 * the types its case expects, so a mismatched pair fails with ClassCastException when the task
 * runs, not when it is built. Kinds 5, 14 and any value outside 0 to 28 have no case of their own
 * and fall to the default install-ping task.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;
import com.google.android.gms.internal.measurement.u4_2;
import com.drametor.spl.SplashActivity;

import e5.i1_2;
import e5.k1_2;
import e5.r1_2;

import app.checks.ObjectHelpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import app.dispatch.n0_2;
import app.dispatch.o_2;

import n5.b1_2;
import n5.d1_2;
import n5.z0_2;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.fragment.ui.v0_2;

import z0.z1_2;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run() and never changes after construction, so one instance always
     * repeats the same task.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Shorthand for kind 21: the runnable runs first and outer.a() is then called in a finally
     * block, even if the runnable throws.
     */
    public DispatchRunnable(n0_2 outer, Runnable runnable) {
        this.kind = 21;
        this.target = outer;
        this.argument = runnable;
    }

    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each kind runs a different deferred task on its target and argument.
        switch (this.kind) {
            // Same shape as kind 21 but without the named null checks: a() runs in finally whether
            // command returns or throws, and any exception still propagates after a() completes.
            case 0: {
                n0_2 outer = (n0_2) this.target;
                Runnable command = (Runnable) this.argument;
                // getClass() dereferences outer so a null target fails before the command runs
                // rather than only in the finally block.
                outer.getClass();
                try {
                    command.run();
                    return;
                } finally {
                    outer.a();
                }
            }
            case 1:
                h2.j0_2.a((h2.p0_2) this.target, (LongSparseArray) this.argument);
                return;
            case 2:
                ((r3.b_2) this.target).f((Typeface) this.argument);
                return;
            // Null-checks both captured values, then brings the view from viewProvider.b to the
            // front before calling c() on that same object.
            case 3: {
                ca.a_2 viewProvider = (ca.a_2) this.target;
                a6.s_2 finalListener = (a6.s_2) this.argument;
                ObjectHelpers.checkParameterNotNull("$splashScreenViewProvider", viewProvider);
                ObjectHelpers.checkParameterNotNull("$finalListener", finalListener);
                ((y3.h_2) viewProvider.b).b().bringToFront();
                int i = SplashActivity.defaultValue;
                ((y3.h_2) viewProvider.b).c();
                return;
            }
            // Calls a() on the transition info first; the completion message is logged only when
            // verbose logging (level 2) is enabled for the FragmentManager tag.
            case 4: {
                androidx.fragment.app.d_2 transitionInfo = (u4.f_2) this.target;
                v0_2 operation = (v0_2) this.argument;
                ObjectHelpers.checkParameterNotNull("$transitionInfo", transitionInfo);
                ObjectHelpers.checkParameterNotNull("$operation", operation);
                transitionInfo.a();
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    return;
                }
                return;
            }
            // Logs the violation with the child fragment name and then throws it on whichever
            // thread runs this task, so this case never returns normally.
            case 6: {
                String childFragmentName = (String) this.target;
                v4.g_2 violation = (v4.g_2) this.argument;
                v4.b_2 policy = v4.c_2.a;
                ObjectHelpers.checkParameterNotNull("$violation", violation);
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + childFragmentName, violation);
                throw violation;
            }
            // Passes the value returned by source.c() straight to the argument's a().
            case 7: {
                h5.r_2 source = (h5.r_2) this.target;
                ((x5.e_2) this.argument).a(source.c());
                return;
            }
            case 8: {
                n5.f0_2 player = (n5.f0_2) this.target;
                n5.i0_2 update = (n5.i0_2) this.argument;
                int remaining = player.G - update.c;
                player.G = remaining;
                if (update.d) {
                    player.H = update.e;
                    player.I = true;
                }
                if (update.f) {
                    player.J = update.g;
                }
                if (remaining == 0) {
                    k1_2 timeline = update.b.a;
                    // i0 is reset to -1 and j0 to 0 only when the current info's timeline reports
                    // q() false and the new timeline reports q() true.
                    if (!player.h0.a.q() && timeline.q()) {
                        player.i0 = -1;
                        player.j0 = 0L;
                    }
                    if (!timeline.q()) {
                        List timelines = Arrays.asList(((d1_2) timeline).i);
                        // p() receives whether the timeline's array i has as many entries as the
                        // player's list o; the loop then pairs them by index, storing array entry
                        // i into element i of o.
                        oe.g_2.p(timelines.size() == player.o.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((n5.e0_2) player.o.get(i)).b = (k1_2) timelines.get(i);
                        }
                    }
                    boolean pendingDiscontinuity = player.I;
                    // -9223372036854775807 (Long.MIN_VALUE + 1) is what U() receives whenever no
                    // discontinuity is found.
                    long positionUs = -9223372036854775807L;
                    boolean discontinuity = false;
                    if (pendingDiscontinuity) {
                        if (!update.b.b.equals(player.h0.b) || update.b.d != player.h0.r) {
                            discontinuity = true;
                        }
                        if (discontinuity) {
                            // The position is d plus period.f after h() fills the reusable period
                            // n for the update's key; for example d=1000 and f=250 give 1250. If
                            // the timeline reports q() or the identifier's a() is true, d is used
                            // unchanged.
                            if (!timeline.q() && !update.b.b.a()) {
                                z0_2 playbackInfo = update.b;
                                long requestedPositionUs = playbackInfo.d;
                                i1_2 period = player.n;
                                timeline.h(playbackInfo.b.a, period);
                                positionUs = requestedPositionUs + period.f;
                            } else {
                                positionUs = update.b.d;
                            }
                        }
                    }
                    player.I = false;
                    player.U(update.b, 1, player.J, discontinuity, player.H, positionUs, -1, false);
                    return;
                }
                return;
            }
            case 9: {
                n5.l0_2 internalPlayer = (n5.l0_2) this.target;
                b1_2 message = (b1_2) this.argument;
                internalPlayer.getClass();
                try {
                    // Wait for any holder of the message's monitor before delivering it.
                    synchronized (message) {
                    }
                    // The message's d and e go to its target a, and b(true) marks it in finally
                    // even when delivery throws; an n_2 failure is logged and rethrown unchecked.
                    try {
                        message.a.d(message.d, message.e);
                    } finally {
                        message.b(true);
                    }
                    return;
                } catch (n5.n_2 e) {
                    h5.p_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            // Takes an event time from the player's analytics collector r and records the name
            // under code 1012 with q_2 variant 0; kind 17 does the same with 1019 and variant 1.
            case 10: {
                u4_2 holder = (u4_2) this.target;
                String name = (String) this.argument;
                n5.c0_2 listener = (n5.c0_2) holder.d;
                int utilValue = h5.z_2.a;
                o5.w_2 analytics = (o5.w_2) listener.b.r;
                o5.b_2 eventTime = analytics.T();
                analytics.U(eventTime, 1012, new o5.q_2(eventTime, name, 0));
                return;
            }
            // In finally, releaseSignal.d() runs and the shared counter i0 is decremented under
            // lock g0, so a failing flush or release still counts. When i0 reaches 0, h0 is shut
            // down and set to null: with two tracks releasing, i0 goes from 2 to 1 to 0 and only
            // the second shuts h0 down.
            case 11: {
                AudioTrack audioTrack = (AudioTrack) this.target;
                z1_2 releaseSignal = (z1_2) this.argument;
                Object lock = p5.j0_2.g0;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    releaseSignal.d();
                    synchronized (p5.j0_2.g0) {
                        int remaining = p5.j0_2.i0 - 1;
                        p5.j0_2.i0 = remaining;
                        if (remaining == 0) {
                            p5.j0_2.h0.shutdown();
                            p5.j0_2.h0 = null;
                        }
                    }
                }
                return;
            }
            case 12: {
                q5.g_2 sessionReference = (q5.g_2) this.target;
                e5.u_2 config = (e5.u_2) this.argument;
                q5.h_2 manager = sessionReference.e;
                // Does nothing unless the manager's p is nonzero and the reference is not marked
                // d; the looper t is null-checked through getClass() before g() uses it, and c is
                // stored before the reference joins n.
                if (manager.p != 0 && !sessionReference.d) {
                    Looper looper = manager.t;
                    looper.getClass();
                    sessionReference.c = manager.g(looper, sessionReference.b, config, false);
                    manager.n.add(sessionReference);
                    return;
                }
                return;
            }
            case 13: {
                u5.l0_2 mediaPeriod = (u5.l0_2) this.target;
                a6.a0_2 seekMap = (a6.a0_2) this.argument;
                // When s is set, a new v_2 replaces the given seek map in z, but A is still read
                // from seekMap.j() either way.
                mediaPeriod.z = mediaPeriod.s == null ? seekMap : new a6.v_2(-9223372036854775807L);
                mediaPeriod.A = seekMap.j();
                boolean unbounded = false;
                // B is true only when G is false and j() returns -9223372036854775807; C becomes 7
                // when B is true and 1 otherwise, and s() is called last, only while w is false.
                if (!mediaPeriod.G && seekMap.j() == -9223372036854775807L) {
                    unbounded = true;
                }
                mediaPeriod.B = unbounded;
                mediaPeriod.C = unbounded ? 7 : 1;
                mediaPeriod.h.s(mediaPeriod.A, seekMap.c(), mediaPeriod.B);
                if (!mediaPeriod.w) {
                    mediaPeriod.s();
                    return;
                }
                return;
            }
            // Reaches the player b through the listener and records the error with the collector r
            // under code 1030.
            case 15: {
                y5.g_2 dispatcher = (y5.g_2) this.target;
                Exception error = (Exception) this.argument;
                y5.y_2 listener = (y5.y_2) dispatcher.b;
                int utilValue = h5.z_2.a;
                o5.w_2 analytics = (o5.w_2) ((n5.c0_2) listener).b.r;
                o5.b_2 eventTime = analytics.T();
                analytics.U(eventTime, 1030, new o5.u_2(eventTime, error, 0));
                return;
            }
            case 16: {
                r1_2 videoSize = (r1_2) this.argument;
                y5.g_2 dispatcher = (y5.g_2) this.target;
                y5.y_2 listener = (y5.y_2) dispatcher.b;
                int utilValue = h5.z_2.a;
                n5.f0_2 player = ((n5.c0_2) listener).b;
                // f0 is set before the size is passed to l.l() with 25, so anything l runs with
                // that call can already read the new size from f0.
                player.f0 = videoSize;
                player.l.l(25, new i.b_2(videoSize, 9));
                return;
            }
            case 17: {
                y5.g_2 dispatcher = (y5.g_2) this.target;
                String name = (String) this.argument;
                y5.y_2 listener = (y5.y_2) dispatcher.b;
                int utilValue = h5.z_2.a;
                o5.w_2 analytics = (o5.w_2) ((n5.c0_2) listener).b.r;
                o5.b_2 eventTime = analytics.T();
                analytics.U(eventTime, 1019, new o5.q_2(eventTime, name, 1));
                return;
            }
            // Wraps the texture in a new Surface and hands it to each listener's player before
            // releasing the previous texture and surface, so players are switched first. The
            // copy-on-write list's iterator walks a snapshot, so listeners added or removed
            // meanwhile do not disturb the loop.
            case 18: {
                z5.k_2 holder = (z5.k_2) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                SurfaceTexture previousTexture = holder.h;
                Surface previousSurface = holder.i;
                Surface surface = new Surface(surfaceTexture);
                holder.h = surfaceTexture;
                holder.i = surface;
                Iterator it = ((CopyOnWriteArrayList) holder.b).iterator();
                while (it.hasNext()) {
                    ((n5.c0_2) it.next()).b.P(surface);
                }
                if (previousTexture != null) {
                    previousTexture.release();
                }
                if (previousSurface != null) {
                    previousSurface.release();
                    return;
                }
                return;
            }
            case 19: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.argument;
                initializer.getClass();
                // On API 28 and above the main-looper handler comes from k7.f_2.a(); below that a
                // plain Handler is used.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? k7.f_2.a(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // nextInt(max(1000, 1)) gives 0 to 999, so the post runs 5000 to 5999 ms later;
                // for example a draw of 420 gives 5420 ms.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new o_2(context, 1), delay + 5000);
                return;
            }
            case 20: {
                androidx.room.r_2 client = (androidx.room.r_2) this.target;
                String[] tables = (String[]) this.argument;
                int flags = androidx.room.p_2.f;
                ObjectHelpers.checkParameterNotNull("this$0", client);
                ObjectHelpers.checkParameterNotNull("$tables", tables);
                androidx.room.m_2 tracker = client.b;
                // Copies the table names, then walks tracker.j's entries while holding its lock,
                // null-checking each entry and observer; the return when the iterator runs out
                // also releases the lock.
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                ObjectHelpers.checkParameterNotNull("tables", tableNames);
                synchronized (tracker.j) {
                    Iterator iterator = tracker.j.iterator();
                    while (true) {
                        t.e_2 entries = (t.e_2) iterator;
                        if (entries.hasNext()) {
                            Map.Entry entry = (Map.Entry) entries.next();
                            ObjectHelpers.checkNotNullValue("(observer, wrapper)", entry);
                            androidx.room.o_2 observer = (androidx.room.o_2) entry.getKey();
                            androidx.room.l_2 wrapper = (androidx.room.l_2) entry.getValue();
                            observer.getClass();
                        } else {
                            return;
                        }
                    }
                }
            }
            case 21: {
                Runnable runnable = (Runnable) this.argument;
                n0_2 outer = (n0_2) this.target;
                // Both values are null-checked before the runnable runs; a() then runs in finally
                // even if the runnable throws.
                ObjectHelpers.checkParameterNotNull("$command", runnable);
                ObjectHelpers.checkParameterNotNull("this$0", outer);
                try {
                    runnable.run();
                    return;
                } finally {
                    outer.a();
                }
            }
            case 22: {
                f8.k0_2 wrapper = (f8.k0_2) this.target;
                Future future = (hg.a_2) this.argument;
                // Cancels the future with interruption allowed only when wrapper.q's field b is an
                // a_2; otherwise the future is left alone.
                if (wrapper.q.b instanceof p8.a_2) {
                    future.cancel(true);
                    return;
                }
                return;
            }
            case 23: {
                g8.d_2 owner = (g8.d_2) this.target;
                f8.w_2 token = (f8.w_2) this.argument;
                ObjectHelpers.checkParameterNotNull("this$0", owner);
                ObjectHelpers.checkParameterNotNull("$token", token);
                ((f8.e0_2) owner.c).a(token, 3);
                return;
            }
            case 24: {
                List listenersList = (List) this.target;
                l8.f_2 tracker = (l8.f_2) this.argument;
                ObjectHelpers.checkParameterNotNull("$listenersList", listenersList);
                ObjectHelpers.checkParameterNotNull("this$0", tracker);
                // Calls each listener with the tracker's current e value, in list order; an empty
                // list makes this a no-op.
                Iterator it = listenersList.iterator();
                while (it.hasNext()) {
                    ((k8.b_2) it.next()).a(tracker.e);
                }
                return;
            }
            case 25: {
                p8.j_2 future = (p8.j_2) this.argument;
                o8.r_2 task = (o8.r_2) this.target;
                // If task.b's field b is not an a_2, task.e.a() is passed to future.l(); otherwise
                // the future is cancelled with interruption allowed.
                if (!(task.b.b instanceof p8.a_2)) {
                    future.l(task.e.a());
                    return;
                } else {
                    future.cancel(true);
                    return;
                }
            }
            case 26: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                hg.a_2 innerFuture = (hg.a_2) this.argument;
                ObjectHelpers.checkParameterNotNull("this$0", worker);
                ObjectHelpers.checkParameterNotNull("$innerFuture", innerFuture);
                // Reading h and acting on i both happen under worker.g: with h set, i receives a
                // new p_2 through j(); otherwise innerFuture is handed to i through l().
                synchronized (worker.g) {
                    if (worker.h) {
                        p8.j_2 future = worker.i;
                        ObjectHelpers.checkNotNullValue("future", future);
                        String tag = r8.a_2.a;
                        future.j(new e8.p_2());
                    } else {
                        worker.i.l(innerFuture);
                    }
                }
                return;
            }
            case 27:
                // Delegates to the static helper with the wrapper and the parent view group.
                DefaultInAppMessageViewWrapper$open$2.a((DefaultInAppMessageViewWrapper) this.target, (ViewGroup) this.argument);
                return;
            case 28: {
                fc.f_2 owner = (fc.f_2) this.target;
                // x() is applied to the argument before the owner's null check and its a() call.
                a.h_2.x(this.argument);
                p7.a_2 constant = fc.f_2.f;
                ObjectHelpers.checkParameterNotNull("this$0", owner);
                owner.a();
                return;
            }
            // Handles kinds 5, 14 and all values outside 0 to 28: stores an install-ping timestamp
            // for applicationId once. If zc.a_2.b(sdkInstance) is true, nothing else runs.
            default: {
                Context context = (Context) this.target;
                String applicationId = (String) this.argument;
                fc.v_2 sdk = fc.v_2.a;
                ObjectHelpers.checkParameterNotNull("$applicationId", applicationId);
                fc.v_2 sdkInstance = fc.v_2.a;
                ObjectHelpers.checkNotNullValue("applicationContext", context);
                if (zc.a_2.b(sdkInstance)) {
                    return;
                }
                try {
                    uc.b_2 identifiers = fc.m_2.g(context);
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                    // The key is applicationId followed by "ping", e.g. "123ping"; the default 0
                    // read when no value is stored marks a ping not yet recorded.
                    String pingKey = ObjectHelpers.concatToString(applicationId, "ping");
                    long lastPing = sharedPreferences.getLong(pingKey, 0L);
                    JSONObject payload;
                    try {
                        HashMap eventTypes = oc.e_2.a;
                        oc.d_2 eventType = oc.d_2.MOBILE_INSTALL_EVENT;
                        fc.k_2 companion = gc.k_2.b;
                        payload = oc.e_2.a(eventType, identifiers, fc.k_2.q(context), fc.v_2.f(context), context);
                    } catch (JSONException e) {
                        throw new fc.p_2("An error occurred while publishing install.", e);
                    }
                    // The request path is the id followed by "/activities", e.g. "123/activities".
                    String format = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                    ObjectHelpers.checkNotNullValue("java.lang.String.format(format, *args)", format);
                    fc.v_2.r.getClass();
                    String requestConstant = fc.f0_2.j;
                    fc.f0_2 request = fc.k_2.y(null, format, payload, null);
                    // Returns without saving when a ping is already stored or the response from
                    // request.c() has a non-null c; otherwise the current time is written, and
                    // apply() saves it asynchronously.
                    if (lastPing != 0 || request.c().c != null) {
                        return;
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putLong(pingKey, System.currentTimeMillis());
                    edit.apply();
                    return;
                } catch (Exception e) {
                    return;
                } catch (Throwable throwable) {
                    zc.a_2.a(sdkInstance, throwable);
                    return;
                }
            }
        }
    }
}
