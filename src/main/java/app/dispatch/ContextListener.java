package app.dispatch;

import android.content.Context;

import app.dispatch.m_2;
import app.dispatch.r_2;

import ui.HiltActivity;

public final class ContextListener implements j.b_2 {
    public final int kind;
    public final h.o_2 owner;

    public ContextListener(h.o_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // j.b_2
    public final void a(Context context) {
        h.o_2 host = this.owner;
        // Kind 0 requires an m_2 owner. Every other kind casts the owner to HiltActivity and only
        // injects it.
        switch (this.kind) {
            case 0:
                m_2 activity = (m_2) host;
                r_2 activityDelegate = activity.j();
                activityDelegate.a();
                // The registry call with this key sits between the delegate's a() and d() calls;
                // keep that order.
                activity.getSavedStateRegistry().a("androidx:appcompat");
                activityDelegate.d();
                return;
            case 1:
                ((HiltActivity) host).injectActivity();
                return;
            default:
                ((HiltActivity) host).injectActivity();
                return;
        }
    }
}
