/*
 * An IOException subtype carrying only a message, with no cause.
 */
package app.tagmanager;

import java.io.IOException;

public final class DataIOException extends IOException {
    public DataIOException(String str) {
        super(str);
    }
}
