package json;

/** An enum written to JSON as its number rather than its name. */
public interface NumberedEnum {
    int getNumber();
}
