package app.blaze.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function2;

import app.lambdas.DispatchingLambda;

/**
 * Calls the action with the view and its new visibility whenever the visibility changes.
 */
public final class VisibilityChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final View view;
   public final Function2 action;

   public VisibilityChangeListener(View view, DispatchingLambda action) {
      this.view = view;
      this.action = action;
   }

   /**
    * Layout passes fire often, so the action runs only when visibility differs from the tagged
    * value, or when no value is stored yet.
    */
   @Override
   public final void onGlobalLayout() {
      View view = this.view;
      Function2 action = this.action;
      int currentVisibility = view.getVisibility();
      // The last seen visibility is kept in the view's tag
      Object tag = view.getTag();
      // A non-Integer tag counts as none and gets overwritten.
      if (!(tag instanceof Integer)) {
         tag = null;
      }

      Integer lastVisibility = (Integer)tag;
      if (lastVisibility == null || !(lastVisibility == currentVisibility)) {
         view.setTag(view.getVisibility());
         action.invoke(view, currentVisibility);
      }

   }
}
