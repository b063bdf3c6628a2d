package app.catalog.model;

/** Sort order of content lists, newest first. */
public enum SortOrder {
    DESCENDING("desc");

    public final String apiValue;

    SortOrder(String apiValue) {
        this.apiValue = apiValue;
    }
}
