package encoding;

import java.io.IOException;

/** Writes an object of the type it is registered for as fields of the given ObjectEncodingContext. */
public interface ObjectTypeEncoder {
    void encode(Object obj, Object context) throws IOException;
}
