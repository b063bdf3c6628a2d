/*
 * Click action that carries one article entity; as both a ScreenEvent and an Action it can be
 * dispatched as a screen event, and two clicks are equal when their entities are equal.
 */
package app.flow;

import app.catalog.model.ArticleEntity;
import app.update.state.Action;

public final class ArticleClick2 extends ScreenEvent implements Action {

	public final ArticleEntity articleEntity;

	public ArticleClick2(ArticleEntity articleEntity) {
		super();
		this.articleEntity = articleEntity;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		} else if(!(other instanceof ArticleClick2)) {
			return false;
		} else {
			ArticleClick2 that = (ArticleClick2)other;
			return app.checks.ObjectHelpers.equalsNullable(this.articleEntity, that.articleEntity);
		}
	}

	@Override
	public int hashCode() {
		// Hashes the entity directly, so equal clicks share a hash whenever their entities do.
		return this.articleEntity.hashCode();
	}

	@Override
	public String toString() {
		// The printed name has no 2 suffix.
		return "ArticleClick(articleEntity=" + this.articleEntity + ')';
	}
}
