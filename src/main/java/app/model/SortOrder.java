package app.model;

/** Order of league API lists by time; value is the sort query value. */
public enum SortOrder {
    ASCENDING("asc"),
    DESCENDING("desc");

    public final String value;

    SortOrder(String value) {
        this.value = value;
    }
}
