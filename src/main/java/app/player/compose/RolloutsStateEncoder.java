/*
 * Singleton encoder whose a casts its first argument to RolloutsState and passes the whole
 * assignments list to e under the assignments key, built once at class load.
 */
package app.player.compose;

import gh.c_2;
import gh.d_2;
import gh.e_2;

import java.io.IOException;

public final class RolloutsStateEncoder implements d_2 {
    public static final RolloutsStateEncoder INSTANCE = new RolloutsStateEncoder();
    public static final c_2 assignmentsKey = c_2.b("assignments");

    @Override
    public final void a(Object o, Object o1) throws IOException {
        RolloutsState rolloutsState = (RolloutsState) o;
        e_2 objectEncoderContext = (e_2) o1;
        objectEncoderContext.e(assignmentsKey, rolloutsState.assignments);
    }
}
