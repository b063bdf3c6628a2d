package encoding;

/** A field an object encoder writes, by its name. */
public final class FieldInfo {
    public final String name;

    public FieldInfo(String name) {
        this.name = name;
    }
}
