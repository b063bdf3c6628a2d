package hp;

import io.ktor.util.StringValuesBuilderImpl;

/**
 * A builder of case-insensitive names with string values, sized for the given number of names.
 */
public class HeadersScope extends StringValuesBuilderImpl {
    public HeadersScope(int size) {
        super(true, size);
    }
}
