package app.catalog.model;

/** How much of each item the content API returns. */
public enum ContentDetail {
    Standard("STANDARD"),
    Detailed("DETAILED");

    public final String apiValue;

    ContentDetail(String apiValue) {
        this.apiValue = apiValue;
    }
}
