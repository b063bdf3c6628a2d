package app.media;

public abstract class MediaTypes {

    /**
     * Set exactly once in the static initializer below, when the class is first initialized.
     */
    public static final MediaType2 plainText;

    // Only the plain text type is kept in a field; the others are just constructed.
    static {
        new MediaType2("text", "*");
        plainText = new MediaType2("text", "plain");
        new MediaType2("text", "css");
        new MediaType2("text", "csv");
        new MediaType2("text", "html");
        new MediaType2("text", "javascript");
        new MediaType2("text", "vcard");
        new MediaType2("text", "xml");
        new MediaType2("text", "event-stream");
    }

}
