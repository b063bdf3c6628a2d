package encoding;

import java.io.IOException;

/** The field sink that object encoders write to; each call adds one named field. */
public interface ObjectEncodingContext {
    ObjectEncodingContext addBoolean(FieldInfo field, boolean value) throws IOException;

    ObjectEncodingContext addLong(FieldInfo field, long value) throws IOException;

    ObjectEncodingContext addInt(FieldInfo field, int value) throws IOException;

    ObjectEncodingContext addDouble(FieldInfo field, double value) throws IOException;

    ObjectEncodingContext addObject(FieldInfo field, Object value) throws IOException;
}
