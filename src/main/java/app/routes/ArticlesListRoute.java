/*
 * Route value titled "articles_list" that carries one playlist id and exposes it as the single
 * argument "playlist_id". The playlist id alone decides equality, the hash and the printed form,
 * so two lists built from the same id are interchangeable.
 */
package app.routes;

import app.checks.ObjectHelpers;
import app.decoder.AbstractValueDecoder;
import hashing.HashCombiner;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ArticlesListRoute extends AbstractValueDecoder {

    public final String routeName;
    public final String playlistId;

    /**
     * With no id given, the id becomes the literal "{playlist_id}", which is the argument key
     * wrapped in braces.
     */
    public ArticlesListRoute() {
        this("{playlist_id}");
    }

    public ArticlesListRoute(String playlistId) {
        super();

        ObjectHelpers.checkParameterNotNull("playlistId", playlistId);
        this.playlistId = playlistId;
        this.routeName = "articles_list";
    }

    @Override
    public String getTitle() {
        return routeName;
    }

    @Override
    public Map<String, String> getArguments() {

        return MapsKt.mapOf(new Pair("playlist_id", this.playlistId));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ArticlesList(playlistId=");
        return HashCombiner.appendAndBuild(sb, this.playlistId, ")");
    }

    /**
     * Hashes only the playlist id and relies on it being non-null. This keeps the hash in line
     * with equals, which compares that same field.
     */
    public final int hashCode() {
        return this.playlistId.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticlesListRoute)) {
            return false;
        }
        ArticlesListRoute articlesListRoute = (ArticlesListRoute) obj;
        if (!ObjectHelpers.equalsNullable(this.playlistId, articlesListRoute.playlistId)) {
            return false;
        }
        return true;
    }
}
