/*
 * Navigation effect to the article with the given id; equality and hash both depend only on that
 * id, so effects with the same id are interchangeable.
 */
package app.flow;

public final class NavigateToArticle extends NavigationEffect {

	public final long articleId;

	public NavigateToArticle(long articleId) {
		this.articleId = articleId;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof NavigateToArticle)) {
			return false;
		} else {
			NavigateToArticle that = (NavigateToArticle)other;
			return this.articleId == that.articleId;
		}
	}

	@Override
	public int hashCode() {
		return Long.hashCode(this.articleId);
	}

	@Override
	public String toString() {
		return "NavigateToArticle(articleId=" + this.articleId + ')';
	}
}
