/*
 * Defines the photo albums screen in the more menu, whose suffix "photo_albums" makes the key
 * "more_menu_photo_albums" with page_category "menu". Equality checks only the type, so instances
 * share one hash.
 */
package app.navigation3;

public final class MoreMenuPhotoAlbums extends MoreMenuBase {
    public static final MoreMenuPhotoAlbums INSTANCE = new MoreMenuPhotoAlbums("photo_albums");

    public MoreMenuPhotoAlbums(String s) {
        super(s);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MoreMenuPhotoAlbums)) {
                return false;
            }
            MoreMenuPhotoAlbums moreMenuPhotoAlbums = (MoreMenuPhotoAlbums)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -1870886270;
    }

    public final String toString() {
        return "PhotoAlbums";
    }
}
