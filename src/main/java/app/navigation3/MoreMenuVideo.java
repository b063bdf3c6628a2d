/*
 * Defines the video screen in the more menu, whose suffix "video" makes the key "more_menu_video"
 * under the menu section. Equality is by type only, which matches the constant hash.
 */
package app.navigation3;

public final class MoreMenuVideo extends MoreMenuBase {
    public static final MoreMenuVideo INSTANCE = new MoreMenuVideo("video");

    public MoreMenuVideo(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MoreMenuVideo)) {
                return false;
            }
            MoreMenuVideo moreMenuVideo = (MoreMenuVideo)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -1534436537;
    }

    public final String toString() {
        return "Video";
    }
}
