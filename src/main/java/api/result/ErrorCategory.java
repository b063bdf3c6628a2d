/*
 * Areas that an internal error can be attributed to; ErrorFactory pairs one of these with an
 * ErrorCode.
 */
package api.result;

public enum ErrorCategory {
    INITIALIZATION,
    USER_MANAGEMENT,
    DATA_STORAGE,
    CONTENT_PREPARATION,
    WIDGET,
    ENTRY_POINT,
    PLAYER,
    GENERAL,
    UNIVERSAL_LINK,
    RESOURCE_MANAGEMENT,
    CONTAINER,
    DECODING,
    MAPPING,
    CALLBACK_HANDLING,
    PARSING,
    DELEGATING,
    MOMENT_OBJECTS
}
