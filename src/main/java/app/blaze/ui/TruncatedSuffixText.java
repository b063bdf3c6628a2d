/*
 * Lays out a TextView line as the base text, two spaces and a suffix, shortening the base text
 * with "..." when the whole string is wider than the view's content area. run measures with the
 * view's own Paint and builds the string. It then styles only the suffix with a fixed gray color
 * and small text size before setting the text, so it needs the view to already have its final
 * width.
 */
package app.blaze.ui;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.ixsafen.blazesdk.core.ui.BlazeTextView;
import com.drametor.spl.R;

import app.compat.ColorResolver;
import app.compat.CompatLock;

import regex.Strings;

import text.StringJoiner;

/**
 * Shows the base text, shortened with an ellipsis where needed, followed by a smaller gray suffix.
 */
public final class TruncatedSuffixText implements Runnable {
   public final TextView textView;
   public final String baseText;
   public final String suffix;
   public final int colorRes;
   public final int textSizeRes;

   /**
    * The color and size resources are fixed here; only the text view and the two strings vary per
    * instance.
    */
   public TruncatedSuffixText(BlazeTextView textView, String baseText, String suffix) {
      this.textView = textView;
      this.baseText = baseText;
      this.suffix = suffix;
      this.colorRes = R.color.blaze_gray;
      this.textSizeRes = R.dimen.blaze_common_small_text_size;
   }

   @Override
   public void run() {
      TextView textView = this.textView;
      String safeBaseText = this.baseText;
      String safeSuffix = this.suffix;
      Paint paint = textView.getPaint();
      float totalWidth = paint.measureText(safeBaseText + "  " + safeSuffix);
      // The content width leaves out start and end padding. Before layout getWidth returns 0,
      // which makes this negative, and in effect the base text shrinks to just the ellipsis.
      float viewWidth = (float)(textView.getWidth() - textView.getPaddingStart() - textView.getPaddingEnd());
      if (totalWidth > viewWidth) {
         // Width left for the base text once the separator, the suffix and the ellipsis are placed
         float minValue = viewWidth - paint.measureText("  ".concat(safeSuffix)) - paint.measureText("...");
         StringBuilder truncatedText = new StringBuilder();
         float charSize = 0.0F;
         char[] chars = safeBaseText.toCharArray();
         int count = chars.length;

         // Keeps the longest prefix whose summed character widths stay within minValue. For
         // example, with 40 px left and 10 px characters, four characters are kept and the fifth,
         // at 50, stops the loop.
         for(int i = 0; i < count; ++i) {
            char c = chars[i];
            charSize += paint.measureText(String.valueOf(c));
            if (charSize > minValue) {
               break;
            }

            truncatedText.append(c);
         }

         safeBaseText = StringJoiner.join(truncatedText.toString(), "...");
      }

      String fullText = Strings.concat(safeBaseText, "  ", safeSuffix);
      SpannableStringBuilder span = new SpannableStringBuilder(fullText);
      Context context = textView.getContext();
      Object lock = CompatLock.LOCK;
      int suffixColor = ColorResolver.getColor(context, this.colorRes);
      int suffixTextSize = textView.getResources().getDimensionPixelSize(this.textSizeRes);
      // The suffix begins after the base text and the two-space separator; for example, a base
      // text of "Hi..." (length 5) puts it at index 7.
      int suffixStart = safeBaseText.length() + 2;
      int suffixEnd = suffixStart + safeSuffix.length();
      // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so both spans cover exactly the suffix and do not
      // grow at either edge.
      span.setSpan(new AbsoluteSizeSpan(suffixTextSize), suffixStart, suffixEnd, 33);
      span.setSpan(new ForegroundColorSpan(suffixColor), suffixStart, suffixEnd, 33);
      textView.setText(span);
   }
}
