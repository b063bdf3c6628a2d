/*
 * Holds one photo's catalog data. The constructor passes the shared content values to
 * ContentEntity and also keeps every argument in its own public final fields, which getLanguage
 * and getTags return. equals compares id and then each other field in declaration order, hashCode
 * folds the same fields into one running int with multiplier 31, and toString prints them in that
 * order. Lists and the map are assigned as given, so the caller's collections are the ones held
 * here.
 */
package app.catalog.model;

import app.checks.ObjectHelpers;
import kotlinx.datetime.LocalDateTime;
import hashing.HashCombiner;

import java.util.List;
import java.util.Map;

public final class PhotoEntity extends ContentEntity
{
    public final long id;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String imageUrl;
    public final ImageSizeEntity imageSize;
    public final LocalDateTime date;
    public final List tags;
    public final String language;
    public final List references;
    public final Map metadata;
    public final List related;
    public final Long parentPlaylistId;
    public final String titleUrlSegment;

    public PhotoEntity(long id, String title, String subtitle, String description, String imageUrl, ImageSizeEntity imageSize, LocalDateTime date, List tags, String language,
                       List references, Map metadata, List related, Long parentPlaylistId, String titleUrlSegment)
    {
        // Java requires the superclass call first, so ContentEntity receives tags, references and
        // related before the checks below run on them.
        super(title, subtitle, description, date, tags, language, references, metadata, related, titleUrlSegment);
        // Only the three lists go through ObjectHelpers.checkParameterNotNull, each with its
        // parameter name; the other reference arguments, including date and metadata, are stored
        // without that call.
        ObjectHelpers.checkParameterNotNull("tags", tags);
        ObjectHelpers.checkParameterNotNull("references", references);
        ObjectHelpers.checkParameterNotNull("related", related);
        this.id=                id;
        this.title=             title;
        this.subtitle=          subtitle;
        this.description=       description;
        this.imageUrl=          imageUrl;
        this.imageSize=         imageSize;
        this.date=              date;
        this.tags=              tags;
        this.language=          language;
        this.references=        references;
        this.metadata=          metadata;
        this.related=           related;
        this.parentPlaylistId=  parentPlaylistId;
        this.titleUrlSegment=   titleUrlSegment;
    }

    @Override
    public final String getLanguage()
    {
        return language;
    }

    @Override
    public final List getTags()
    {
        return tags;
    }

    /**
     * Returns true for the same instance and false for anything that is not a PhotoEntity;
     * otherwise compares id with != and every other field through ObjectHelpers.equalsNullable,
     * returning false at the first mismatch.
     */
    public final boolean equals(Object obj)
    {
        if (this==obj){
            return true;
        }else if (!(obj instanceof PhotoEntity)){
            return false;
        }else{
            PhotoEntity photoEntity=(PhotoEntity) obj;
            if (id!=photoEntity.id) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(title, photoEntity.title)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(subtitle, photoEntity.subtitle)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(description, photoEntity.description)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(imageUrl, photoEntity.imageUrl)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(imageSize, photoEntity.imageSize)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(date, photoEntity.date)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(tags, photoEntity.tags)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(language, photoEntity.language)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(references, photoEntity.references)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(metadata, photoEntity.metadata)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(related, photoEntity.related)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(parentPlaylistId, photoEntity.parentPlaylistId)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(titleUrlSegment, photoEntity.titleUrlSegment)) {
                return false;
            }else{
                return true;
            }
        }
    }

    /**
     * Seeds the running value with Long.hashCode(id), which is (int)(id ^ (id >>> 32)), times 31,
     * so id 1 gives 31. Later steps either add a field's hash and multiply by 31 inline or pass
     * the running value and 31 to HashCombiner, so reordering fields changes the result.
     */
    public final int hashCode()
    {
        int n=          Long.hashCode(id) * 31;
        n=              HashCombiner.hashString(title, n, 31);
        n=              HashCombiner.hashString(subtitle, n, 31);
        n=              HashCombiner.hashString(description, n, 31);
        // imageUrl and imageSize add 0 when null: with n at 31 and a null imageUrl this step gives
        // (31 + 0) * 31 = 961.
        String s=       imageUrl;
        n=              (n + (s==null? 0:s.hashCode())) * 31;
        ImageSizeEntity i=             imageSize;
        n=              (n + (i==null? 0:i.hashCode())) * 31;
        // date and metadata are read without a null check, so both must be non-null for hashCode
        // to return; date contributes the hash of the value from its getValue$kotlinx_datetime
        // accessor, not its own hashCode.
        n=              (date.getValue$kotlinx_datetime().hashCode() + n) * 31;
        n=              HashCombiner.hashList(tags, n, 31);
        n=              HashCombiner.hashString(language, n, 31);
        n=              HashCombiner.hashList(references, n, 31);
        n=              (metadata.hashCode() + n) * 31;
        n=              HashCombiner.hashList(related, n, 31);
        // A null parentPlaylistId adds 0 before the multiply.
        Long l=         parentPlaylistId;
        n=              (n + (l==null? 0:l.hashCode())) * 31;
        // titleUrlSegment is added last with no final multiply, and it too is read without a null
        // check.
        return          titleUrlSegment.hashCode() + n;
    }

    /**
     * Produces text such as PhotoEntity(id=1, title=..., titleUrlSegment=...), with StringBuilder
     * writing null fields as null; the last field and the closing bracket go to
     * HashCombiner.appendLast, whose result is returned.
     */
    public final String toString()
    {
        StringBuilder sb=   new StringBuilder("PhotoEntity(id=");
        sb.append(String.valueOf(id));
        sb.append(", title=");
        sb.append(title);
        sb.append(", subtitle=");
        sb.append(subtitle);
        sb.append(", description=");
        sb.append(description);
        sb.append(", imageUrl=");
        sb.append(imageUrl);
        sb.append(", imageSize=");
        sb.append(imageSize);
        sb.append(", date=");
        sb.append(date);
        sb.append(", tags=");
        sb.append(tags);
        sb.append(", language=");
        sb.append(language);
        sb.append(", references=");
        sb.append(references);
        sb.append(", metadata=");
        sb.append(metadata);
        sb.append(", related=");
        sb.append(related);
        sb.append(", parentPlaylistId=");
        sb.append(parentPlaylistId);
        sb.append(", titleUrlSegment=");
        return HashCombiner.appendLast(sb, titleUrlSegment, ")");
    }
}
