package app.catalog.model;

/** Backend environments; value is what the settings store under "environment_type". */
public enum Environment {
    DEVELOPMENT("Development"),
    TESTING("Testing"),
    Prod("Production");

    public final String value;

    Environment(String value) {
        this.value = value;
    }
}
