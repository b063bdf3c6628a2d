/*
 * Event carrying the id of a clicked article; as a ListEvent and an Action it compares and hashes
 * by that id alone.
 */
package app.flow;

import app.update.state.Action;

public final class ArticleClick extends ListEvent implements Action {
    public final long articleId;

    public ArticleClick(long articleId) {
        this.articleId = articleId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleClick)) {
            return false;
        }
        ArticleClick articleClick = (ArticleClick) obj;
        // Two clicks on the same article are equal, so ArticleClick(7) equals any other
        // ArticleClick(7) and shares its hash.
        return this.articleId == articleClick.articleId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.articleId);
    }

    @Override
    public final String toString() {
        return "ArticleClick(articleId=" + this.articleId + ")";
    }
}
