/*
 * Value encoder chosen by a kind number: 0 writes a String and any other kind writes a Boolean.
 * JsonDataEncoderBuilder registers kind 0 for String and kind 1 for Boolean.
 */
package json;

import encoding.ValueEncodingContext;
import encoding.ValueTypeEncoder;

import java.io.IOException;

public final class ValueEncoder implements ValueTypeEncoder {
    public final int kind;

    public ValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                ((ValueEncodingContext) obj2).writeString((String) obj);
                return;
            // Any kind other than 0 casts to Boolean, so passing it a String throws
            // ClassCastException.
            default:
                ((ValueEncodingContext) obj2).writeBoolean(((Boolean) obj).booleanValue());
                return;
        }
    }
}
