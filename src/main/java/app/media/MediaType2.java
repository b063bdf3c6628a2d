package app.media;

/** A media type, such as text/plain: its type and subtype. */
public final class MediaType2 {
    public final String contentType;
    public final String contentSubtype;

    public MediaType2(String contentType, String contentSubtype) {
        this.contentType = contentType;
        this.contentSubtype = contentSubtype;
    }
}
