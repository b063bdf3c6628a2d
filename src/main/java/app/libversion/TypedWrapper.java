/*
 * Wraps one Object value with an int type tag and implements many unrelated callback interfaces
 * over it. Each constructor fixes the tag and the value, and each method casts value to the kind
 * it needs. Only b, c, g and toString switch on the tag; the other methods rely on value's runtime
 * class. A method used with a value of the wrong kind fails with ClassCastException, so callers
 * must pair methods with the constructor that made the instance.
 */
package app.libversion;

import android.content.ClipData;
import android.content.ClipDescription;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;

import b4.e2_2;
import b4.f2_2;
import b4.g2_2;
import b4.h2_2;
import b4.h_2;
import b4.p2_2;
import b4.u_2;

import c4.z_2;

import c8.k_2;

import e5.f_2;

import app.checks.ObjectHelpers;

import h2.n0_2;

import ja.g_2;
import ja.r_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

import app.dispatch2.i_2;
import app.dispatch2.m_2;
import app.dispatch2.o_2;
import app.dispatch2.q_2;

import r.k2_2;
import r.n1_2;

import app.tagmanager.v0_2;

import androidx.fragment.ui.x_2;

public class TypedWrapper implements n1_2, k2_2, m_2, h_2, e4.c_2, k7.c_2, z_2, ma.e_2, wa.a_2, he.d_2, he.b_2 {
    /**
     * Declared volatile so that a write made by one thread is visible to other threads that read
     * it.
     */
    public static volatile TypedWrapper instance;
    public int type;
    public Object value;

    public TypedWrapper(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Picks a default value by tag: 2 gives a deque, 6 gives r1.c_2, 9 gives a builder chosen by
     * SDK level, 24 gives n0_2 bound to this, and any other tag gives a HashSet, the kind of Set
     * that LibraryVersionSet.describe casts value to.
     */
    public TypedWrapper(int i) {
        Object obj;
        this.type = i;
        if (i == 2) {
            obj = new ArrayDeque();
        } else if (i == 6) {
            obj = new r1.c_2();
        } else if (i == 9) {
            // SDK 30 and above use g2_2, SDK 29 uses f2_2, and older levels use e2_2. The p2_2
            // constructor uses the same split.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 30) {
                obj = new g2_2();
            } else if (sdkInt >= 29) {
                obj = new f2_2();
            } else {
                obj = new e2_2();
            }
        } else if (i != 24) {
            obj = new HashSet();
        } else {
            // this is handed to n0_2 while value is still unassigned.
            obj = new n0_2(this, 4);
        }
        this.value = obj;
    }

    public TypedWrapper(q5.h_2 source) {
        this(source, 15);
    }

    public TypedWrapper(ViewGroup viewGroup) {
        this.type = 18;
        this.value = viewGroup.getOverlay();
    }

    /**
     * The int argument is ignored, so both constructors produce tag 14.
     */
    public TypedWrapper(f_2 attributes, int i) {
        this(attributes);
    }

    public TypedWrapper(f_2 attributes) {
        this.type = 14;
        AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(attributes.b).setFlags(attributes.c).setUsage(attributes.d);
        // The e and f attributes are applied only when h5.z_2.a is at least 29 and at least 32
        // respectively; below those levels they are dropped.
        int i = h5.z_2.a;
        if (i >= 29) {
            e5.c_2.a(usage, attributes.e);
        }
        if (i >= 32) {
            e5.d_2.a(usage, attributes.f);
        }
        this.value = usage.build();
    }

    public TypedWrapper(Object obj) {
        this.type = 10;
        // A non-null obj that is not an InputContentInfo makes the cast fail here at construction,
        // so getDescription, i, j, l and p can cast value later.
        this.value = (InputContentInfo) obj;
    }

    public TypedWrapper(ByteBuffer byteBuffer) {
        this.type = 13;
        this.value = byteBuffer;
        // Sets the order on the buffer object itself, so readUnsignedInt reads the most
        // significant byte first. Anyone else holding the same buffer also sees big-endian order.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public TypedWrapper(r3.b_2 databaseCleaner) {
        this.type = 7;
        this.value = databaseCleaner;
    }

    public TypedWrapper(p2_2 builder) {
        this.type = 9;
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            this.value = new g2_2(builder);
        } else if (i >= 29) {
            this.value = new f2_2(builder);
        } else {
            this.value = new e2_2(builder);
        }
    }

    public TypedWrapper(WorkDatabase workDatabase) {
        this.type = 21;
        ObjectHelpers.checkParameterNotNull("workDatabase", workDatabase);
        this.value = workDatabase;
    }

    public TypedWrapper(ContentInfo info) {
        this.type = 8;
        Objects.requireNonNull(info);
        this.value = (ContentInfo) info;
    }

    @Override
    public final ClipData a() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public final boolean b(o_2 menu, MenuItem menuItem) {
        // Case 4 offers the item to the toolbar's H handler through the ActionMenuView's listener
        // B, and returns true only if that handler accepts it. Without a listener, and in the
        // default case, the result is false.
        switch (this.type) {
            case 4:
                ActionMenuView actionMenuView = (ActionMenuView) this.value;
                boolean z = false;
                if (actionMenuView.B != null) {
                    sg.c_2 listener = (sg.c_2) actionMenuView.B;
                    if (((Toolbar) listener.c).H.a(menuItem)) {
                        return true;
                    }
                    ((Toolbar) listener.c).getClass();
                }
                return z;
            default:
                ((Toolbar) this.value).getClass();
                return false;
        }
    }

    @Override
    public final Object c(ca.a_2 reader) {
        // Case 22 returns the reader's map unchanged. Otherwise the map is turned into ja.h_2:
        // "message" becomes a string, each "locations" entry becomes g_2(line, column), and other
        // non-null entries go into customAttributes. For example, {message:"x",
        // locations:[{line:3}], path:p} gives message "x", one location (3,-1) and attributes
        // {path:p}.
        switch (this.type) {
            case 22:
                return reader.S();
            default:
                Map errorMap = reader.S();
                String message = null;
                ArrayList locations = new ArrayList();
                HashMap customAttributes = new HashMap();
                for (Map.Entry entry : (Set<Map.Entry>) errorMap.entrySet()) {
                    if ("message".equals(entry.getKey())) {
                        Object messageValue = entry.getValue();
                        if (messageValue != null) {
                            message = messageValue.toString();
                        }
                    } else if ("locations".equals(entry.getKey())) {
                        List<Map> list = (List) entry.getValue();
                        if (list != null) {
                            for (Map map : list) {
                                // Line and column stay -1 when a key is absent or the location map
                                // is null, so every list element still yields one location.
                                long line = -1;
                                long column = -1;
                                if (map != null) {
                                    for (Map.Entry locationEntry : (Set<Map.Entry>) map.entrySet()) {
                                        if ("line".equals(locationEntry.getKey())) {
                                            // Values are read through Number.longValue, so both
                                            // integer and floating decoded numbers are accepted.
                                            line = ((Number) locationEntry.getValue()).longValue();
                                        } else if ("column".equals(locationEntry.getKey())) {
                                            column = ((Number) locationEntry.getValue()).longValue();
                                        }
                                    }
                                }
                                locations.add(new g_2(line, column));
                            }
                        }
                    } else if (entry.getValue() != null) {
                        customAttributes.put(entry.getKey(), entry.getValue());
                    }
                }
                return new ja.h_2(message, locations, customAttributes);
        }
    }

    @Override
    public final boolean d(View view) {
        k_2 provider = (k_2) this.value;
        // Targets the previous page; for example, current item 3 gives 2. The move happens only
        // while viewPager2.s is set, but the method returns true either way.
        int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 viewPager2 = provider.g;
        if (viewPager2.s) {
            viewPager2.f(currentItem, true);
        }
        return true;
    }

    @Override
    public final String e(r_2 field, ja.k_2 variables) {
        // Null field or null variables throw. With no arguments, the plain name c is returned.
        // Otherwise the arguments are resolved, serialised into an okio Buffer, and formatted as
        // name followed by the text in parentheses. An IOException is rethrown as
        // RuntimeException.
        if (field == null) {
            throw new NullPointerException("field == null");
        } else if (variables != null) {
            Map<String, Object> map = field.d;
            String str = field.c;
            if (map.isEmpty()) {
                return str;
            }
            TreeMap substituteVariables = substituteVariables(map, variables);
            try {
                Buffer buffer = new Buffer();
                ma.b_2 writer = new ma.b_2(buffer);
                writer.f = true;
                qs.b_2.o0(substituteVariables, writer);
                writer.close();
                return String.format("%s(%s)", str, buffer.O());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            throw new NullPointerException("variables == null");
        }
    }

    @Override
    public final void f(int cause) {
        ((ge.d_2) this.value).f(cause);
    }

    @Override
    public final void g(o_2 menu) {
        // Case 4 forwards to the ActionMenuView's callback w when one is set. The default case
        // notifies each provider in the toolbar's H.b list only when the presenter is missing or
        // its g() returns false.
        switch (this.type) {
            case 4:
                m_2 callback = ((ActionMenuView) this.value).w;
                if (callback != null) {
                    callback.g(menu);
                    return;
                }
                return;
            default:
                r.m_2 presenter = ((Toolbar) this.value).b.u;
                if (presenter == null || !presenter.g()) {
                    for (u_2 provider : (CopyOnWriteArrayList<u_2>) ((Toolbar) this.value).H.b) {
                        ((x_2) provider).a.s(menu);
                    }
                }
                ((Toolbar) this.value).getClass();
                return;
        }
    }

    @Override
    public final ClipDescription getDescription() {
        return ((InputContentInfo) this.value).getDescription();
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public final void h() {
        ((ge.d_2) this.value).h();
    }

    @Override
    public final Uri i() {
        return ((InputContentInfo) this.value).getContentUri();
    }

    @Override
    public final void j() {
        ((InputContentInfo) this.value).requestPermission();
    }

    @Override
    public final void k(o_2 menu, MenuItem item) {
        ((i_2) this.value).h.removeCallbacksAndMessages(menu);
    }

    @Override
    public final Uri l() {
        return ((InputContentInfo) this.value).getLinkUri();
    }

    @Override
    public final void m() {
        k7.d_2.b.m();
    }

    @Override
    public final void n(int code, Object data) {
        // Forwards to k7.d_2.b first, then stores the same code as the receiver's broadcast result
        // code.
        k7.d_2.b.n(code, data);
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    @Override
    public final void o(ee.b_2 result) {
        // A result with c of 0 completes through the dialog's c(null, o()). Any other result goes
        // to listener p only when p is set.
        if (result.c == 0) {
            he.e_2 baseDialog = (he.e_2) this.value;
            baseDialog.c(null, baseDialog.o());
            return;
        }
        he.c_2 listener = ((he.e_2) this.value).p;
        if (listener != null) {
            listener.k(result);
        }
    }

    @Override
    public final Object p() {
        return (InputContentInfo) this.value;
    }

    @Override
    public final int q() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public final ContentInfo r() {
        return (ContentInfo) this.value;
    }

    @Override
    public final void s(o_2 menu, q_2 provider) {
        i_2 popup = (i_2) this.value;
        // Clears every pending message on the handler, then finds the entry of popup.j whose b is
        // this menu, compared by identity. If the menu is found, it posts a task for the following
        // entry, or null when it is the last entry, 200 ms later. The task uses the menu as its
        // token, so k can cancel it with removeCallbacksAndMessages(menu). If the menu is not
        // found, nothing is posted.
        popup.h.removeCallbacksAndMessages(null);
        int size = popup.j.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((q.h_2) popup.j.get(index)).b) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            int nextIndex = index + 1;
            q.h_2 nextInfo = nextIndex < popup.j.size() ? (q.h_2) popup.j.get(nextIndex) : null;
            Handler handler = popup.h;
            q.g_2 dispatchTask = new q.g_2(this, nextInfo, provider, menu, 0);
            handler.postAtTime(dispatchTask, menu, SystemClock.uptimeMillis() + 200);
        }
    }

    public final p2_2 getProfileSource() {
        return ((h2_2) this.value).b();
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 8:
                // Only tag 8 renders the wrapped ContentInfo; every other tag uses Object's
                // default text.
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
            default:
                return super.toString();
        }
    }

    public final String expectedMessage(va.a_2... kindArr) {
        // The separator starts empty, so no leading comma appears. For example, value X with kinds
        // A and B gives "Expected: X, but found [A, B]", and no kinds gives "[]".
        StringBuilder sb = new StringBuilder("Expected: " + ((va.a_2) this.value).name() + ", but found [");
        String str = "";
        for (va.a_2 kind : kindArr) {
            sb.append(str);
            sb.append(kind.name());
            str = ", ";
        }
        sb.append("]");
        return sb.toString();
    }

    public final r1.c_2 getOldTypeface() {
        return (r1.c_2) this.value;
    }

    public final long readUnsignedInt() {
        // Masks to the low 32 bits, so bytes FF FF FF FF read as 4294967295 rather than -1. The
        // read advances the position by 4.
        return ((long) ((ByteBuffer) this.value).getInt()) & 4294967295L;
    }

    /**
     * Recursively copies the map into a TreeMap ordered by value, which must be a Comparator here.
     * A map value with kind "Variable" and a variableName is replaced by that variable from
     * variables.valueMap(), recursing when the variable is itself a map; an unknown variable
     * becomes null. Other maps recurse, and non-map values are copied as they are. For example,
     * {id:{kind:"Variable", variableName:"v"}} with v=5 gives {id:5}.
     */
    public final TreeMap substituteVariables(Map map, ja.k_2 variables) {
        TreeMap treeMap = new TreeMap((Comparator) this.value);
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            Object entryValue = next.getValue();
            boolean z = false;
            if (entryValue instanceof Map) {
                Map map2 = (Map) entryValue;
                if (map2.containsKey("kind")) {
                    if (map2.get("kind").equals("Variable") && map2.containsKey("variableName")) {
                        z = true;
                    }
                }
                if (z) {
                    Object key = next.getKey();
                    Object variableName = map2.get("variableName");
                    Object variableValue = variables.valueMap().get(variableName);
                    if (variableValue == null) {
                        variableValue = null;
                    } else if (variableValue instanceof Map) {
                        variableValue = substituteVariables((Map) variableValue, variables);
                    }
                    treeMap.put(key, variableValue);
                } else {
                    treeMap.put(next.getKey(), substituteVariables(map2, variables));
                }
            } else {
                treeMap.put(next.getKey(), next.getValue());
            }
        }
        return treeMap;
    }

    public final void advancePosition(int count) {
        // Skips count bytes without reading them. ByteBuffer.position throws
        // IllegalArgumentException if the new position is negative or past the limit.
        Object buffer = this.value;
        ((ByteBuffer) buffer).position(((ByteBuffer) buffer).position() + count);
    }

    public final v0_2 getTimeline() {
        return ((te.n1_2) this.value).k;
    }
}
