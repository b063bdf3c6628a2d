/*
 * Holds parsed animation data (layers, assets, bounds, frame range and frame rate) along with a
 * deduplicated set of warnings. getDuration derives a length in milliseconds from the frame
 * fields, and toString lists each layer.
 */
package app.lottie;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import q5.d0_2;

import z.c0_2;

public final class LottieComposition {
    public final d0_2 perfTracker = new d0_2(4);
    public final HashSet warnings = new HashSet();
    public Map precomps;
    public Map images;
    public Map fonts;
    public List layers;
    public z.m_2 layerMap;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public boolean hasDashPattern;
    public int nextLayerId = 0;
    public c0_2 characters;

    public final void addWarning(String warning) {
        // warnings is a HashSet, so a repeated warning is stored once, though it is still passed
        // to fa.b_2.a every time.
        fa.b_2.a(warning);
        this.warnings.add(warning);
    }

    public final float getDuration() {
        // The long cast truncates to whole milliseconds before the result widens back to float.
        // Frames 0 to 91 at 30 fps give 3033.33, returned as 3033.0. A frameRate of 0 with a
        // nonzero span gives infinity, which the cast clamps to Long.MAX_VALUE.
        return (long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0f);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        // layers must be set before toString runs, or iterating it throws NullPointerException.
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            ba.e_2 next = (ba.e_2) it.next();
            sb.append(next.a("\t"));
        }
        return sb.toString();
    }
}
