/*
 * Singleton encoder: a casts its first argument to Identifier and its second to e_2, then passes
 * the identifier field to e under the key named identifier.
 */
package app.player.compose;

import gh.c_2;
import gh.d_2;
import gh.e_2;

import java.io.IOException;

public final class IdentifierEncoder implements d_2 {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final c_2 identifierKey = c_2.b("identifier");

    @Override
    public final void a(Object o, Object o1) throws IOException {
        IdentifierBase identifierBase = (IdentifierBase) o;
        e_2 objectEncoderContext = (e_2) o1;
        objectEncoderContext.e(identifierKey, ((Identifier) identifierBase).identifier);
    }
}
