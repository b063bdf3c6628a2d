package hp;

import io.ktor.util.StringValuesImpl;

import java.util.Map;

/**
 * Case-insensitive names with string values, read from the given map.
 */
public class BaseMapParameter extends StringValuesImpl {
    public BaseMapParameter(Map values) {
        super(true, values);
    }
}
