/*
 * Formats Android string resources with arguments through the held Context. formatString passes a
 * copy of the argument array to getString and throws if the result is null.
 */
package coroutines;

import android.content.Context;

import app.checks.ObjectHelpers;

import java.util.Arrays;

public final class ResourceStringFormatter implements StringResource {
   public final Context context;

   public ResourceStringFormatter(Context context) {
      this.context = context;
   }

   public final String formatString(int resId, Object... args) {
      String text = this.context.getString(resId, Arrays.copyOf(args, args.length));
      ObjectHelpers.checkNotNullValue("getString(...)", text);
      return text;
   }
}
