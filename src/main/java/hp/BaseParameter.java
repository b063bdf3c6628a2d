package hp;

import io.ktor.util.StringValuesBuilder;

/** A builder of names with string values. */
public interface BaseParameter extends StringValuesBuilder {
}
