/*
 * Turns a content DTO into an article entity or a video entity, with the choice made by kind in
 * map: 0 gives toArticle and any other value gives toVideo. Both paths first check the DTO's type
 * through the type resolver and then demand an id. They replace missing text with empty strings,
 * pick an image URL through a chain of fallbacks, and take the date from the date string or else
 * from the last-modified epoch. Tags, references and related items go through the list mappers,
 * and a web URL is built from the environment's base URL, the language, the id and the title
 * segment. A wrong type or a missing id ends in IllegalArgumentException.
 */
package app.content2;

import app.blaze.ArgCheck;

import app.catalog.model.ArticleEntity;
import app.catalog.model.ContentType;
import app.catalog.model.ImageSizeEntity;
import app.catalog.model.Competition;
import app.catalog.model.VideoEntity;

import app.dates.DateUtils;

import app.content3.ContentDto;
import app.content3.PhotoSizeDto;

import app.mapping.FeatureDecoder;

import kotlinx.serialization.json.JsonObject;

import text.StringJoiner;

import hashing.HashCombiner;

import kotlinx.datetime.LocalDateTime;

import urls.UrlBuilder;

import java.util.List;
import java.util.Map;

public final class ContentMapper extends FeatureDecoder {
    /**
     * 0 maps articles and every other value maps videos; the constructor stores the same
     * collaborators whatever the value.
     */
    public final int kind;
    public final UrlBuilder environment;
    public final ContentMapper2 typeResolver;
    public final ContentMapper2 sourceParser;
    public final ContentMapper2 mediaMapper;
    public final ContentMapper2 attributesMapper;
    public final ContentMapper2 contributorMapper;
    public final ContentMapper2 relatedMapper;
    public final ContentMapper2 blockMapper;

    /**
     * Fails fast: a DTO whose type does not resolve to Article throws before any other field is
     * read, and a DTO without an id throws after the type check.
     */
    public final ArticleEntity toArticle(ContentDto contentDto) {
        String str;
        if (contentDto != null) {
            str = contentDto.type;
        } else {
            str = null;
        }
        // Calling getClass on the collaborator throws NullPointerException if the field is null,
        // even though the helper called next is static; the same pattern guards each collaborator
        // below.
        this.typeResolver.getClass();
        if (ContentMapper2.findContentType(str) != ContentType.Article) {
            throw new IllegalArgumentException("Invalid news content: " + contentDto);
        }
        JsonObject additionalInfo;
        if (contentDto != null) {
            additionalInfo = contentDto.metadata;
        } else {
            additionalInfo = null;
        }
        this.attributesMapper.getClass();
        // The metadata map is built before the id check, so it is computed even for a DTO that
        // then fails for lacking an id.
        Map metadata = ContentMapper2.toMap(additionalInfo);
        Long id;
        // The id is read once and reused for both the entity id and the URL; a null DTO or a null
        // id skips straight to the exception at the end.
        if (contentDto != null && (id = contentDto.id) != null) {
            long jLongValue = id.longValue();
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
            ContentDto contentDto2 = contentDto.leadMedia;
            String imageUrl;
            // The lead media's on-demand URL wins; without lead media, or without that URL, the
            // DTO's own imageUrl is used, and that may still be null.
            if (contentDto2 == null || (imageUrl = contentDto2.onDemandUrl) == null) {
                imageUrl = contentDto.imageUrl;
            }
            PhotoSizeDto photoSize;
            if (contentDto2 != null) {
                photoSize = contentDto2.photoSize;
            } else {
                photoSize = null;
            }
            this.mediaMapper.getClass();
            // The size comes only from the lead media; the DTO's own photo size is never consulted
            // for articles.
            ImageSizeEntity size = ContentMapper2.toSize(photoSize);
            String publishDate = contentDto.date;
            this.sourceParser.getClass();
            // A non-null date string is parsed; otherwise the last-modified epoch value, which may
            // be null, goes through DateUtils.fromEpoch.
            LocalDateTime instant = publishDate != null ? ContentMapper2.parseDate(publishDate) : DateUtils.fromEpoch(LocalDateTime.Companion, contentDto.lastModified);
            List orEmpty = this.blockMapper.mapList(contentDto.tags);
            String language = contentDto.language;
            String languageOrEmpty;
            // A missing language becomes an empty string both in the entity and in the URL.
            if (language == null) {
                Competition defaultLanguage = Competition.ARABIC;
                languageOrEmpty = "";
            } else {
                languageOrEmpty = language;
            }
            // References and related items each use their own list mapper, while blockMapper
            // handles the tags.
            List orEmpty2 = this.contributorMapper.mapList(contentDto.references);
            List orEmpty3 = this.relatedMapper.mapList(contentDto.related);
            String titleUrlSegment = contentDto.titleUrlSegment;
            // The title segment feeds both the section name and the URL; author and hotlink URL
            // also default to empty strings.
            String sectionName = titleUrlSegment == null ? "" : titleUrlSegment;
            String author = contentDto.author;
            String sectionKey = author == null ? "" : author;
            String hotlinkUrl = contentDto.hotlinkUrl;
            String positionText = hotlinkUrl == null ? "" : hotlinkUrl;
            String str2;
            if (contentDto2 != null) {
                str2 = contentDto2.type;
            } else {
                str2 = null;
            }
            // The video flag reflects the lead media's type, not the article's own; with no lead
            // media the type looked up is null.
            boolean z = ContentMapper2.findContentType(str2) == ContentType.Video;
            String urlSegment = titleUrlSegment == null ? "" : titleUrlSegment;
            long urlId = id;
            String urlLanguage = language == null ? "" : language;
            UrlBuilder base = this.environment;
            base.getClass();
            // For language en and id 42 the prefix is <base>/en/news/42, which ArgCheck.join
            // combines with "/" and the title segment; an empty language gives <base>//news/42.
            String url = ArgCheck.join(base.webBaseUrl() + "/" + urlLanguage + "/news/" + urlId, "/", urlSegment) + "";
            return new ArticleEntity(
                    jLongValue,
                    title,
                    subtitle,
                    description,
                    imageUrl,
                    size,
                    instant,
                    orEmpty,
                    languageOrEmpty,
                    orEmpty2,
                    metadata,
                    orEmpty3,
                    sectionName,
                    sectionKey,
                    positionText,
                    z,
                    url,
                    null);
        }
        throw new IllegalArgumentException("Content missing id " + contentDto);
    }

    /**
     * Unlike toArticle, the publish date is resolved before the id check, and the image comes from
     * the thumbnail rather than from the lead media.
     */
    public final VideoEntity toVideo(ContentDto contentDto) {
        String str;
        if (contentDto != null) {
            str = contentDto.type;
        } else {
            str = null;
        }
        this.typeResolver.getClass();
        if (ContentMapper2.findContentType(str) != ContentType.Video) {
            throw new IllegalArgumentException("Invalid video content: " + contentDto);
        }
        ContentMapper2 contentMapper2 = this.sourceParser;
        String date;
        LocalDateTime publishDate;
        // The date string takes priority; without it the last-modified value, which is null for a
        // null DTO, goes to DateUtils.fromEpoch.
        if (contentDto != null && (date = contentDto.date) != null) {
            contentMapper2.getClass();
            publishDate = ContentMapper2.parseDate(date);
        } else {
            Long lastModified;
            if (contentDto != null) {
                lastModified = contentDto.lastModified;
            } else {
                lastModified = null;
            }
            contentMapper2.getClass();
            publishDate = DateUtils.fromEpoch(LocalDateTime.Companion, lastModified);
        }
        Long id;
        if (contentDto != null && (id = contentDto.id) != null) {
            long jLongValue = id.longValue();
            String str10 = contentDto.title;
            if (str10 == null) {
                str10 = "";
            }
            String text = contentDto.subtitle;
            if (text == null) {
                text = "";
            }
            String nullToValue = contentDto.description;
            if (nullToValue == null) {
                nullToValue = "";
            }
            ContentDto contentDto3 = contentDto.thumbnail;
            String str7;
            // The image fallback order is thumbnail on-demand URL, thumbnail imageUrl, the DTO's
            // thumbnailUrl, then the DTO's imageUrl; the first non-null value wins, and the result
            // can still be null.
            if (contentDto3 == null || (str7 = contentDto3.onDemandUrl) == null) {
                if (contentDto3 != null) {
                    str7 = contentDto3.imageUrl;
                } else {
                    str7 = null;
                }
                if (str7 == null) {
                    str7 = contentDto.thumbnailUrl;
                    if (str7 == null) {
                        str7 = contentDto.imageUrl;
                    }
                }
            }
            PhotoSizeDto photoSize;
            if (contentDto3 != null) {
                photoSize = contentDto3.photoSize;
            } else {
                photoSize = null;
            }
            this.mediaMapper.getClass();
            ImageSizeEntity size = ContentMapper2.toSize(photoSize);
            List orEmpty = this.blockMapper.mapList(contentDto.tags);
            String str11 = contentDto.language;
            if (str11 == null) {
                Competition defaultLanguage = Competition.ARABIC;
                str11 = "";
            }
            List orEmpty2 = this.contributorMapper.mapList(contentDto.references);
            this.attributesMapper.getClass();
            Map metadata = ContentMapper2.toMap(contentDto.metadata);
            List orEmpty3 = this.relatedMapper.mapList(contentDto.related);
            String titleUrlSegment = contentDto.titleUrlSegment;
            String sectionName = titleUrlSegment == null ? "" : titleUrlSegment;
            Integer num = contentDto.views;
            // A missing view count or duration defaults to 0.
            int i = num != null ? num.intValue() : 0;
            Long l = contentDto.duration;
            long j = l != null ? l.longValue() : 0L;
            String str12 = contentDto.mediaId;
            // mediaId and platform default to empty strings when absent.
            String sectionKey = str12 == null ? "" : str12;
            String positionStart = contentDto.platform;
            String str13 = positionStart == null ? "" : positionStart;
            String urlSegment = titleUrlSegment == null ? "" : titleUrlSegment;
            long urlId = id;
            UrlBuilder base = this.environment;
            base.getClass();
            Competition videoLanguage = Competition.ARABIC;
            // For language en and id 42, the base URL is joined with /en/video, the builder then
            // gets /42/, and the result goes to HashCombiner.appendTo with the title segment and
            // an empty string.
            String videoBase = StringJoiner.join(base.webBaseUrl(), "/" + str11 + "/video");
            String url = HashCombiner.appendTo(new StringBuilder().append(videoBase).append("/").append(urlId).append("/"), urlSegment, "");
            return new VideoEntity(
                    jLongValue,
                    str10,
                    text,
                    nullToValue,
                    str7,
                    size,
                    publishDate,
                    orEmpty,
                    str11,
                    orEmpty2,
                    metadata,
                    orEmpty3,
                    sectionName,
                    i,
                    j,
                    sectionKey,
                    str13,
                    url,
                    null);
        }
        throw new IllegalArgumentException("Content missing id " + contentDto);
    }

    @Override
    public final Object map(Object obj) {
        // The argument is cast to ContentDto, so an object of another type throws
        // ClassCastException; null passes through to the chosen mapper.
        switch (kind) {
            case 0:
                return toArticle((ContentDto) obj);
            default:
                return toVideo((ContentDto) obj);
        }
    }

    /**
     * Both switch branches assign the same fields, so i affects only the kind that map later
     * reads.
     */
    public ContentMapper(UrlBuilder urlBuilder, ContentMapper2 contentMapper2, ContentMapper2 contentMapper22, ContentMapper2 contentMapper23, ContentMapper2 contentMapper24, ContentMapper2 contentMapper25, ContentMapper2 contentMapper26, ContentMapper2 contentMapper27, int i) {
        super();
        this.kind = i;
        switch (i) {
            default:
                this.environment = urlBuilder;
                this.typeResolver = contentMapper2;
                this.sourceParser = contentMapper22;
                this.mediaMapper = contentMapper23;
                this.attributesMapper = contentMapper24;
                this.contributorMapper = contentMapper25;
                this.relatedMapper = contentMapper26;
                this.blockMapper = contentMapper27;
                return;
            case 1:
                this.environment = urlBuilder;
                this.typeResolver = contentMapper2;
                this.sourceParser = contentMapper22;
                this.mediaMapper = contentMapper23;
                this.attributesMapper = contentMapper24;
                this.contributorMapper = contentMapper25;
                this.relatedMapper = contentMapper26;
                this.blockMapper = contentMapper27;
                return;
        }
    }
}
