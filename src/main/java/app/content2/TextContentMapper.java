/*
 * Maps a ContentDto of the Bio or Promo type into a BioEntity or PromoEntity, with kind, fixed by
 * the constructor, choosing which one map produces. Both paths check the type with
 * findContentType, require a non-null id, turn missing strings into empty ones and a missing
 * language into en, and take the publish date from the date string or else from lastModified. List
 * fields go through the injected ContentMapper2 instances with mapList, while single values use
 * ContentMapper2's static helpers. The two paths differ in where the image comes from and in their
 * own fields: person and career data for Bio, links and promo text for Promo.
 */
package app.content2;

import app.catalog.model.BioEntity;
import app.catalog.model.Competition;
import app.catalog.model.ContentType;
import app.catalog.model.ImageSizeEntity;
import app.catalog.model.PromoEntity;
import app.catalog.model.RelatedEntity;
import app.content3.ContentDto;
import app.content3.PhotoSizeDto;
import app.dates.DateUtils;
import app.mapping.FeatureDecoder;

import kotlinx.datetime.LocalDateTime;

import java.util.List;
import java.util.Map;

public final class TextContentMapper extends FeatureDecoder {
    /**
     * 0 maps to BioEntity and anything else to PromoEntity; the constructors set only 0 or 1.
     */
    public final int kind;
    public final ContentMapper2 contentMapper;
    public final ContentMapper2 bodyMapper;
    public final ContentMapper2 tagMapper;
    public final ContentMapper2 imageMapper;
    public final ContentMapper2 linkMapper;
    public final ContentMapper2 htmlMapper;
    public final ContentMapper2 metadataMapper;
    public final ContentMapper2 dateParser;

    /**
     * Parameters are stored under other field names: similarMapper in tagMapper, linkMapper in
     * imageMapper, referenceMapper in linkMapper, metricsMapper in metadataMapper and imageMapper
     * in dateParser. Any change to the parameters or fields must keep this pairing, since the
     * mapping methods read the fields.
     */
    public TextContentMapper(ContentMapper2 contentMapper, ContentMapper2 bodyMapper, ContentMapper2 similarMapper, ContentMapper2 linkMapper, ContentMapper2 referenceMapper, ContentMapper2 htmlMapper, ContentMapper2 metricsMapper, ContentMapper2 imageMapper) {
        this.kind = 0;
        this.contentMapper = contentMapper;
        this.bodyMapper = bodyMapper;
        this.tagMapper = similarMapper;
        this.imageMapper = linkMapper;
        this.linkMapper = referenceMapper;
        this.htmlMapper = htmlMapper;
        this.metadataMapper = metricsMapper;
        this.dateParser = imageMapper;
    }

    /**
     * Assigns the fields exactly like the kind-0 constructor; the int argument is never read and
     * only selects this overload, giving kind 1.
     */
    public TextContentMapper(ContentMapper2 contentMapper, ContentMapper2 bodyMapper, ContentMapper2 similarMapper, ContentMapper2 linkMapper, ContentMapper2 referenceMapper, ContentMapper2 htmlMapper, ContentMapper2 metricsMapper, ContentMapper2 imageMapper, int unused) {
        this.kind = 1;
        this.contentMapper = contentMapper;
        this.bodyMapper = bodyMapper;
        this.tagMapper = similarMapper;
        this.imageMapper = linkMapper;
        this.linkMapper = referenceMapper;
        this.htmlMapper = htmlMapper;
        this.metadataMapper = metricsMapper;
        this.dateParser = imageMapper;
    }

    /**
     * Throws IllegalArgumentException for a non-Bio type first, then for a missing id. Birth,
     * death and career dates come only from timestamps through DateUtils.fromTimestamp, while
     * publishDate prefers the date string.
     */
    public final BioEntity toBioContent(ContentDto contentDto) {
        String type = contentDto != null ? contentDto.type : null;
        // getClass on a mapper field only throws NullPointerException if that field is null; the
        // ContentMapper2 methods called after it are static.
        contentMapper.getClass();
        if (!(ContentMapper2.findContentType(type) == ContentType.Bio)) {
            throw new IllegalArgumentException("Invalid bio content: " + contentDto);
        }
        if (contentDto == null || contentDto.id == null) {
            throw new IllegalArgumentException("Content missing id " + contentDto);
        }
        long longValue = contentDto.id;
        String title = contentDto.title;
        if (title == null) {
            title = "";
        }
        String subtitle = contentDto.subtitle;
        if (subtitle == null) {
            subtitle = "";
        }
        String description = contentDto.description;
        if (description == null) {
            description = "";
        }
        ContentDto leadMedia = contentDto.leadMedia;
        // The lead media URL wins over the DTO's own imageUrl. The size likewise comes from the
        // lead media first, then from the DTO's own photoSize.
        String imageUrl = leadMedia != null ? leadMedia.onDemandUrl : null;
        PhotoSizeDto photoSize = leadMedia != null ? leadMedia.photoSize : null;
        if (photoSize == null) {
            photoSize = contentDto.photoSize;
        }
        if (imageUrl == null) {
            imageUrl = contentDto.imageUrl;
        }
        imageMapper.getClass();
        ImageSizeEntity size = ContentMapper2.toSize(photoSize);
        String date = contentDto.date;
        dateParser.getClass();
        LocalDateTime publishDate = date != null ? ContentMapper2.parseDate(date) : DateUtils.fromTimestamp(LocalDateTime.Companion, contentDto.lastModified);
        // Tags use bodyMapper, references linkMapper and related items tagMapper, following the
        // constructor's parameter-to-field pairing.
        List tags = bodyMapper.mapList(contentDto.tags);
        String language = contentDto.language;
        if (language == null) {
            Competition arabic = Competition.ARABIC;
            language = "en";
        }
        List references = linkMapper.mapList(contentDto.references);
        metadataMapper.getClass();
        Map metadata = ContentMapper2.toMap(contentDto.metadata);
        List related = tagMapper.mapList(contentDto.related);
        String titleUrlSegment = contentDto.titleUrlSegment;
        if (titleUrlSegment == null) {
            titleUrlSegment = "";
        }
        String knownName = contentDto.knownName;
        if (knownName == null) {
            knownName = "";
        }
        String forename = contentDto.forename;
        if (forename == null) {
            forename = "";
        }
        String surname = contentDto.surname;
        if (surname == null) {
            surname = "";
        }
        dateParser.getClass();
        LocalDateTime.Companion companion = LocalDateTime.Companion;
        LocalDateTime dayOfBirth = DateUtils.fromTimestamp(companion, contentDto.dayOfBirth);
        LocalDateTime dayOfDeath = DateUtils.fromTimestamp(companion, contentDto.dayOfDeath);
        String nationality = contentDto.nationality;
        if (nationality == null) {
            nationality = "";
        }
        String city = contentDto.city;
        if (city == null) {
            city = "";
        }
        String sport = contentDto.sport;
        if (sport == null) {
            sport = "";
        }
        LocalDateTime careerEndDate = DateUtils.fromTimestamp(companion, contentDto.careerEndDate);
        LocalDateTime careerStartDate = DateUtils.fromTimestamp(companion, contentDto.careerStartDate);
        String content = contentDto.content;
        htmlMapper.getClass();
        // HTML is removed from the body text, and a null content becomes an empty string.
        String strippedContent = ContentMapper2.stripHtml(content);
        // A missing bioFor still yields a RelatedEntity with id 0 and empty label and type.
        RelatedEntity linkInfo = ContentMapper2.toLinkInfo(contentDto.bioFor);

        return new BioEntity(longValue, title, subtitle, description, imageUrl, size,
                             publishDate, tags, language, references, metadata, related, titleUrlSegment, knownName,
                             forename, surname, dayOfBirth, dayOfDeath, nationality, city, sport, careerEndDate,
                             careerStartDate, strippedContent, linkInfo, null);
    }

    /**
     * Applies the same checks and defaults as toBioContent, but the image URL and size come from
     * the nested promoItem: its lead media first, then promoItem's own fields. When promoItem is
     * null both stay null, since toSize returns null for a null size.
     */
    public final PromoEntity toPromoContent(ContentDto contentDto) {
        String type = contentDto != null ? contentDto.type : null;
        contentMapper.getClass();
        if (!(ContentMapper2.findContentType(type) == ContentType.Promo)) {
            throw new IllegalArgumentException("Invalid promo content: " + contentDto);
        }
        if (contentDto == null || contentDto.id == null) {
            throw new IllegalArgumentException("Content missing id " + contentDto);
        }
        long longValue = contentDto.id;
        String title = contentDto.title;
        if (title == null) {
            title = "";
        }
        String subtitle = contentDto.subtitle;
        if (subtitle == null) {
            subtitle = "";
        }
        String description = contentDto.description;
        if (description == null) {
            description = "";
        }
        ContentDto promo = contentDto.promoItem;
        ContentDto promoLeadMedia = promo != null ? promo.leadMedia : null;
        String onDemandUrl = promoLeadMedia != null ? promoLeadMedia.onDemandUrl : null;
        onDemandUrl = onDemandUrl == null ? (promo != null ? promo.imageUrl : null) : onDemandUrl;
        PhotoSizeDto photoSize = promoLeadMedia != null ? promoLeadMedia.photoSize : null;
        if (photoSize == null) {
            photoSize = promo != null ? promo.photoSize : null;
        }
        imageMapper.getClass();
        ImageSizeEntity size = ContentMapper2.toSize(photoSize);
        String date = contentDto.date;
        dateParser.getClass();
        LocalDateTime publishDate = date != null ? ContentMapper2.parseDate(date) : DateUtils.fromTimestamp(LocalDateTime.Companion, contentDto.lastModified);
        List tags = bodyMapper.mapList(contentDto.tags);
        String language = contentDto.language;
        if (language == null) {
            Competition arabic = Competition.ARABIC;
            language = "en";
        }
        List references = linkMapper.mapList(contentDto.references);
        metadataMapper.getClass();
        Map metadata = ContentMapper2.toMap(contentDto.metadata);
        List related = tagMapper.mapList(contentDto.related);
        String titleUrlSegment = contentDto.titleUrlSegment;
        if (titleUrlSegment == null) {
            titleUrlSegment = "";
        }
        String promoUrl = contentDto.promoUrl;
        if (promoUrl == null) {
            promoUrl = "";
        }
        String linkText = contentDto.linkText;
        if (linkText == null) {
            linkText = "";
        }
        // Links are mapped through htmlMapper, while promoUrl and linkText above are copied with
        // empty-string defaults.
        List links = htmlMapper.mapList(contentDto.links);
        return new PromoEntity(longValue, title, subtitle, description, onDemandUrl, size, publishDate,
                               tags, language, references, metadata, related, titleUrlSegment, promoUrl, linkText,
                               links, null);
    }

    @Override
    public final Object map(Object from) {
        // A DTO of the other type is not redirected: toBioContent or toPromoContent throws
        // IllegalArgumentException for it.
        if (this.kind != 0) {
            ContentDto contentDto = (ContentDto) from;
            return toPromoContent(contentDto);
        }
        ContentDto contentDto2 = (ContentDto) from;
        return toBioContent(contentDto2);
    }
}
