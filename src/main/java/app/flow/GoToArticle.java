/*
 * Navigation command to an article, equal to another exactly when the article ids match.
 */
package app.flow;

public final class GoToArticle extends NavigationCommand {

	public final long articleId;

	public GoToArticle(long articleId) {
		this.articleId = articleId;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}
		if(other instanceof GoToArticle) {
			GoToArticle that = (GoToArticle)other;
			return this.articleId == that.articleId;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Long.hashCode folds the high and low 32 bits together, so id 5 hashes to 5.
		return Long.hashCode(this.articleId);
	}

	@Override
	public String toString() {
		return "GoToArticle(articleId=" + this.articleId + ')';
	}
}
