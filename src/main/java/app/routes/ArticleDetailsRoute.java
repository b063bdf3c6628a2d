/*
 * Route value titled "article_details" that carries one article id and exposes it to navigation as
 * the single argument "article_id". The id is the only state that varies, so it alone decides
 * equality, the hash and the printed form.
 */
package app.routes;

import app.checks.ObjectHelpers;
import app.decoder.AbstractValueDecoder;
import hashing.HashCombiner;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ArticleDetailsRoute extends AbstractValueDecoder {

    public final String routeName;
    public final String articleId;

    /**
     * With no id given, the id becomes the literal "{article_id}", which is the argument key
     * wrapped in braces, and the title stays the same.
     */
    public ArticleDetailsRoute() {
        this("{article_id}");
    }

    public ArticleDetailsRoute(String articleId) {
        super();

        ObjectHelpers.checkParameterNotNull("articleId", articleId);
        this.articleId = articleId;
        this.routeName = "article_details";
    }

    @Override
    public String getTitle() {
        return routeName;
    }

    @Override
    public Map<String, String> getArguments() {

        return MapsKt.mapOf(new Pair("article_id", this.articleId));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ArticleDetails(articleId=");
        return HashCombiner.appendAndBuild(sb, this.articleId, ")");
    }

    /**
     * Calls articleId.hashCode() directly, so this relies on the constructor having stored a
     * non-null id. It matches equals, which also compares only the id, so equal routes always hash
     * alike.
     */
    public final int hashCode() {
        return this.articleId.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleDetailsRoute)) {
            return false;
        }
        ArticleDetailsRoute articleDetailsRoute = (ArticleDetailsRoute) obj;
        if (!ObjectHelpers.equalsNullable(this.articleId, articleDetailsRoute.articleId)) {
            return false;
        }
        return true;
    }
}
