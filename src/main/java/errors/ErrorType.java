package errors;

/**
 * Why a screen's load failed, as its state shows it: no connection, a timeout, or anything else.
 */
public enum ErrorType {
    Offline,
    Timeout,
    Unknown
}
