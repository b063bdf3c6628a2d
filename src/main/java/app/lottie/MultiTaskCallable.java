/*
 * Runs one of seven unrelated background jobs chosen by an integer kind, with two untyped
 * arguments whose cast type depends on that kind. Kinds 0 and 1 hand an animation source from a
 * JSON string or a stream to e_2, and 2 runs a wrapped Callable and releases a latch. Kind 3
 * forwards a list, 4 starts the app's messaging event service and returns a status code, and 5
 * saves two fetch settings to shared preferences. Any other kind writes a container's text to a
 * private file. An argument of the wrong type throws ClassCastException when call runs.
 */
package app.lottie;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import com.google.android.gms.internal.measurement.u4_2;
import com.google.firebase.messaging.g0_2;
import com.google.firebase.messaging.w_2;

import app.checks.ObjectHelpers;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import p4.z_2;

import r.w3_2;

import app.lottie.e_2;

import wh.f_2;
import wh.q_2;

public final class MultiTaskCallable implements Callable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public MultiTaskCallable(Object arg1, int kind, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object call() throws Exception {
        int kind = this.kind;

        switch (kind) {
            case 0:
                String json = (String) this.arg1;
                String cacheKey = (String) this.arg2;
                // The string's bytes, in the platform default charset, are read from memory and
                // passed to e_2.c together with arg2 and the flag true.
                return e_2.c(new ea.b_2(mc.l_2.q(mc.l_2.q0(new ByteArrayInputStream(json.getBytes())))), cacheKey, true);
            case 1:
                // The argument roles are reversed here: arg2 is the stream and arg1 the key
                // string.
                return e_2.b((InputStream) this.arg2, (String) this.arg1);
            case 2:
                u4_2 holder = (u4_2) this.arg1;
                Callable callable = (Callable) this.arg2;
                // A null in either argument fails these checks before the callable runs.
                ObjectHelpers.checkParameterNotNull("this$0", holder);
                ObjectHelpers.checkParameterNotNull("$callable", callable);
                try {
                    holder.c = callable.call();
                    return null;
                } finally {
                    CountDownLatch countDownLatch = (CountDownLatch) holder.d;
                    if (countDownLatch != null) {
                        countDownLatch.countDown();
                    }
                }
            case 3:
                w3_2 request = (w3_2) this.arg1;
                List list = (List) this.arg2;
                ((xg.g_2) request.a_3).h((String) request.c, list);
                return null;
            case 4:
                Context context = (Context) this.arg1;
                Intent intent = (Intent) this.arg2;
                Object lock = com.google.firebase.messaging.i_2.c;
                String serviceClassName = null;
                w_2 starter = w_2.c();
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service");
                }
                ((Queue) starter.e).offer(intent);
                Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                serviceIntent.setPackage(context.getPackageName());
                // The resolved class name is cached in starter.b under the starter's lock, so the
                // package manager is queried only until a name is found; after a failure b stays
                // null and the next call tries again.
                synchronized (starter) {
                    if (starter.b == null) {
                        ResolveInfo resolveService = context.getPackageManager().resolveService(serviceIntent, 0);
                        ServiceInfo serviceInfo;
                        String name;
                        if (resolveService == null || (serviceInfo = resolveService.serviceInfo) == null) {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement");
                        } else {
                            if (!context.getPackageName().equals(serviceInfo.packageName) || (name = serviceInfo.name) == null) {
                                String packageName = serviceInfo.packageName;
                                String className = serviceInfo.name;
                                StringBuilder sb = new StringBuilder();
                                sb.append("Error resolving target intent service, skipping classname enforcement. Resolved service was: ");
                                sb.append(packageName);
                                sb.append("/");
                                sb.append(className);
                                Log.e("FirebaseMessaging", sb.toString());
                            } else {
                                // A name starting with a dot is relative to the package: package
                                // p.q with name .Svc gives p.q.Svc.
                                if (name.startsWith(".")) {
                                    starter.b = context.getPackageName() + serviceInfo.name;
                                } else {
                                    starter.b = serviceInfo.name;
                                }
                            }
                        }
                    }
                    serviceClassName = (String) starter.b;
                }
                // Without a resolved name the intent is restricted by package only.
                if (serviceClassName != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        String valueOf = String.valueOf(serviceClassName);
                        Log.d("FirebaseMessaging", valueOf.length() != 0 ? "Restricting intent to a specific service: ".concat(valueOf) : new String("Restricting intent to a specific service: "));
                    }
                    serviceIntent.setClassName(context.getPackageName(), serviceClassName);
                }
                try {
                    ComponentName componentName;
                    // When starter.e(context) is false, the service is started with a plain
                    // startService call and a missing wake lock permission note is logged.
                    if (starter.e(context)) {
                        componentName = g0_2.c(context, serviceIntent);
                    } else {
                        componentName = context.startService(serviceIntent);
                        Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                    }
                    // Status codes: -1 when a component started, 404 when none matched, 401 on
                    // SecurityException, and 402 on IllegalStateException such as a start refused
                    // in the background.
                    if (componentName != null) {
                        return -1;
                    }
                    Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                    return 404;
                } catch (SecurityException securityException) {
                    Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", securityException);
                    return 401;
                } catch (IllegalStateException stateException) {
                    StringBuilder sb2 = new StringBuilder(stateException.toString().length() + 45);
                    sb2.append("Failed to start service while in background: ");
                    sb2.append(stateException);
                    Log.e("FirebaseMessaging", sb2.toString());
                    return 402;
                }
            case 5:
                vh.b_2 remoteConfig = (vh.b_2) this.arg1;
                z_2 settings = (z_2) this.arg2;
                wh.l_2 metadata = remoteConfig.i;
                // Both values are written with commit, which saves synchronously, while metadata.b
                // is held so concurrent writers do not interleave.
                synchronized (metadata.b) {
                    metadata.a.edit().putLong("fetch_timeout_in_seconds", settings.a).putLong("minimum_fetch_interval_in_seconds", settings.b).commit();
                }
                return null;
            default:
                wh.d_2 cache = (wh.d_2) this.arg1;
                f_2 container = (f_2) this.arg2;
                q_2 storage = cache.b;
                synchronized (storage) {
                    // Mode 0 is Context.MODE_PRIVATE, so the file is replaced rather than
                    // appended. The stream is closed in finally even if the write fails, and the
                    // storage lock keeps two writes from overlapping.
                    FileOutputStream openFileOutput = storage.a.openFileOutput(storage.b, 0);
                    try {
                        openFileOutput.write(container.a.toString().getBytes("UTF-8"));
                    } finally {
                        openFileOutput.close();
                    }
                }
                return null;
        }
    }
}
