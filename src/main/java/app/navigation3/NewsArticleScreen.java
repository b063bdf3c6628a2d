/*
 * Defines the news article screen, whose analytics key is "news_article" and whose page_category
 * "home" comes from the home section. Equality depends only on the type, so all instances compare
 * equal, consistent with the constant hash.
 */
package app.navigation3;

public final class NewsArticleScreen extends ScreenBase {
    public static final NewsArticleScreen INSTANCE = new NewsArticleScreen("news_article", HomeSection.INSTANCE);

    public NewsArticleScreen(String s, SectionBase section) {
        super(s, section);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NewsArticleScreen)) {
                return false;
            }
            NewsArticleScreen newsArticleScreen = (NewsArticleScreen)obj;
        }
        return true;
    }

    public final int hashCode() {
        return -355300342;
    }

    public final String toString() {
        return "NewsArticle";
    }
}
