package app.catalog.model;

/**
 * Content types of the content API, matched by apiValue ignoring case. The mappers dispatch on the
 * ordinal, so the order is fixed: 1 video, 2 article, 3 bio, 4 promo, 5 playlist, 6 photo.
 */
public enum ContentType {
    Audio("audio"),
    Video("video"),
    Article("text"),
    Bio("bio"),
    Promo("promo"),
    Playlist("playlist"),
    Photo("photo");

    public final String apiValue;

    ContentType(String apiValue) {
        this.apiValue = apiValue;
    }
}
