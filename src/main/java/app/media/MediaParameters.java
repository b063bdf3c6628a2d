package app.media;

import io.ktor.util.StringValues;

/** Parameters of a media type: names with string values. */
public interface MediaParameters extends StringValues {
}
