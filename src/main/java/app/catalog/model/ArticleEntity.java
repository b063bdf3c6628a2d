/*
 * Immutable value holder for one catalog article, built through the constructor and compared by
 * every field. The constructor hands the shared content fields to ContentEntity, which keeps tags,
 * references and related, and then stores the same list objects again in tags2, references2 and
 * related2. getTags and getLanguage answer from these subclass fields, so
 * ContentEntity.getDisplayTag reads them. equals, hashCode and toString cover all eighteen fields
 * in one fixed order, and SAMPLE gives a ready-made instance.
 */
package app.catalog.model;

import app.blaze.ArgCheck;
import kotlinx.datetime.LocalDateTime;
import app.checks.ObjectHelpers;
import hashing.HashCombiner;

import java.util.List;
import java.util.Map;

/**
 * Being final, the instanceof test in equals accepts only ArticleEntity instances proper, so
 * equality stays symmetric.
 */
public final class ArticleEntity extends ContentEntity {
    public final long id;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String imageUrl;
    public final ImageSizeEntity imageSize;
    public final LocalDateTime date;
    /**
     * Same list object as ContentEntity.tags; getTags returns this one.
     */
    public final List<TagEntity> tags2;
    public final String language;
    /**
     * Raw List with unchecked element type; equals relies on the elements' own equals.
     */
    public final List references2;
    /**
     * Raw Map that the constructor does not check but hashCode dereferences, so it must be
     * non-null by the time an instance is hashed.
     */
    public final Map metadata;
    public final List related2;
    public final String titleUrlSegment;
    public final String author;
    public final String hotlinkUrl;
    public final boolean isVideoArticle;
    public final String articleShareUrl;
    /**
     * Boxed Long so it can be null; a null contributes 0 to hashCode.
     */
    public final Long parentPlaylistId;

    /**
     * Arguments are stored as given, with no copying or trimming; only tags, references, related
     * and articleShareUrl go through checkParameterNotNull, and date and metadata are not checked
     * although hashCode dereferences both.
     */
    public ArticleEntity(long id,
                         String title,
                         String subtitle,
                         String description,
                         String imageUrl,
                         ImageSizeEntity imageSize,
                         LocalDateTime date,
                         List<TagEntity> tags,
                         String language,
                         List references, Map metadata,
                         List related, String titleUrlSegment,
                         String author,
                         String hotlinkUrl,
                         boolean isVideoArticle,
                         String articleShareUrl,
                         Long parentPlaylistId
    ) {
        // The superclass constructor runs first and receives ten of the arguments, though it keeps
        // only tags, references and related.
        super(
                title,
                subtitle,
                description,
                date,
                tags,
                language,
                references,
                metadata,
                related,
                titleUrlSegment
        );
        // Repeats the superclass checks for the three lists and adds articleShareUrl, passing each
        // argument's name along with it.
        ObjectHelpers.checkParameterNotNull("tags", tags);
        ObjectHelpers.checkParameterNotNull("references", references);
        ObjectHelpers.checkParameterNotNull("related", related);
        ObjectHelpers.checkParameterNotNull("articleShareUrl", articleShareUrl);
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.imageSize = imageSize;
        this.date = date;
        this.tags2 = tags;
        this.language = language;
        this.references2 = references;
        this.metadata = metadata;
        this.related2 = related;
        this.titleUrlSegment = titleUrlSegment;
        this.author = author;
        this.hotlinkUrl = hotlinkUrl;
        this.isVideoArticle = isVideoArticle;
        this.articleShareUrl = articleShareUrl;
        this.parentPlaylistId = parentPlaylistId;
    }

    @Override
    public String getLanguage() {
        return this.language;
    }

    @Override
    public List<TagEntity> getTags() {
        return this.tags2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleEntity)) return false;
        ArticleEntity that = (ArticleEntity) o;
        if (this.id != that.id) return false;
        if (!ObjectHelpers.equalsNullable(this.title, that.title)) return false;
        if (!ObjectHelpers.equalsNullable(this.subtitle, that.subtitle)) return false;
        if (!ObjectHelpers.equalsNullable(this.description, that.description)) return false;
        if (!ObjectHelpers.equalsNullable(this.imageUrl, that.imageUrl)) return false;
        if (!ObjectHelpers.equalsNullable(this.imageSize, that.imageSize)) return false;
        if (!ObjectHelpers.equalsNullable(this.date, that.date)) return false;
        if (!ObjectHelpers.equalsNullable(this.tags2, that.tags2)) return false;
        if (!ObjectHelpers.equalsNullable(this.language, that.language)) return false;
        if (!ObjectHelpers.equalsNullable(this.references2, that.references2)) return false;
        if (!ObjectHelpers.equalsNullable(this.metadata, that.metadata)) return false;
        if (!ObjectHelpers.equalsNullable(this.related2, that.related2)) return false;
        if (!ObjectHelpers.equalsNullable(this.titleUrlSegment, that.titleUrlSegment)) return false;
        if (!ObjectHelpers.equalsNullable(this.author, that.author)) return false;
        if (!ObjectHelpers.equalsNullable(this.hotlinkUrl, that.hotlinkUrl)) return false;
        if (this.isVideoArticle != that.isVideoArticle) return false;
        if (!ObjectHelpers.equalsNullable(this.articleShareUrl, that.articleShareUrl)) return false;
        return ObjectHelpers.equalsNullable(this.parentPlaylistId, that.parentPlaylistId);
    }

    @Override
    public int hashCode() {
        // Example: id 511181 fits in 32 bits, so Long.hashCode returns 511181 and the title step
        // starts from 511181 * 31 = 15846611.
        int idHash = Long.hashCode(this.id);
        int result = HashCombiner.combineString(this.title, idHash * 31, 31);
        result = HashCombiner.combineString(this.subtitle, result, 31);
        result = HashCombiner.combineString(this.description, result, 31);
        int imageSizeHash = 0;
        // imageUrl is hashed inline: a null adds 0 before the multiply by 31.
        String nullableText = this.imageUrl;
        int withImageUrl = result + (nullableText == null ? 0 : nullableText.hashCode());
        result = withImageUrl * 31;
        ImageSizeEntity size = this.imageSize;
        // A null imageSize leaves imageSizeHash at 0.
        if (size != null) {
            imageSizeHash = size.hashCode();
        }
        result = (result + imageSizeHash) * 31;
        // date must be non-null here or a NullPointerException is thrown; its hash is added
        // without a multiply, which the next step supplies by passing result * 31 into
        // combineList.
        result = this.date.getValue$kotlinx_datetime().hashCode() + result;
        int withTags = HashCombiner.combineList(this.tags2, result * 31, 31);
        result = HashCombiner.combineString(this.language, withTags, 31);
        result = HashCombiner.combineList(this.references2, result, 31);
        // A null metadata map throws NullPointerException here.
        result = (result + this.metadata.hashCode()) * 31;
        result = HashCombiner.combineList(this.related2, result, 31);
        result = HashCombiner.combineString(this.titleUrlSegment, result, 31);
        result = HashCombiner.combineString(this.author, result, 31);
        nullableText = this.hotlinkUrl;
        int withHotlink = (result + (nullableText == null ? 0 : nullableText.hashCode())) * 31;
        int withVideoFlag = ArgCheck.combineBoolean(this.isVideoArticle, withHotlink, 31);
        result = HashCombiner.combineString(this.articleShareUrl, withVideoFlag, 31);
        // idHash is reused for parentPlaylistId's hash, added last with no trailing multiply; null
        // adds 0.
        idHash = this.parentPlaylistId == null ? 0 : this.parentPlaylistId.hashCode();
        return result + idHash;
    }

    @Override
    public String toString() {
        return "ArticleEntity(id=" + this.id + ", title=" + this.title + ", subtitle=" + this.subtitle + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", imageSize=" + this.imageSize + ", date=" + this.date + ", tags=" + this.tags2 + ", language=" + this.language + ", references=" + this.references2 + ", metadata=" + this.metadata + ", related=" + this.related2 + ", titleUrlSegment=" + this.titleUrlSegment + ", author=" + this.author + ", hotlinkUrl=" + this.hotlinkUrl + ", isVideoArticle=" + this.isVideoArticle + ", articleShareUrl=" + this.articleShareUrl + ", parentPlaylistId=" + this.parentPlaylistId + ")";
    }

    /**
     * Fixed instance with one tag labelled display_tag:News and language en, so getDisplayTag
     * returns News; its references, related and metadata are empty and its image is width 1280,
     * height 720.
     */
    public static final ArticleEntity SAMPLE = new ArticleEntity(
            511181L,
            "\"Cristiano is Cristiano\" - Ronaldo gives Pioli perfect birthday gift amid busy schedule",
            "",
            "Star stood strong at Al Shabab to maintain manager's run",
            "https://media.example/photo/2024/10/22/2c965dcb-5458-4120-9f69-01a152f95a43/0M4A0122.jpg",
            new ImageSizeEntity(1280, 1.7777778F, 720),
            kotlinx.datetime.LocalDateTimeKt.toLocalDateTime("2024-10-22T08:52:00"),
            ObjectHelpers.singletonListOf(new TagEntity(1L, "display_tag:News")),
            "en",
            kotlin.collections.CollectionsKt.emptyList(),
            kotlin.collections.MapsKt.emptyMap(),
            kotlin.collections.CollectionsKt.emptyList(),
            "cristiano-is-cristiano-ronaldo-gives-pioli-perfect-birthday-gift-amid-busy-schedule",
            "",
            "",
            false,
            "",
            682944L
    );
}
