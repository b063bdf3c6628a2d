/*
 * Implements all four Animator.AnimatorListener callbacks as a null check on the animator and
 * nothing else, so adding it changes no animation; SingleProgressBarView adds one to its progress
 * animator.
 */
package app.progress;

import android.animation.Animator;

import app.checks.ObjectHelpers;

public final class EmptyAnimatorListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationCancel(Animator animator) {
        ObjectHelpers.checkParameterNotNull("animator", animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ObjectHelpers.checkParameterNotNull("animator", animator);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        ObjectHelpers.checkParameterNotNull("animator", animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        ObjectHelpers.checkParameterNotNull("animator", animator);
    }
}
