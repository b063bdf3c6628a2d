/*
 * Holds a playlist's catalog data: the content values it forwards to ContentEntity plus a cover
 * entity, a list of items, an int entry count and an optional parent playlist id. The constructor
 * stores every argument in a public final field; equals, hashCode and toString then walk the
 * fields in declaration order. cover is itself a ContentEntity, so comparing, hashing or printing
 * a playlist also runs the cover's own methods, and a cover that is another PlaylistEntity is
 * processed the same way in turn.
 */
package app.catalog.model;

import app.checks.ObjectHelpers;
import kotlinx.datetime.LocalDateTime;
import hashing.HashCombiner;

import java.util.List;
import java.util.Map;

public final class PlaylistEntity extends ContentEntity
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
    /**
     * Any ContentEntity or null, stored as given; hashCode maps a null cover to 0.
     */
    public final ContentEntity cover;
    public final List items;
    /**
     * A plain int kept apart from items, with no check that it matches the size of that list;
     * equals compares it with != and hashCode passes it to HashCombiner.hashInt.
     */
    public final int entries;
    public final Long parentPlaylistId;

    public PlaylistEntity(long id, String title, String subtitle, String description, String imageUrl, ImageSizeEntity imageSize, LocalDateTime date, List tags,
                          String language, List references, Map metadata, List related, String titleUrlSegment, ContentEntity cover, List items, int entries, Long parentPlaylistId)
    {
        // Java requires the superclass call first, so ContentEntity gets tags, references and
        // related before the checks below.
        super(title, subtitle, description, date, tags, language, references, metadata, related, titleUrlSegment);
        // Only tags, references and related go through checkParameterNotNull; cover, items, date
        // and metadata are stored without that call.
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
        this.titleUrlSegment=   titleUrlSegment;
        this.cover=             cover;
        this.items=             items;
        this.entries=           entries;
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
     * Same pattern as the other entities: identity, then type, then id with != and each field
     * through equalsNullable in declaration order, with entries compared as an int just before
     * parentPlaylistId.
     */
    public final boolean equals(Object obj)
    {
        if (this==obj){
            return true;
        }else if (!(obj instanceof PlaylistEntity)){
            return false;
        }else{
            PlaylistEntity playlistEntity=(PlaylistEntity) obj;
            if (id!=playlistEntity.id) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(title, playlistEntity.title)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(subtitle, playlistEntity.subtitle)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(description, playlistEntity.description)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(imageUrl, playlistEntity.imageUrl)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(imageSize, playlistEntity.imageSize)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(date, playlistEntity.date)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(tags, playlistEntity.tags)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(language, playlistEntity.language)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(references, playlistEntity.references)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(metadata, playlistEntity.metadata)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(related, playlistEntity.related)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(titleUrlSegment, playlistEntity.titleUrlSegment)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(cover, playlistEntity.cover)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(items, playlistEntity.items)) {
                return false;
            }else if (entries!=playlistEntity.entries) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(parentPlaylistId, playlistEntity.parentPlaylistId)) {
                return false;
            }else{
                return true;
            }
        }
    }

    /**
     * Seeds the running value with Long.hashCode(id) * 31, so id 2 gives 62, and each field then
     * adds its hash before a multiply by 31, inline or through HashCombiner. Here titleUrlSegment
     * goes through HashCombiner.hashString rather than being added last, and parentPlaylistId
     * closes the sum without a final multiply.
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
        // date and metadata are dereferenced directly, so both must be non-null for this to
        // return.
        n=              (date.getValue$kotlinx_datetime().hashCode() + n) * 31;
        n=              HashCombiner.hashList(tags, n, 31);
        n=              HashCombiner.hashString(language, n, 31);
        n=              HashCombiner.hashList(references, n, 31);
        n=              (metadata.hashCode() + n) * 31;
        n=              HashCombiner.hashList(related, n, 31);
        n=              HashCombiner.hashString(titleUrlSegment, n, 31);
        // A null cover adds 0; otherwise cover.hashCode() runs, and for a nested playlist that
        // repeats this whole computation for the cover.
        ContentEntity c=             cover;
        n=              (n + (c==null? 0:c.hashCode())) * 31;
        // items is handed to HashCombiner.hashList like the other lists, though the constructor
        // does not check it for null.
        n=              HashCombiner.hashList(items, n, 31);
        n=              HashCombiner.hashInt(entries, n, 31);
        Long l=         parentPlaylistId;
        // A null parentPlaylistId adds 0 to the final sum.
        return          n + (l==null? 0:l.hashCode());
    }

    /**
     * Prints every field in declaration order, for example PlaylistEntity(id=2, ..., entries=0,
     * parentPlaylistId=null); the text for cover and items comes from their own toString.
     */
    public final String toString()
    {
        StringBuilder sb=   new StringBuilder("PlaylistEntity(id=");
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
        sb.append(", cover=");
        sb.append(cover);
        sb.append(", items=");
        sb.append(items);
        sb.append(", entries=");
        sb.append(entries);
        sb.append(", parentPlaylistId=");
        sb.append(parentPlaylistId);
        sb.append(")");
        return sb.toString();
    }
}
