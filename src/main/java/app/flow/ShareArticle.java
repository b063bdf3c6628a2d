/*
 * View effect asking the screen to share an article by its title and url. Both strings go through
 * ObjectHelpers.checkParameterNotNull in the constructor, and equals and hashCode use both.
 */
package app.flow;

import app.checks.ObjectHelpers;

public final class ShareArticle extends HomeAction {
    public final String title;
    public final String url;

    public ShareArticle(String title, String url) {
        super();
        ObjectHelpers.checkParameterNotNull("title", title);
        ObjectHelpers.checkParameterNotNull("url", url);
        this.title = title;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareArticle)) {
            return false;
        }
        ShareArticle shareArticle = (ShareArticle) obj;
        String str = shareArticle.title;
        String str2 = this.title;
        if (!ObjectHelpers.equalsNullable(str2, str)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.url, shareArticle.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // The hash is title's hash times 31 plus url's hash. E.g. title "a" (hash 97) and url "b"
        // (hash 98) give 97*31+98 = 3105.
        int iHashCode = str.hashCode() * 31;
        String str2 = this.url;
        return str2.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        return "ShareArticle(title=" + this.title + ", url=" + this.url + ")";
    }
}
