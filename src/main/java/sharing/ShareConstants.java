package sharing;

/**
 * The share text of a player page: shareTemplate with [[TITLE]], [[URL]] and [[DESCRIPTION]]
 * replaced, where the URL is scheme://host/path/{group id}/{page id} (the app's own deep-link
 * scheme). A null template shares nothing. The host app may change any of them.
 */
public final class ShareConstants {
    private ShareConstants() {
    }

    public static String shareTemplate = "[[TITLE]]\n[[DESCRIPTION]]\n[[URL]]";

    public static String scheme = "spl";

    public static String host = "stories";

    public static String path = "story";
}
