/*
 * Turns a ContentDto into one catalog entity, in one of two modes fixed by the constructor used.
 * In kind 0 it looks up the DTO's type with ContentMapper2.findContentType and hands the DTO to
 * the field mapper picked by that type's ordinal. In kind 1 every field is a ContentMapper2 and
 * map builds a PhotoEntity directly through toPhotoContent. A kind-0 dispatcher therefore needs a
 * kind-1 dispatcher as its photoMapper, because toPhotoContent casts its own fields to
 * ContentMapper2.
 */
package app.content2;

import app.catalog.model.Competition;
import app.catalog.model.ContentType;
import app.catalog.model.ImageSizeEntity;
import app.catalog.model.PhotoEntity;
import app.content3.ContentDto;
import app.content3.PhotoSizeDto;
import app.dates.DateUtils;
import app.mapping.FeatureDecoder;

import kotlinx.datetime.LocalDateTime;

import java.util.List;
import java.util.Map;

public final class ContentDispatcher extends FeatureDecoder {

    public final ContentMapper2 contentMapper;

    public final FeatureDecoder articleMapper;

    public final FeatureDecoder galleryMapper;

    public final FeatureDecoder photoMapper;

    public final FeatureDecoder videoMapper;

    public final FeatureDecoder audioMapper;

    public final FeatureDecoder promoMapper;

    /**
     * 0 selects the type switch in map and 1 selects direct photo mapping; only the constructors
     * set it.
     */
    public final int kind;

    /**
     * Builds the kind-0 dispatcher; map casts each field back to the concrete type its switch case
     * expects, so a field holding another type fails with ClassCastException.
     */
    public ContentDispatcher(ContentMapper2 contentMapper, ContentMapper articleMapper, ContentMapper galleryMapper, ContentDispatcher photoMapper, PlaylistMapper videoMapper, TextContentMapper audioMapper, TextContentMapper promoMapper) {
        this.kind = 0;
        this.contentMapper = contentMapper;
        this.articleMapper = articleMapper;
        this.galleryMapper = galleryMapper;
        this.photoMapper = photoMapper;
        this.videoMapper = videoMapper;
        this.audioMapper = audioMapper;
        this.promoMapper = promoMapper;
    }

    /**
     * Builds the kind-1 dispatcher; toPhotoContent casts photoMapper, promoMapper and audioMapper
     * to ContentMapper2, which this constructor guarantees.
     */
    public ContentDispatcher(ContentMapper2 contentMapper, ContentMapper2 articleMapper, ContentMapper2 galleryMapper, ContentMapper2 photoMapper, ContentMapper2 videoMapper, ContentMapper2 audioMapper, ContentMapper2 promoMapper) {
        this.kind = 1;
        this.contentMapper = contentMapper;
        this.articleMapper = articleMapper;
        this.galleryMapper = galleryMapper;
        this.photoMapper = photoMapper;
        this.videoMapper = videoMapper;
        this.audioMapper = audioMapper;
        this.promoMapper = promoMapper;
    }

    /**
     * The type is checked before the id, so a DTO of another type fails as invalid photo content
     * even if its id is also missing. Missing title, subtitle, description and titleUrlSegment
     * become empty strings and a missing language becomes en, but the image URL may stay null.
     */
    public final PhotoEntity toPhotoContent(ContentDto contentDto) {
        String type = contentDto != null ? contentDto.type : null;
        // getClass only throws NullPointerException when the field is null; findContentType itself
        // is static.
        contentMapper.getClass();
        if (ContentMapper2.findContentType(type) == ContentType.Photo) {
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
            // URL and size each prefer the lead media and fall back independently, so the URL can
            // come from the lead media while the size comes from the DTO itself.
            String onDemandUrl = leadMedia != null ? leadMedia.onDemandUrl : null;
            if (onDemandUrl == null) {
                onDemandUrl = contentDto.imageUrl;
            }
            PhotoSizeDto photoSize = leadMedia != null ? leadMedia.photoSize : null;
            if (photoSize == null) {
                photoSize = contentDto.photoSize;
            }
            ((ContentMapper2) photoMapper).getClass();
            ImageSizeEntity size = ContentMapper2.toSize(photoSize);
            String date = contentDto.date;
            ((ContentMapper2) promoMapper).getClass();
            // A date string wins over lastModified; parseDate falls back on its own when the
            // string cannot be parsed.
            LocalDateTime publishDate = date != null ? ContentMapper2.parseDate(date) : DateUtils.fromTimestamp(LocalDateTime.Companion, contentDto.lastModified);
            // Tags, references and related items go through articleMapper, videoMapper and
            // galleryMapper respectively.
            List tags = articleMapper.mapList(contentDto.tags);
            String language = contentDto.language;
            if (language == null) {
                Competition arabic = Competition.ARABIC;
                language = "en";
            }
            List references = videoMapper.mapList(contentDto.references);
            ((ContentMapper2) audioMapper).getClass();
            Map metadata = ContentMapper2.toMap(contentDto.metadata);
            List related = galleryMapper.mapList(contentDto.related);
            String titleUrlSegment = contentDto.titleUrlSegment;
            if (titleUrlSegment == null) {
                titleUrlSegment = "";
            }
            return new PhotoEntity(longValue, title, subtitle, description, onDemandUrl, size, publishDate,
                                   tags, language, references, metadata, related, null, titleUrlSegment);
        }
        throw new IllegalArgumentException("Invalid photo content: " + contentDto);
    }

    @Override
    public final Object map(Object from) {
        if (this.kind != 0) {
            return toPhotoContent((ContentDto) from);
        }
        ContentDto contentDto = (ContentDto) from;
        String type = contentDto != null ? contentDto.type : null;
        contentMapper.getClass();
        // Ordinal 0 and any ordinal above 6 match no case, so map returns null; an unknown type
        // string throws from findContentType before the switch is reached.
        int iOrdinal = ContentMapper2.findContentType(type).ordinal();
        Object obj = null;
        switch (iOrdinal) {
            case 1:
                ContentMapper contentMapper = (ContentMapper) galleryMapper;
                obj = contentMapper.toVideo(contentDto);
                break;
            case 2:
                ContentMapper contentMapper2 = (ContentMapper) articleMapper;
                obj = contentMapper2.toArticle(contentDto);
                break;
            case 3:
                TextContentMapper textContentMapper = (TextContentMapper) promoMapper;
                obj = textContentMapper.toBioContent(contentDto);
                break;
            case 4:
                TextContentMapper textContentMapper2 = (TextContentMapper) audioMapper;
                obj = textContentMapper2.toPromoContent(contentDto);
                break;
            case 5:
                PlaylistMapper playlistMapper = (PlaylistMapper) videoMapper;
                obj = playlistMapper.mapPlaylist(contentDto);
                break;
            case 6:
                ContentDispatcher contentDispatcher = (ContentDispatcher) photoMapper;
                obj = contentDispatcher.toPhotoContent(contentDto);
                break;
        }
        return obj;
    }
}
