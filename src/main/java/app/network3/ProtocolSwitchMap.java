/*
 * Gives each okhttp3 Protocol ordinal a fixed case number from 1 to 6, filled once at class load
 * and independent of the enum's declaration order.
 */
package app.network3;

import okhttp3.Protocol;

/** Switch table for {@link Protocol} values. */
public abstract class ProtocolSwitchMap {
    public static final int[] $SwitchMap$okhttp3$Protocol;

    static {
        int[] map = new int[Protocol.values().length];
        // Each entry is guarded separately: a constant absent from the Protocol enum at run time
        // raises NoSuchFieldError, its slot stays 0, and the others are still filled.
        try {
            map[Protocol.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Protocol.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Protocol.SPDY_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Protocol.HTTP_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Protocol.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Protocol.QUIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$okhttp3$Protocol = map;
    }
}
