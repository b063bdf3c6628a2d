/*
 * Holds a video's catalog data: the content values it forwards to ContentEntity plus a view count,
 * a duration, a media id, a platform name, a share URL and an optional parent playlist id. The
 * constructor checks the three lists and shareVideoUrl, then stores each argument in a public
 * final field. equals, hashCode and toString walk the fields in declaration order. A static
 * initializer builds one instance from fixed values when the class is first initialized.
 */
package app.catalog.model;

import app.checks.ObjectHelpers;
import kotlinx.datetime.DateTimePeriodKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.datetime.LocalDateTime;
import app.dates.DateUtils;
import hashing.HashCombiner;
import app.blaze.ArgCheck;

import java.util.List;
import java.util.Map;

public final class VideoEntity extends ContentEntity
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
     * No range is enforced, so a negative count is stored as given; equals compares it with !=.
     */
    public final int views;
    /**
     * duration is a long and goes through ArgCheck.hashLong, while views is an int and goes through
     * hashInt.
     */
    public final long duration;
    public final String mediaId;
    public final String platform;
    /**
     * The only String field this constructor passes to checkParameterNotNull.
     */
    public final String shareVideoUrl;
    public final Long parentPlaylistId;


    public VideoEntity(long id, String title, String subtitle, String description, String imageUrl,
                       ImageSizeEntity imageSize, LocalDateTime date, List tags, String language, List references,
                       Map metadata, List related, String titleUrlSegment, int views, long duration,
                       String mediaId, String platform, String shareVideoUrl, Long parentPlaylistId)
    {
        // Java requires the superclass call first, so ContentEntity receives the lists before the
        // checks below.
        super(title, subtitle, description, date, tags, language, references, metadata, related, titleUrlSegment);
        // Four checks in all, the three lists and shareVideoUrl; date, metadata, mediaId, platform
        // and the other reference arguments are stored without that call.
        ObjectHelpers.checkParameterNotNull("tags", tags);
        ObjectHelpers.checkParameterNotNull("references", references);
        ObjectHelpers.checkParameterNotNull("related", related);
        ObjectHelpers.checkParameterNotNull("shareVideoUrl", shareVideoUrl);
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
        this.views=             views;
        this.duration=          duration;
        this.mediaId=           mediaId;
        this.platform=          platform;
        this.shareVideoUrl=     shareVideoUrl;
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
     * After the identity and type checks, compares id, then the shared content fields, then views
     * and duration with != and the remaining strings and parentPlaylistId through equalsNullable,
     * returning false at the first mismatch.
     */
    public final boolean equals(Object obj)
    {
        if (this==obj){
            return true;
        }else if (!(obj instanceof VideoEntity)){
            return false;
        }else{
            VideoEntity videoEntity=(VideoEntity) obj;
            if (id!=videoEntity.id) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(title, videoEntity.title)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(subtitle, videoEntity.subtitle)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(description, videoEntity.description)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(imageUrl, videoEntity.imageUrl)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(imageSize, videoEntity.imageSize)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(date, videoEntity.date)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(tags, videoEntity.tags)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(language, videoEntity.language)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(references, videoEntity.references)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(metadata, videoEntity.metadata)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(related, videoEntity.related)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(titleUrlSegment, videoEntity.titleUrlSegment)) {
                return false;
            }else if (views!=videoEntity.views) {
                return false;
            }else if (duration!=videoEntity.duration) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(mediaId, videoEntity.mediaId)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(platform, videoEntity.platform)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(shareVideoUrl, videoEntity.shareVideoUrl)) {
                return false;
            }else if (!ObjectHelpers.equalsNullable(parentPlaylistId, videoEntity.parentPlaylistId)) {
                return false;
            }else{
                return true;
            }
        }
    }

    /**
     * Seeds the running value with Long.hashCode(id) * 31, so id 5 gives 155. Each field then
     * either adds its hash and multiplies by 31 inline or passes the running value and 31 to a
     * helper, and parentPlaylistId is added last with no multiply.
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
        // date and metadata are dereferenced without a null check, so both must be non-null for
        // hashCode to return.
        n=              (date.getValue$kotlinx_datetime().hashCode() + n) * 31;
        n=              HashCombiner.hashList(tags, n, 31);
        n=              HashCombiner.hashString(language, n, 31);
        n=              HashCombiner.hashList(references, n, 31);
        n=              (metadata.hashCode() + n) * 31;
        n=              HashCombiner.hashList(related, n, 31);
        n=              HashCombiner.hashString(titleUrlSegment, n, 31);
        n=              HashCombiner.hashInt(views, n, 31);
        n=              ArgCheck.hashLong(duration, n, 31);
        n=              HashCombiner.hashString(mediaId, n, 31);
        n=              HashCombiner.hashString(platform, n, 31);
        n=              HashCombiner.hashString(shareVideoUrl, n, 31);
        Long l=         parentPlaylistId;
        // A null parentPlaylistId adds 0 to the final sum.
        return          n + (l==null? 0:l.hashCode());
    }

    /**
     * Prints every field in declaration order, for example VideoEntity(id=5, title=..., views=0,
     * duration=0, ..., parentPlaylistId=null), with null fields written as null.
     */
    public final String toString()
    {
        StringBuilder sb=   new StringBuilder("VideoEntity(id=");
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
        sb.append(", views=");
        sb.append(views);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", mediaId=");
        sb.append(mediaId);
        sb.append(", platform=");
        sb.append(platform);
        sb.append(", shareVideoUrl=");
        sb.append(shareVideoUrl);
        sb.append(", parentPlaylistId=");
        sb.append(parentPlaylistId);
        sb.append(")");
        return sb.toString();
    }


    /**
     * Runs once at class initialization, so a RuntimeException thrown from DateUtils or from the
     * constructor's checks here reaches the first user of VideoEntity as an
     * ExceptionInInitializerError. The publish date passes a kotlinx.datetime DateTimePeriod of
     * six days, zero in every other component, to DateUtils.createPublishDate.
     */
    static
    {
        // Builds a placeholder video; the instance is not kept.
        LocalDateTime                         publishDate=    DateUtils.createPublishDate(DateUtils.companionOf(LocalDateTime.Companion),
                DateTimePeriodKt.DateTimePeriod(0, 0, 6, 0, 0, 0, 0L));
        String                              emptyString=    "";
        // A single-element tag list, so all three list arguments are non-null, as the
        // constructor's checks expect.
        List                                tags=           ObjectHelpers.singletonListOf(new TagEntity(0L, "Highlights"));
        List                                references=     CollectionsKt.emptyList();
        Map                                 metadata=       MapsKt.emptyMap();
        // related is the same empty list object as references, not a second list.
        List                                related=        references;
        // Uses id 0, views 0 and duration 0, with null imageUrl, imageSize and parentPlaylistId,
        // which the constructor stores without checks.
        new VideoEntity(0L, "Net zero from inception", emptyString, emptyString, null, null,
                publishDate, tags, emptyString, references, metadata, related, emptyString, 0, 0L, emptyString, emptyString, emptyString, null);
    }
}
