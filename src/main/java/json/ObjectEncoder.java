/*
 * Object encoder chosen by a kind number: kind 1 writes a Map.Entry as two named fields, key then
 * value, and any other kind throws EncodingFailureException. JsonDataEncoderBuilder uses kind 0 as
 * its fallback, so an object that reaches the fallback fails with its class name.
 */
package json;

import encoding.EncodingFailureException;
import encoding.ObjectEncodingContext;
import encoding.ObjectTypeEncoder;
import mapping.MapEntryFields;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class ObjectEncoder implements ObjectTypeEncoder {
    public final int kind;

    public ObjectEncoder(int kind) {
        this.kind = kind;
    }

    // Kind 1 writes a map entry as key and value; every other kind rejects the object.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                // getCanonicalName returns null for anonymous and local classes, so the message
                // then ends in "null".
                throw new EncodingFailureException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncodingContext context = (ObjectEncodingContext) obj2;
                Charset charset = MapEntryFields.charset;
                Object key = entry.getKey();
                // With JsonObjectEncoderContext, addObject goes through encodeField, so a null key
                // or value follows its ignoreNulls rule.
                context.addObject(MapEntryFields.mapKey, key);
                context.addObject(MapEntryFields.mapValue, entry.getValue());
                return;
            default:
                throw new EncodingFailureException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
