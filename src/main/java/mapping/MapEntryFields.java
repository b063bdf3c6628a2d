package mapping;

import encoding.FieldInfo;

import java.nio.charset.Charset;

/** The two fields a map entry is written as, and the charset of encoded text. */
public final class MapEntryFields {
    public static final Charset charset = Charset.forName("UTF-8");
    public static final FieldInfo mapKey = new FieldInfo("key");
    public static final FieldInfo mapValue = new FieldInfo("value");

    private MapEntryFields() {
    }
}
