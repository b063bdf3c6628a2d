/*
 * Holds one content item as an immutable set of 58 nullable properties, with equals, hashCode and
 * toString written out by hand over every property. The single constructor is the only way to set
 * the fields. A property whose presence bit is clear is stored as null, except coverItemId, which
 * becomes 0L. Several properties hold further ContentDto values, so items nest inside one another,
 * and equals, hashCode and toString recurse through that nesting. The static childSerializers
 * array supplies element serializers for the list properties, using the same constructor order
 * that the presence masks follow.
 */
package app.content3;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ContentDto {
    @NotNull
    public static final RelatedDtoCompanion Companion = new RelatedDtoCompanion();
    /**
     * Holds one slot per property in constructor order, so the array must keep exactly 58 entries.
     * Only the list properties have an entry, and each is built with kotlinx.serialization.internal.ArrayListSerializer: index 5 is
     * coordinates, 15 references, 16 related, 17 tags, 38 items and 44 links. Adding or removing a
     * property without shifting these slots pairs a list with the wrong element serializer.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{
            null,
            null,
            null,
            null,
            null,
            new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.DoubleSerializer.INSTANCE),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            new kotlinx.serialization.internal.ArrayListSerializer(ReferenceDtoSerializer.INSTANCE),
            new kotlinx.serialization.internal.ArrayListSerializer(RelatedDtoSerializer.INSTANCE),
            new kotlinx.serialization.internal.ArrayListSerializer(TagDtoSerializer.INSTANCE),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            new kotlinx.serialization.internal.ArrayListSerializer(PlaylistItemDtoSerializer.INSTANCE),
            null,
            null,
            null,
            null,
            null,
            new kotlinx.serialization.internal.ArrayListSerializer(PromoLinkDtoSerializer.INSTANCE),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
    };
    /**
     * Fields are declared in a different order from the constructor parameters. The mask bits,
     * equals, hashCode and toString all follow the constructor order, so reordering these
     * declarations changes nothing they produce. Every field is a boxed or reference type and may
     * hold null.
     */
    public final String author;
    public final String body;
    public final Long id;
    public final String title;
    public final String type;
    /**
     * metadata, additionalInfo and titleTranslations keep untyped JSON objects; their keys and
     * values are not mapped onto fields of this class.
     */
    public final kotlinx.serialization.json.JsonObject metadata;
    public final String language;
    public final Long publishFrom;
    public final kotlinx.serialization.json.JsonObject additionalInfo;
    public final kotlinx.serialization.json.JsonObject titleTranslations;
    public final String titleUrlSegment;
    public final Long publishTo;
    public final String description;
    public final String copyright;
    public final Boolean commentsOn;
    public final Long accountId;
    /**
     * Raw List whose element serializer in childSerializers is DoubleSerializer, so its elements
     * are expected to be Double values.
     */
    public final List coordinates;
    public final String location;
    public final String date;
    public final Long lastModified;
    /**
     * references, related and tags are raw lists whose element types are fixed only by
     * childSerializers: ReferenceDtoSerializer, RelatedDtoSerializer and TagDtoSerializer
     * respectively. The constructor stores whatever list it is given without checking its
     * elements.
     */
    public final List references;
    public final List related;
    public final List tags;
    public final String subtitle;
    public final String canonicalUrl;

    public final String leadMediaType;
    /**
     * leadMedia, thumbnail, coverItem, promoItem and photoItem nest whole content items. Fields
     * are final and set only through the constructor, so an item can only contain items built
     * before it. The recursion in equals, hashCode and toString therefore ends after as many
     * levels as the nesting is deep.
     */
    public final ContentDto leadMedia;
    public final ContentDto thumbnail;

    public final String thumbnailUrl;
    public final Long duration;

    public final Integer views;

    /**
     * Raw List paired in childSerializers with PlaylistItemDtoSerializer.
     */
    public final List items;
    public final PhotoSizeDto photoSize;

    public final ContentDto coverItem;
    /**
     * The only property whose absent value is 0L instead of null. It is still null when its mask
     * bit is set and null is passed.
     */
    public final Long coverItemId;
    public final String coverItemType;
    public final ContentDto promoItem;


    public final Long careerStartDate;
    public final Long careerEndDate;
    public final String knownName;
    public final String forename;
    public final String surname;
    public final Long dayOfBirth;
    public final Long dayOfDeath;
    public final String nationality;
    public final String city;
    public final String sport;
    public final String content;
    public final ContentDto photoItem;
    public final RelatedDto bioFor;
    public final String onDemandUrl;
    public final String platform;
    public final String mediaId;
    public final String imageUrl;
    public final String promoUrl;
    public final String linkText;
    /**
     * Raw List paired in childSerializers with PromoLinkDtoSerializer.
     */
    public final List links;
    public final String hotlinkUrl;

    // Each bit of mask0/mask1 tells whether the matching property was present; absent ones get their defaults.
    public ContentDto(
            int mask0, int mask1,
            Long id, String type, Long accountId, kotlinx.serialization.json.JsonObject additionalInfo,
            Boolean commentsOn, List coordinates, String copyright, String language,
            Long lastModified, String location, kotlinx.serialization.json.JsonObject metadata, String onDemandUrl,
            String platform, Long publishFrom, Long publishTo, List references,
            List related, List tags, String title, String subtitle,
            String description, kotlinx.serialization.json.JsonObject titleTranslations, String titleUrlSegment, String date,
            String author, String canonicalUrl, String imageUrl, String body,
            String leadMediaType, ContentDto leadMedia, String hotlinkUrl, ContentDto thumbnail,
            String thumbnailUrl, Long duration, Integer views, String mediaId,
            PhotoSizeDto photoSize, ContentDto coverItem, List items, Long coverItemId,
            String coverItemType, ContentDto promoItem, String promoUrl, String linkText,
            List links, String knownName, String forename, String surname,
            Long dayOfBirth, Long dayOfDeath, String nationality, String city,
            String sport, String content, ContentDto photoItem, Long careerEndDate,
            Long careerStartDate, RelatedDto bioFor) {

        // Bit i of mask0 selects the i-th parameter after the masks for i from 0 to 31, and bit i
        // of mask1 selects parameter 32 + i. For example, views is parameter 34 and is tested with
        // mask1 bit 2 (0x4). A set bit copies the argument exactly as given, even null, so an
        // absent property and an explicitly null one end up identical.
        if ((mask0 & 0x0000_0001) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((mask0 & 0x0000_0002) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }

        if ((mask0 & 0x00_0000_0004) == 0) {
            this.accountId = null;
        } else {
            this.accountId = accountId;
        }
        if ((mask0 & 0x00_0000_0008) == 0) {
            this.additionalInfo = null;
        } else {
            this.additionalInfo = additionalInfo;
        }
        if ((mask0 & 0x00_0000_0010) == 0) {
            this.commentsOn = null;
        } else {
            this.commentsOn = commentsOn;
        }
        if ((mask0 & 0x00_0000_0020) == 0) {
            this.coordinates = null;
        } else {
            this.coordinates = coordinates;
        }

        if ((mask0 & 0x00_0000_0040) == 0) {
            this.copyright = null;
        } else {
            this.copyright = copyright;
        }
        if ((mask0 & 0x00_0000_0080) == 0) {
            this.language = null;
        } else {
            this.language = language;
        }
        if ((mask0 & 0x00_0000_0100) == 0) {
            this.lastModified = null;
        } else {
            this.lastModified = lastModified;
        }
        if ((mask0 & 0x00_0000_0200) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        if ((mask0 & 0x00_0000_0400) == 0) {
            this.metadata = null;
        } else {
            this.metadata = metadata;
        }

        if ((mask0 & 0x00_0000_0800) == 0) {
            this.onDemandUrl = null;
        } else {
            this.onDemandUrl = onDemandUrl;
        }
        if ((mask0 & 0x00_0000_1000) == 0) {
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((mask0 & 0x00_0000_2000) == 0) {
            this.publishFrom = null;
        } else {
            this.publishFrom = publishFrom;
        }
        if ((mask0 & 0x00_0000_4000) == 0) {
            this.publishTo = null;
        } else {
            this.publishTo = publishTo;
        }
        if ((mask0 & 0x00_0000_8000) == 0) {
            this.references = null;
        } else {
            this.references = references;
        }

        if ((mask0 & 0x00_0001_0000) == 0) {
            this.related = null;
        } else {
            this.related = related;
        }
        if ((mask0 & 0x00_0002_0000) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }
        if ((mask0 & 0x00_0004_0000) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((mask0 & 0x00_0008_0000) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((mask0 & 0x00_0010_0000) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }

        if ((mask0 & 0x00_0020_0000) == 0) {
            this.titleTranslations = null;
        } else {
            this.titleTranslations = titleTranslations;
        }
        if ((mask0 & 0x00_0040_0000) == 0) {
            this.titleUrlSegment = null;
        } else {
            this.titleUrlSegment = titleUrlSegment;
        }
        if ((mask0 & 0x00_0080_0000) == 0) {
            this.date = null;
        } else {
            this.date = date;
        }
        if ((mask0 & 0x00_0100_0000) == 0) {
            this.author = null;
        } else {
            this.author = author;
        }
        if ((mask0 & 0x00_0200_0000) == 0) {
            this.canonicalUrl = null;
        } else {
            this.canonicalUrl = canonicalUrl;
        }
        if ((mask0 & 0x00_0400_0000) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }

        if ((mask0 & 0x00_0800_0000) == 0) {
            this.body = null;
        } else {
            this.body = body;
        }
        if ((mask0 & 0x00_1000_0000) == 0) {
            this.leadMediaType = null;
        } else {
            this.leadMediaType = leadMediaType;
        }
        if ((mask0 & 0x00_2000_0000) == 0) {
            this.leadMedia = null;
        } else {
            this.leadMedia = leadMedia;
        }
        if ((mask0 & 0x00_4000_0000) == 0) {
            this.hotlinkUrl = null;
        } else {
            this.hotlinkUrl = hotlinkUrl;
        }
        // thumbnail is parameter 31, the last one mask0 can carry. 0x00_8000_0000 is the int sign
        // bit, and the test still works because only that single bit is compared with zero.
        if ((mask0 & 0x00_8000_0000) == 0) {
            this.thumbnail = null;
        } else {
            this.thumbnail = thumbnail;
        }
        // From thumbnailUrl onward, presence is read from mask1, starting again at bit 0.
        if ((mask1 & 0x0000_0001) == 0) {
            this.thumbnailUrl = null;
        } else {
            this.thumbnailUrl = thumbnailUrl;
        }

        if ((mask1 & 0x0000_0002) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((mask1 & 0x0000_0004) == 0) {
            this.views = null;
        } else {
            this.views = views;
        }
        if ((mask1 & 0x0000_0008) == 0) {
            this.mediaId = null;
        } else {
            this.mediaId = mediaId;
        }
        if ((mask1 & 0x0000_0010) == 0) {
            this.photoSize = null;
        } else {
            this.photoSize = photoSize;
        }

        if ((mask1 & 0x0000_0020) == 0) {
            this.coverItem = null;
        } else {
            this.coverItem = coverItem;
        }
        if ((mask1 & 0x0000_0040) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
        // An absent coverItemId is stored as 0L, so an instance without it is equal to, and hashes
        // like, one where 0 was given explicitly.
        if ((mask1 & 0x0000_0080) == 0) {
            this.coverItemId = 0L;
        } else {
            this.coverItemId = coverItemId;
        }
        if ((mask1 & 0x0000_0100) == 0) {
            this.coverItemType = null;
        } else {
            this.coverItemType = coverItemType;
        }

        if ((mask1 & 0x0000_0200) == 0) {
            this.promoItem = null;
        } else {
            this.promoItem = promoItem;
        }
        if ((mask1 & 0x0000_0400) == 0) {
            this.promoUrl = null;
        } else {
            this.promoUrl = promoUrl;
        }
        if ((mask1 & 0x0000_0800) == 0) {
            this.linkText = null;
        } else {
            this.linkText = linkText;
        }
        if ((mask1 & 0x0000_1000) == 0) {
            this.links = null;
        } else {
            this.links = links;
        }
        if ((mask1 & 0x0000_2000) == 0) {
            this.knownName = null;
        } else {
            this.knownName = knownName;
        }

        if ((mask1 & 0x0000_4000) == 0) {
            this.forename = null;
        } else {
            this.forename = forename;
        }
        if ((mask1 & 0x0000_8000) == 0) {
            this.surname = null;
        } else {
            this.surname = surname;
        }
        if ((mask1 & 0x0001_0000) == 0) {
            this.dayOfBirth = null;
        } else {
            this.dayOfBirth = dayOfBirth;
        }
        if ((mask1 & 0x0002_0000) == 0) {
            this.dayOfDeath = null;
        } else {
            this.dayOfDeath = dayOfDeath;
        }
        if ((mask1 & 0x0004_0000) == 0) {
            this.nationality = null;
        } else {
            this.nationality = nationality;
        }

        if ((mask1 & 0x0008_0000) == 0) {
            this.city = null;
        } else {
            this.city = city;
        }
        if ((mask1 & 0x0010_0000) == 0) {
            this.sport = null;
        } else {
            this.sport = sport;
        }
        if ((mask1 & 0x0020_0000) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }

        if ((mask1 & 0x0040_0000) == 0) {
            this.photoItem = null;
        } else {
            this.photoItem = photoItem;
        }
        if ((mask1 & 0x0080_0000) == 0) {
            this.careerEndDate = null;
        } else {
            this.careerEndDate = careerEndDate;
        }
        if ((mask1 & 0x0100_0000) == 0) {
            this.careerStartDate = null;
        } else {
            this.careerStartDate = careerStartDate;
        }

        // bioFor is parameter 57 and uses mask1 bit 25 (0x0200_0000); mask1 bits 26 to 31 are
        // never read.
        if ((mask1 & 0x0200_0000) == 0) {
            this.bioFor = null;
        } else {
            this.bioFor = bioFor;
        }
    }


    @Override
    public boolean equals(Object other) {
        // Identity short-cut, which also ends the comparison at once when an item is compared with
        // itself.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // only ContentDto instances get past this check.
        if (!(other instanceof ContentDto)) {
            return false;
        }
        ContentDto otherContentDto = (ContentDto) other;
        // Properties are compared in constructor order. The method returns false at the first pair
        // that ObjectHelpers.equalsNullable rejects, so scalar properties such as id and type are
        // checked before lists and nested items.
        if (!ObjectHelpers.equalsNullable(this.id, otherContentDto.id)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.type, otherContentDto.type)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.accountId, otherContentDto.accountId)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.additionalInfo, otherContentDto.additionalInfo)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.commentsOn, otherContentDto.commentsOn)) {
            return false;
        }
        // Whole lists are handed to ObjectHelpers.equalsNullable, so any element-by-element
        // comparison depends on the List implementation's own equals.
        if (!ObjectHelpers.equalsNullable(this.coordinates, otherContentDto.coordinates)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.copyright, otherContentDto.copyright)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.language, otherContentDto.language)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.lastModified, otherContentDto.lastModified)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.location, otherContentDto.location)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.metadata, otherContentDto.metadata)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.onDemandUrl, otherContentDto.onDemandUrl)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.platform, otherContentDto.platform)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.publishFrom, otherContentDto.publishFrom)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.publishTo, otherContentDto.publishTo)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.references, otherContentDto.references)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.related, otherContentDto.related)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.tags, otherContentDto.tags)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.title, otherContentDto.title)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.subtitle, otherContentDto.subtitle)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.description, otherContentDto.description)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.titleTranslations, otherContentDto.titleTranslations)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.titleUrlSegment, otherContentDto.titleUrlSegment)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.date, otherContentDto.date)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.author, otherContentDto.author)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.canonicalUrl, otherContentDto.canonicalUrl)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.imageUrl, otherContentDto.imageUrl)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.body, otherContentDto.body)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.leadMediaType, otherContentDto.leadMediaType)) {
            return false;
        }
        // For a nested ContentDto this call recurses into this same method, going one level deeper
        // for each level of nesting.
        if (!ObjectHelpers.equalsNullable(this.leadMedia, otherContentDto.leadMedia)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.hotlinkUrl, otherContentDto.hotlinkUrl)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.thumbnail, otherContentDto.thumbnail)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.thumbnailUrl, otherContentDto.thumbnailUrl)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.duration, otherContentDto.duration)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.views, otherContentDto.views)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.mediaId, otherContentDto.mediaId)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.photoSize, otherContentDto.photoSize)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.coverItem, otherContentDto.coverItem)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.items, otherContentDto.items)) {
            return false;
        }
        // Because an absent coverItemId becomes 0L, this check cannot tell an absent value from an
        // explicit 0.
        if (!ObjectHelpers.equalsNullable(this.coverItemId, otherContentDto.coverItemId)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.coverItemType, otherContentDto.coverItemType)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.promoItem, otherContentDto.promoItem)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.promoUrl, otherContentDto.promoUrl)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.linkText, otherContentDto.linkText)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.links, otherContentDto.links)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.knownName, otherContentDto.knownName)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.forename, otherContentDto.forename)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.surname, otherContentDto.surname)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.dayOfBirth, otherContentDto.dayOfBirth)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.dayOfDeath, otherContentDto.dayOfDeath)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.nationality, otherContentDto.nationality)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.city, otherContentDto.city)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.sport, otherContentDto.sport)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.content, otherContentDto.content)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.photoItem, otherContentDto.photoItem)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.careerEndDate, otherContentDto.careerEndDate)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.careerStartDate, otherContentDto.careerStartDate)) {
            return false;
        }
        // bioFor is the last of the 58 properties, and hashCode and toString end with it too. A
        // property added to the class has to be added to all three methods, in the same position,
        // to keep them consistent.
        if (!ObjectHelpers.equalsNullable(this.bioFor, otherContentDto.bioFor)) {
            return false;
        }
        // Every property matched, so the two items are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and, for each property in constructor order, multiplies the running value by
        // 31 and adds that property's hash, with null adding 0. int arithmetic wraps on overflow,
        // which is expected over 58 steps. Equal instances share every property, so they get the
        // same result, provided each property's own hashCode agrees with the equality that
        // equalsNullable applies.
        int result = 0;

        Long id = this.id;
        // Worked start: with id 7L, this step gives 0 * 31 + 7 = 7, since Long.hashCode of 7 is 7.
        // The next step then gives 7 * 31 + 0 = 217 when type is null.
        result = result * 31 + (id == null ? 0 : id.hashCode());
        String type = this.type;
        result = result * 31 + (type == null ? 0 : type.hashCode());
        Long accountId = this.accountId;
        result = result * 31 + (accountId == null ? 0 : accountId.hashCode());
        kotlinx.serialization.json.JsonObject additionalInfo = this.additionalInfo;
        // kotlinx.serialization.json.JsonObject properties are hashed through their b member, while equals compares the objects
        // themselves. The equals and hashCode contract holds only as long as equal kotlinx.serialization.json.JsonObject values
        // have equal b. The same applies to metadata and titleTranslations below.
        result = result * 31 + (additionalInfo == null ? 0 : additionalInfo.hashCode());
        Boolean commentsOn = this.commentsOn;
        result = result * 31 + (commentsOn == null ? 0 : commentsOn.hashCode());
        List coordinates = this.coordinates;
        result = result * 31 + (coordinates == null ? 0 : coordinates.hashCode());
        String copyright = this.copyright;
        result = result * 31 + (copyright == null ? 0 : copyright.hashCode());
        String language = this.language;
        result = result * 31 + (language == null ? 0 : language.hashCode());
        Long lastModified = this.lastModified;
        result = result * 31 + (lastModified == null ? 0 : lastModified.hashCode());
        String location = this.location;
        result = result * 31 + (location == null ? 0 : location.hashCode());
        kotlinx.serialization.json.JsonObject metadata = this.metadata;
        result = result * 31 + (metadata == null ? 0 : metadata.hashCode());
        String onDemandUrl = this.onDemandUrl;
        result = result * 31 + (onDemandUrl == null ? 0 : onDemandUrl.hashCode());
        String platform = this.platform;
        result = result * 31 + (platform == null ? 0 : platform.hashCode());
        Long publishFrom = this.publishFrom;
        result = result * 31 + (publishFrom == null ? 0 : publishFrom.hashCode());
        Long publishTo = this.publishTo;
        result = result * 31 + (publishTo == null ? 0 : publishTo.hashCode());
        List references = this.references;
        result = result * 31 + (references == null ? 0 : references.hashCode());
        List related = this.related;
        result = result * 31 + (related == null ? 0 : related.hashCode());
        List tags = this.tags;
        result = result * 31 + (tags == null ? 0 : tags.hashCode());
        String title = this.title;
        result = result * 31 + (title == null ? 0 : title.hashCode());
        String subtitle = this.subtitle;
        result = result * 31 + (subtitle == null ? 0 : subtitle.hashCode());
        String description = this.description;
        result = result * 31 + (description == null ? 0 : description.hashCode());
        kotlinx.serialization.json.JsonObject titleTranslations = this.titleTranslations;
        result = result * 31 + (titleTranslations == null ? 0 : titleTranslations.hashCode());
        String titleUrlSegment = this.titleUrlSegment;
        result = result * 31 + (titleUrlSegment == null ? 0 : titleUrlSegment.hashCode());
        String date = this.date;
        result = result * 31 + (date == null ? 0 : date.hashCode());
        String author = this.author;
        result = result * 31 + (author == null ? 0 : author.hashCode());
        String canonicalUrl = this.canonicalUrl;
        result = result * 31 + (canonicalUrl == null ? 0 : canonicalUrl.hashCode());
        String imageUrl = this.imageUrl;
        result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
        String body = this.body;
        result = result * 31 + (body == null ? 0 : body.hashCode());
        String leadMediaType = this.leadMediaType;
        result = result * 31 + (leadMediaType == null ? 0 : leadMediaType.hashCode());
        ContentDto leadMedia = this.leadMedia;
        // Hashing a nested item calls this method on it, so the cost grows with the size of the
        // whole nested structure. Nothing is cached between calls.
        result = result * 31 + (leadMedia == null ? 0 : leadMedia.hashCode());
        String hotlinkUrl = this.hotlinkUrl;
        result = result * 31 + (hotlinkUrl == null ? 0 : hotlinkUrl.hashCode());
        ContentDto thumbnail = this.thumbnail;
        result = result * 31 + (thumbnail == null ? 0 : thumbnail.hashCode());
        String thumbnailUrl = this.thumbnailUrl;
        result = result * 31 + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode());
        Long duration = this.duration;
        result = result * 31 + (duration == null ? 0 : duration.hashCode());
        Integer views = this.views;
        result = result * 31 + (views == null ? 0 : views.hashCode());
        String mediaId = this.mediaId;
        result = result * 31 + (mediaId == null ? 0 : mediaId.hashCode());
        PhotoSizeDto photoSize = this.photoSize;
        result = result * 31 + (photoSize == null ? 0 : photoSize.hashCode());
        ContentDto coverItem = this.coverItem;
        result = result * 31 + (coverItem == null ? 0 : coverItem.hashCode());
        List items = this.items;
        result = result * 31 + (items == null ? 0 : items.hashCode());
        Long coverItemId = this.coverItemId;
        // coverItemId is 0L rather than null when absent, so it adds Long.hashCode(0), which is 0,
        // in that case too. The null branch is reached only when its mask bit was set with a null
        // argument.
        result = result * 31 + (coverItemId == null ? 0 : coverItemId.hashCode());
        String coverItemType = this.coverItemType;
        result = result * 31 + (coverItemType == null ? 0 : coverItemType.hashCode());
        ContentDto promoItem = this.promoItem;
        result = result * 31 + (promoItem == null ? 0 : promoItem.hashCode());
        String promoUrl = this.promoUrl;
        result = result * 31 + (promoUrl == null ? 0 : promoUrl.hashCode());
        String linkText = this.linkText;
        result = result * 31 + (linkText == null ? 0 : linkText.hashCode());
        List links = this.links;
        result = result * 31 + (links == null ? 0 : links.hashCode());
        String knownName = this.knownName;
        result = result * 31 + (knownName == null ? 0 : knownName.hashCode());
        String forename = this.forename;
        result = result * 31 + (forename == null ? 0 : forename.hashCode());
        String surname = this.surname;
        result = result * 31 + (surname == null ? 0 : surname.hashCode());
        Long dayOfBirth = this.dayOfBirth;
        result = result * 31 + (dayOfBirth == null ? 0 : dayOfBirth.hashCode());
        Long dayOfDeath = this.dayOfDeath;
        result = result * 31 + (dayOfDeath == null ? 0 : dayOfDeath.hashCode());
        String nationality = this.nationality;
        result = result * 31 + (nationality == null ? 0 : nationality.hashCode());
        String city = this.city;
        result = result * 31 + (city == null ? 0 : city.hashCode());
        String sport = this.sport;
        result = result * 31 + (sport == null ? 0 : sport.hashCode());
        String content = this.content;
        result = result * 31 + (content == null ? 0 : content.hashCode());
        ContentDto photoItem = this.photoItem;
        result = result * 31 + (photoItem == null ? 0 : photoItem.hashCode());
        Long careerEndDate = this.careerEndDate;
        result = result * 31 + (careerEndDate == null ? 0 : careerEndDate.hashCode());
        Long careerStartDate = this.careerStartDate;
        result = result * 31 + (careerStartDate == null ? 0 : careerStartDate.hashCode());
        RelatedDto bioFor = this.bioFor;
        result = result * 31 + (bioFor == null ? 0 : bioFor.hashCode());
        // Same value for equal instances; different instances may still collide, as with any
        // 31-multiplier hash.
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every property in constructor order. Null values print as the text null,
        // nested items print their own full toString, and lists print through their own toString.
        // The output for a deeply nested item can therefore be very long, and it cannot
        // distinguish a null property from the string "null".
        return "ContentDto(id=" + this.id + ", type=" + this.type + ", accountId=" + this.accountId + ", additionalInfo=" + this.additionalInfo + ", commentsOn=" + this.commentsOn + ", coordinates=" + this.coordinates + ", copyright=" + this.copyright + ", language=" + this.language + ", lastModified=" + this.lastModified + ", location=" + this.location + ", metadata=" + this.metadata + ", onDemandUrl=" + this.onDemandUrl + ", platform=" + this.platform + ", publishFrom=" + this.publishFrom + ", publishTo=" + this.publishTo + ", references=" + this.references + ", related=" + this.related + ", tags=" + this.tags + ", title=" + this.title + ", subtitle=" + this.subtitle + ", description=" + this.description + ", titleTranslations=" + this.titleTranslations + ", titleUrlSegment=" + this.titleUrlSegment + ", date=" + this.date + ", author=" + this.author + ", canonicalUrl=" + this.canonicalUrl + ", imageUrl=" + this.imageUrl + ", body=" + this.body + ", leadMediaType=" + this.leadMediaType + ", leadMedia=" + this.leadMedia + ", hotlinkUrl=" + this.hotlinkUrl + ", thumbnail=" + this.thumbnail + ", thumbnailUrl=" + this.thumbnailUrl + ", duration=" + this.duration + ", views=" + this.views + ", mediaId=" + this.mediaId + ", photoSize=" + this.photoSize + ", coverItem=" + this.coverItem + ", items=" + this.items + ", coverItemId=" + this.coverItemId + ", coverItemType=" + this.coverItemType + ", promoItem=" + this.promoItem + ", promoUrl=" + this.promoUrl + ", linkText=" + this.linkText + ", links=" + this.links + ", knownName=" + this.knownName + ", forename=" + this.forename + ", surname=" + this.surname + ", dayOfBirth=" + this.dayOfBirth + ", dayOfDeath=" + this.dayOfDeath + ", nationality=" + this.nationality + ", city=" + this.city + ", sport=" + this.sport + ", content=" + this.content + ", photoItem=" + this.photoItem + ", careerEndDate=" + this.careerEndDate + ", careerStartDate=" + this.careerStartDate + ", bioFor=" + this.bioFor + ")";
    }
}
