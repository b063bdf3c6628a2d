/*
 * Holds a promotional entry's catalog data: the content values it forwards to ContentEntity plus a
 * promo URL, link text, a collection of links and an optional parent playlist id. The constructor
 * checks the three lists and links, then stores every argument in a public final field. equals
 * stops at the first field that differs, hashCode keeps one running int that each field adds to
 * before a multiply by 31, and toString prints all fields in declaration order.
 */
package app.catalog.model;

import app.checks.ObjectHelpers;
import kotlinx.datetime.LocalDateTime;
import hashing.HashCombiner;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class PromoEntity extends ContentEntity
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
    public final String titleUrlSegment;
    public final String promoUrl;
    public final String linkText;
    /**
     * Typed as a Collection, not a List, so equals and hashCode rely on the concrete collection's
     * own contracts; under java.util rules a List and a Set with the same elements are not equal.
     */
    public final Collection links;
    public final Long parentPlaylistId;

    public PromoEntity(long id, String title, String subtitle, String description, String imageUrl, ImageSizeEntity imageSize, LocalDateTime date, List tags, String language,
                       List references, Map metadata, List related, String titleUrlSegment, String promoUrl, String linkText, Collection links, Long parentPlaylistId)
    {
        // Java requires the superclass call first, so ContentEntity receives the lists before the
        // checks below.
        super(title, subtitle, description, date, tags, language, references, metadata, related, titleUrlSegment);
        ObjectHelpers.checkParameterNotNull("tags", tags);
        ObjectHelpers.checkParameterNotNull("references", references);
        ObjectHelpers.checkParameterNotNull("related", related);
        // links joins the three lists in going through checkParameterNotNull; promoUrl and
        // linkText are stored without that call and hashCode maps a null value of either to 0.
        ObjectHelpers.checkParameterNotNull("links", links);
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
        this.titleUrlSegment=   titleUrlSegment;
        this.promoUrl=          promoUrl;
        this.linkText=          linkText;
        this.links=             links;
        this.parentPlaylistId=  parentPlaylistId;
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
     * Returns true for the same instance and false for a non-PromoEntity; otherwise compares id
     * with != and every other field through equalsNullable in declaration order, stopping at the
     * first mismatch.
     */
    public final boolean equals(Object obj)
    {
        if (this==obj){
            return true;
        }else if (!(obj instanceof PromoEntity)){
            return false;
        }else{
            PromoEntity promoEntity=(PromoEntity) obj;
            if (id!=promoEntity.id) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(title, promoEntity.title)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(subtitle, promoEntity.subtitle)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(description, promoEntity.description)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(imageUrl, promoEntity.imageUrl)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(imageSize, promoEntity.imageSize)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(date, promoEntity.date)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(tags, promoEntity.tags)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(language, promoEntity.language)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(references, promoEntity.references)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(metadata, promoEntity.metadata)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(related, promoEntity.related)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(titleUrlSegment, promoEntity.titleUrlSegment)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(promoUrl, promoEntity.promoUrl)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(linkText, promoEntity.linkText)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(links, promoEntity.links)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(parentPlaylistId, promoEntity.parentPlaylistId)) {
                return false;
            }else{
                return true;
            }
        }
    }

    /**
     * Seeds the running value with Long.hashCode(id) * 31, so id 3 gives 93; each later step adds
     * one field's hash and multiplies by 31, inline or through HashCombiner, in declaration order.
     */
    public final int hashCode()
    {
        int n=          Long.hashCode(id) * 31;
        n=              HashCombiner.hashString(title, n, 31);
        n=              HashCombiner.hashString(subtitle, n, 31);
        n=              HashCombiner.hashString(description, n, 31);
        String s=       imageUrl;
        n=              (n + (s==null?0 : s.hashCode())) * 31;
        ImageSizeEntity i=             imageSize;
        n=              (n + (i==null?0 : i.hashCode())) * 31;
        // date and metadata are dereferenced without a null check, so both must be non-null here.
        n=              (date.getValue$kotlinx_datetime().hashCode() + n) * 31;
        n=              HashCombiner.hashList(tags, n, 31);
        n=              HashCombiner.hashString(language, n, 31);
        n=              HashCombiner.hashList(references, n, 31);
        n=              (metadata.hashCode() + n) * 31;
        n=              HashCombiner.hashList(related, n, 31);
        n=              HashCombiner.hashString(titleUrlSegment, n, 31);
        // s is reused for promoUrl and then linkText, each adding 0 when null: with n at 100 a
        // null promoUrl gives (100 + 0) * 31 = 3100.
        s=              promoUrl;
        n=              (n + (s==null?0 : s.hashCode())) * 31;
        s=              linkText;
        n=              (n + (s==null?0 : s.hashCode())) * 31;
        // links is hashed through its own hashCode rather than HashCombiner.hashList.
        n=              (links.hashCode() + n) * 31;
        Long l=         parentPlaylistId;
        // A null parentPlaylistId adds 0, and this last field gets no final multiply.
        return          n + (l==null? 0:l.hashCode());
    }

    /**
     * Prints every field in declaration order, for example PromoEntity(id=3, ..., links=[],
     * parentPlaylistId=null), with null fields written as null.
     */
    public final String toString()
    {
        StringBuilder sb=   new StringBuilder("PromoEntity(id=");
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
        sb.append(", titleUrlSegment=");
        sb.append(titleUrlSegment);
        sb.append(", promoUrl=");
        sb.append(promoUrl);
        sb.append(", linkText=");
        sb.append(linkText);
        sb.append(", links=");
        sb.append(links);
        sb.append(", parentPlaylistId=");
        sb.append(parentPlaylistId);
        sb.append(")");
        return sb.toString();
    }
}
