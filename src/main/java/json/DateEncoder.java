package json;

import encoding.ValueEncodingContext;
import encoding.ValueTypeEncoder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Writes a Date as its UTC time in RFC 3339 form, for example 2024-05-01T12:00:00.000Z. */
public final class DateEncoder implements ValueTypeEncoder {
    @Override
    public final void encode(Object obj, Object context) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        ((ValueEncodingContext) context).writeString(format.format((Date) obj));
    }
}
