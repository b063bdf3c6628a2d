/*
 * An immutable record of a playlist widget made of a numeric id, a title and a content list, and
 * it is compared on all three. The constructor passes the title to
 * ObjectHelpers.checkParameterNotNull before storing it but stores content as given.
 */
package app.widget.entity;

import hashing.HashCombiner;

import app.checks.ObjectHelpers;

import java.util.List;

public final class ArticleWidgetPlaylistEntity {
    public final List content;
    public final long id;
    public final String title;

    public ArticleWidgetPlaylistEntity(long id, String title, List content) {
        ObjectHelpers.checkParameterNotNull("title", title);
        this.id = id;
        this.title = title;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleWidgetPlaylistEntity)) {
            return false;
        }
        ArticleWidgetPlaylistEntity articleWidgetPlaylistEntity = (ArticleWidgetPlaylistEntity) obj;
        return this.id == articleWidgetPlaylistEntity.id && ObjectHelpers.equalsNullable(this.title, articleWidgetPlaylistEntity.title) && ObjectHelpers.equalsNullable(this.content, articleWidgetPlaylistEntity.content);
    }

    @Override
    public final int hashCode() {
        // The id's hash times 31 and the title go to HashCombiner.combine with multiplier 31, and
        // content's hash is added to the result. Hashing therefore needs a non-null content.
        return this.content.hashCode() + HashCombiner.combine(this.title, Long.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ArticleWidgetPlaylistEntity(id=" + this.id + ", title=" + this.title + ", content=" + this.content + ")";
    }
}
