/*
 * Singleton encoder whose a casts its first argument to RolloutVariant, not RolloutAssignment, and
 * writes rolloutId and then variantId, each under a key built once at class load.
 */
package app.player.compose;

import gh.c_2;
import gh.d_2;
import gh.e_2;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements d_2 {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final c_2 rolloutIdKey = c_2.b("rolloutId");
    public static final c_2 variantIdKey = c_2.b("variantId");

    @Override
    public final void a(Object o, Object o1) throws IOException {
        RolloutVariant rolloutVariant = (RolloutVariant) o;
        e_2 objectEncoderContext = (e_2) o1;
        objectEncoderContext.e(rolloutIdKey, rolloutVariant.rolloutId);
        objectEncoderContext.e(variantIdKey, rolloutVariant.variantId);
    }
}
