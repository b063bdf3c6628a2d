package app.model;

/** How much the league API puts in each item; value is the detail query value. */
public enum DetailLevel {
    STANDARD("2");

    public final String value;

    DetailLevel(String value) {
        this.value = value;
    }
}
