/*
 * Continuation state for NotificationPreferencesViewModel's loadPreferences suspend call. On
 * resume it stores the result, flags label, and re-enters loadPreferences through
 * access$loadPreferences, passing itself.
 */
package app.more;

import com.drametor.spl.more.screens.NotificationPreferencesViewModel;

import java.util.List;

public final class NotificationPreferencesLoadContinuation extends lambda.ContinuationImpl {
   public NotificationPreferencesViewModel L$0;
   public List L$1;
   public int label;
   public Object result;
   public final NotificationPreferencesViewModel this$0;

   public NotificationPreferencesLoadContinuation(NotificationPreferencesViewModel model, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.this$0 = model;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and leaves its lower bits as they were.
      this.label |= Integer.MIN_VALUE;
      return NotificationPreferencesViewModel.access$loadPreferences(this.this$0, this);
   }
}
