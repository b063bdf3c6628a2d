package encoding;

import java.io.IOException;

/** The value sink that value encoders write to. */
public interface ValueEncodingContext {
    ValueEncodingContext writeString(String value) throws IOException;

    ValueEncodingContext writeBoolean(boolean value) throws IOException;
}
