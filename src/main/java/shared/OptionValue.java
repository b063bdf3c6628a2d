package shared;

/** The value of an option; app.option.BaseOption's fallback, which stays null. Only what BaseOption names. */
public class OptionValue {
}
