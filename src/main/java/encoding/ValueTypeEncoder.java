package encoding;

import java.io.IOException;

/** Writes a value of the type it is registered for as one value of the given ValueEncodingContext. */
public interface ValueTypeEncoder {
    void encode(Object obj, Object context) throws IOException;
}
