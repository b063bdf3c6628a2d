/*
 * Base for option types whose fallback value is always null.
 */
package app.option;

public abstract class BaseOption {
    public final shared.OptionValue fallback = null;
}
