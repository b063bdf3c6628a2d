/*
 * Immutable value pairing a stroke width with a long color, compared through the dp and color
 * helpers and printed in their text forms.
 */
package app.ui.border;

import app.graphics.ColorDefaults;

import units.DpUtils;

public final class Border {
   public final float strokeWidth;
   public final long color;

   public Border(float strokeWidth, long color) {
      this.strokeWidth = strokeWidth;
      this.color = color;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Border)) {
         return false;
      } else {
         Border border = (Border)other;
         // Widths are compared first; the color check runs only when the widths already match.
         if (!DpUtils.isEqualDp(this.strokeWidth, border.strokeWidth)) {
            return false;
         } else {
            return ColorDefaults.isEqual(this.color, border.color);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is Float.hashCode(strokeWidth) * 31 + Long.hashCode(color); with strokeWidth 0f
      // the first term is 0, leaving only the color's hash.
      int result = Float.hashCode(this.strokeWidth) * 31;
      int seed = ColorDefaults.hashSeed;
      return Long.hashCode(this.color) + result;
   }

   @Override
   public final String toString() {
      return "Border(strokeWidth=" + DpUtils.toDpString(this.strokeWidth) + ", color=" + ColorDefaults.colorToString(this.color) + ')';
   }
}
