package app.catalog.model;

/** The app's languages; id is the language's code in web URLs. */
public enum Competition {
    ARABIC("ar"),
    ENGLISH("en");

    public final String id;

    Competition(String id) {
        this.id = id;
    }

    /** The language's code in web URLs (the same as id). */
    public String getCode() {
        return id;
    }
}
