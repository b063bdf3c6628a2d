/*
 * Builds and restyles a MaterialButton's background: updateInternalBackground wraps a two-layer
 * stack (surface at index 0, background at index 1) in an InsetDrawable and a RippleDrawable with
 * a mask, then installs it on the button. getMaterialLayer and getShapeDrawable walk back into
 * that structure and return null until a background is built, and the restyling methods go through
 * them. The style fields are read at rebuild time, so they must be set before
 * updateInternalBackground runs.
 */
package app.ui2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import b4.e1_2;
import b4.o0_2;

import com.google.android.material.button.MaterialButton;
import com.drametor.spl.R;

import java.util.WeakHashMap;

import mc.l_2;

import uf.f_2;
import uf.g_2;
import uf.j_2;
import uf.u_2;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public j_2 shapeAppearance;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode iconTintMode;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public g_2 rippleMask;
    public RippleDrawable rippleDrawable;
    public int elevation;
    public boolean useSurfaceColor = false;
    /**
     * When true, updatePadding keeps the current background instead of rebuilding it.
     */
    public boolean isUpdated = false;
    public boolean isToggled = false;
    public boolean autoUpdate = true;
    public boolean checkable;

    public MaterialButtonHelper(MaterialButton button, j_2 shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    public final u_2 getShapeDrawable() {
        // The ripple built here has two layers, content and mask, so layer 1, the mask, is
        // returned; layer 2 is used only when a third layer exists.
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            return layerDrawable.getNumberOfLayers() > 2 ? (u_2) this.rippleDrawable.getDrawable(2) : (u_2) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    public final g_2 getMaterialLayer(boolean surface) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // Unwraps ripple layer 0 as InsetDrawable, then its LayerDrawable, returning index 0 for
        // the surface layer and 1 for the background layer; the casts fail if that structure
        // changes.
        return (g_2) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(surface ? 0 : 1);
    }

    /**
     * Updates both material layers and the shape drawable in place without a rebuild; each is
     * skipped when absent.
     */
    public final void setShapeAppearance(j_2 shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getMaterialLayer(false) != null) {
            getMaterialLayer(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getMaterialLayer(true) != null) {
            getMaterialLayer(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeDrawable() != null) {
            getShapeDrawable().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void updatePadding(int insetTop, int insetBottom) {
        // Loads the view helper class before the padding calls.
        WeakHashMap weakHashMap = e1_2.a;
        // All four paddings and the old insets are read before anything changes, since the new
        // padding is computed from them.
        int paddingStart = o0_2.f(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = o0_2.e(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        if (!this.isUpdated) {
            updateInternalBackground();
        }
        // Shifts vertical padding by the inset change so content keeps its spacing: paddingTop 20
        // with old insetTop 6 and new 10 becomes 24.
        o0_2.k(this.button, paddingStart, (paddingTop + insetTop) - oldInsetTop, paddingEnd, (paddingBottom + insetBottom) - oldInsetBottom);
    }

    public final void updateInternalBackground() {
        // Background layer: fill tinted with backgroundTint, plus the tint mode when set, then
        // stroke width and color.
        g_2 backgroundDrawable = new g_2(this.shapeAppearance);
        backgroundDrawable.i(this.button.getContext());
        t3.b_2.h(backgroundDrawable, this.backgroundTint);
        PorterDuff.Mode mode = this.iconTintMode;
        if (mode != null) {
            t3.b_2.i(backgroundDrawable, mode);
        }
        float width = this.strokeWidth;
        ColorStateList color = this.strokeColor;
        backgroundDrawable.b.k = width;
        backgroundDrawable.invalidateSelf();
        f_2 backgroundState = backgroundDrawable.b;
        // ColorStateList is compared by reference; on change, onStateChange reapplies colors for
        // the current drawable state.
        if (backgroundState.d != color) {
            backgroundState.d = color;
            backgroundDrawable.onStateChange(backgroundDrawable.getState());
        }

        // Surface layer: transparent fill whose stroke uses the theme colorSurface when
        // useSurfaceColor is true, else color 0.
        g_2 surfaceDrawable = new g_2(this.shapeAppearance);
        surfaceDrawable.setTint(0);

        float surfaceWidth = this.strokeWidth;
        int surfaceColor = this.useSurfaceColor ? l_2.S(this.button, R.attr.colorSurface) : 0;
        surfaceDrawable.b.k = surfaceWidth;
        surfaceDrawable.invalidateSelf();
        ColorStateList surfaceColorList = ColorStateList.valueOf(surfaceColor);
        f_2 surfaceState = surfaceDrawable.b;
        if (surfaceState.d != surfaceColorList) {
            surfaceState.d = surfaceColorList;
            surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }

        this.rippleMask = new g_2(this.shapeAppearance);
        t3.b_2.g(this.rippleMask, -1);
        ColorStateList sanitizeColor = sf.a_2.a(this.rippleColor);

        // Index 0 surface and index 1 background, the order getMaterialLayer depends on; the four
        // inset fields set the InsetDrawable's margins.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable});
        RippleDrawable rippleDrawable = new RippleDrawable(sanitizeColor, new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom), this.rippleMask);
        this.rippleDrawable = rippleDrawable;
        this.button.setInternalBackground(rippleDrawable);
        // Applies elevation and the button's current drawable state to the new background layer.
        g_2 defaultLayer = getMaterialLayer(false);
        if (defaultLayer != null) {
            defaultLayer.j(this.elevation);
            defaultLayer.setState(this.button.getDrawableState());
        }
    }

    public final void updateStrokeColor() {
        // Restyles existing layers in place; does nothing before a background exists, and the
        // surface layer is updated only when the background layer exists too.
        g_2 materialLayer = getMaterialLayer(false);
        g_2 materialLayer2 = getMaterialLayer(true);
        if (materialLayer != null) {
            float width = this.strokeWidth;
            ColorStateList color = this.strokeColor;
            materialLayer.b.k = width;
            materialLayer.invalidateSelf();
            f_2 layerState = materialLayer.b;
            if (layerState.d != color) {
                layerState.d = color;
                materialLayer.onStateChange(materialLayer.getState());
            }
            if (materialLayer2 != null) {
                float surfaceWidth = this.strokeWidth;
                // Same rule as in updateInternalBackground: colorSurface when useSurfaceColor is
                // true, else 0.
                int surfaceColor = this.useSurfaceColor ? l_2.S(this.button, R.attr.colorSurface) : 0;
                materialLayer2.b.k = surfaceWidth;
                materialLayer2.invalidateSelf();
                ColorStateList surfaceColorList = ColorStateList.valueOf(surfaceColor);
                f_2 surfaceState = materialLayer2.b;
                if (surfaceState.d != surfaceColorList) {
                    surfaceState.d = surfaceColorList;
                    materialLayer2.onStateChange(materialLayer2.getState());
                }
            }
        }
    }

}
