/*
 * Resolves the context a Material view should inflate with. It reads materialThemeOverlay from the
 * view's attributes and default style, then wraps the context in a ThemeContextWrapper for that
 * overlay. It then reapplies the view's own android:theme, or the app theme attribute, on top.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.drametor.spl.R;

import ui.theme.ThemeContextWrapper;

public abstract class ThemeOverlayUtils {
   public static final int[] themeAttrs;
   public static final int[] overlayAttrs;

   static {
      // Index 0 is the platform theme attribute and index 1 the app's own; the code below prefers
      // index 0.
      int[] attrs = new int[]{android.R.attr.theme, R.attr.theme};
      themeAttrs = attrs;
      attrs = new int[]{R.attr.materialThemeOverlay};
      overlayAttrs = attrs;
   }

   // Wraps the context in the material theme overlay (if any) and re-applies the view's own theme on top of it.
   public static Context resolveThemeOverlay(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
      TypedArray array = context.obtainStyledAttributes(set, overlayAttrs, defStyleAttr, defStyleRes);
      int overlayResId = array.getResourceId(0, 0);
      array.recycle();
      boolean alreadyApplied;
      // A context already wrapped with this same overlay is returned unchanged, so nested views do
      // not stack the overlay again; a zero id means no overlay was set.
      if (context instanceof ThemeContextWrapper && ((ThemeContextWrapper) context).themeResId == overlayResId) {
         alreadyApplied = true;
      } else {
         alreadyApplied = false;
      }

      if (overlayResId != 0 && !alreadyApplied) {
         ThemeContextWrapper wrapped = new ThemeContextWrapper(context, overlayResId);
         // The view's theme is read from the unwrapped context. It is applied with force true so
         // that its values override the overlay's.
         array = context.obtainStyledAttributes(set, themeAttrs);
         int themeResId = array.getResourceId(0, 0);
         int appThemeResId = array.getResourceId(1, 0);
         array.recycle();
         if (themeResId == 0) {
            themeResId = appThemeResId;
         }

         if (themeResId != 0) {
            wrapped.getTheme().applyStyle(themeResId, true);
         }

         return wrapped;
      } else {
         return context;
      }
   }
}
