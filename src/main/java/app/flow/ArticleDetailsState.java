/*
 * Immutable snapshot of an article details screen: a loading flag, an optional error and an
 * optional article. copy builds a changed snapshot from an old one, and a bit mask chooses which
 * fields come from the old state and which from the arguments. equals and hashCode cover all three
 * fields, and null is allowed for error and article.
 */
package app.flow;

import app.catalog.model.ArticleEntity;
import app.checks.ObjectHelpers;
import errors.ErrorType;
import app.update.state.HomeScreenState;

public final class ArticleDetailsState implements HomeScreenState {
    public final boolean isLoading;
    public final ErrorType error;
    public final ArticleEntity article;

    public ArticleDetailsState(boolean z, ErrorType errorType, ArticleEntity articleEntity) {
        this.isLoading = z;
        this.error = errorType;
        this.article = articleEntity;
    }

    /**
     * Bit 1 keeps isLoading, bit 2 keeps error and bit 4 keeps article; a clear bit takes the
     * argument instead. isLoading has no argument, so a clear bit 1 makes it false. E.g. copy(s,
     * e, null, 4) gives isLoading false, error e and the article from s.
     */
    public static ArticleDetailsState copy(ArticleDetailsState articleDetailsState, ErrorType errorType, ArticleEntity articleEntity, int mask) {
        boolean z = (mask & 1) != 0 ? articleDetailsState.isLoading : false;
        if ((mask & 2) != 0) {
            errorType = articleDetailsState.error;
        }
        if ((mask & 4) != 0) {
            articleEntity = articleDetailsState.article;
        }
        // Throws NullPointerException if the source state is null.
        articleDetailsState.getClass();
        return new ArticleDetailsState(z, errorType, articleEntity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleDetailsState)) {
            return false;
        }
        ArticleDetailsState articleDetailsState = (ArticleDetailsState) obj;
        boolean z = articleDetailsState.isLoading;
        boolean z2 = this.isLoading;
        if (z2 != z) {
            return false;
        }
        if (this.error != articleDetailsState.error) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.article, articleDetailsState.article)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds isLoading, error and article in that order with factor 31, and a null field counts
        // as 0.
        int iHashCode = Boolean.hashCode(this.isLoading) * 31;
        ErrorType errorType = this.error;
        int iHashCode2 = (iHashCode + (errorType == null ? 0 : errorType.hashCode())) * 31;
        ArticleEntity articleEntity = this.article;
        return iHashCode2 + (articleEntity != null ? articleEntity.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ArticleDetailsState(isLoading=" + this.isLoading + ", error=" + this.error + ", article=" + this.article + ")";
    }
}
