/*
 * Chains a size-animation element onto the result of a helper call on the given modifier, using
 * either the passed spec or a fixed default.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.AnimationSpec;
import animationcore.AnimationSpecs;
import app.theme.parcel.ArrayUtils;
import modifiers.Modifier2;

public abstract class a_2 {
    public static final long a = ArrayUtils.packInts(Integer.MIN_VALUE, Integer.MIN_VALUE);

    public static Modifier2 a(Modifier2 modifier, AnimationSpec finishedAnimationSpec, int finishedEvent) {
        // Bit 0 of the mask selects the default spec.
        if ((finishedEvent & 1) != 0) {
            // A mask of 1 or 3 discards the caller's spec, while a mask of 0 or 2 keeps it.
            finishedAnimationSpec = AnimationSpecs.createSpec(0.0f, 400.0f, 5, null);
        }
        return androidx.compose.ui.draw.a_2.c(modifier).then(new SizeAnimationModifierElement(finishedAnimationSpec, null));
    }
}
