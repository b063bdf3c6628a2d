/*
 * Loads an animation from a raw resource when called. It opens the resource and peeks at its first
 * bytes to choose zip or plain handling, then returns what e_2.d or e_2.b produce. If the resource
 * id is not found, it returns an m_2 wrapping that exception instead.
 */
package app.lottie;

import android.content.Context;
import android.content.res.Resources;

import ds.s_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

import app.lottie.e_2;
import app.lottie.m_2;

public final class ResourceCompositionLoader implements Callable {
    public final WeakReference contextRef;
    public final Context appContext;
    public final int resId;
    public final String cacheKey;

    public ResourceCompositionLoader(WeakReference weakReference, Context applicationContext, int resId, String cacheKey) {
        this.contextRef = weakReference;
        this.appContext = applicationContext;
        this.resId = resId;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        int resId = this.resId;
        Context context = (Context) this.contextRef.get();
        // The weakly held context is used while it is still alive; once it has been collected, the
        // application context given at construction takes its place.
        Context context2 = context != null ? context : this.appContext;
        try {
            s_2 source = mc.l_2.q(mc.l_2.q0(context2.getResources().openRawResource(resId)));
            Boolean bool;
            try {
                // The resource is treated as a zip when its first bytes match the zip header
                s_2 peeked = source.peek();
                // peek reads ahead without consuming source, so whichever loader runs next still
                // starts at the first byte.
                bool = Boolean.TRUE;
                for (byte headerByte : e_2.c) {
                    // Stops at the first byte that differs from the header in e_2.c and marks the
                    // resource as not a zip.
                    if (peeked.readByte() != headerByte) {
                        bool = Boolean.FALSE;
                        break;
                    }
                }
                if (bool) {
                    peeked.close();
                }
            } catch (NoSuchMethodError unused) {
                bool = Boolean.FALSE;
            } catch (Exception unused2) {
                bool = Boolean.FALSE;
            }
            boolean booleanValue = bool.booleanValue();
            if (booleanValue) {
                return e_2.d(context2, new ZipInputStream(source.s0()), this.cacheKey);
            }
            return e_2.b(source.s0(), this.cacheKey);
        } catch (Resources.NotFoundException notFound) {
            return new m_2(notFound);
        }
    }
}
