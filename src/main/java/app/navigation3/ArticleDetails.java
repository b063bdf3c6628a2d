/*
 * Wraps one article as page parameters for a screen-view event, adding its id and a shortened
 * title to the event bundle. Equality and hash follow the article itself.
 */
package app.navigation3;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import app.catalog.model.ArticleEntity;
import app.checks.ObjectHelpers;
import app.params.PageRepository;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ArticleDetails extends PageRepository {
    public final ArticleEntity article;

    public ArticleDetails(ArticleEntity article) {
        this.article = article;
    }

    public final boolean equals(Object obj) {
        // Two wrappers are equal when their articles are equal, compared null-safely.
        return this == obj ? true : obj instanceof ArticleDetails && ObjectHelpers.equalsNullable(this.article, ((ArticleDetails)obj).article);
    }

    public final int hashCode() {
        return this.article.hashCode();
    }

    @Override
    public Bundle toBundle() {
        ArticleEntity articleEntity = this.article;
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("article_ID", articleEntity.id);
        // article name is cut to 40 characters
        pairs[1] = new Pair("article_name", StringsKt.take(articleEntity.title, 40));
        // take keeps at most 40 characters, so a 55-character title is sent as its first 40 and a
        // 12-character title is sent whole.
        return BundleKt.bundleOf(pairs);
    }

    @Override
    public String toString() {
        return "ArticleDetails(article=" + this.article + ")";
    }
}
