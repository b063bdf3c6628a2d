package body;

/**
 * The body of a request: its size in bytes, or null when unknown.
 */
public abstract class BodyContent {
    public abstract Long getSize();
}
