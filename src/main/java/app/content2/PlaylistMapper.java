/*
 * Converts a playlist ContentDto into a PlaylistEntity: it checks the type and id, fills absent
 * text fields with defaults, and maps the cover and the items through the per-type mappers passed
 * to the constructor. The generic map entry point casts its argument and hands it to mapPlaylist.
 * The cover and each item are routed by the ordinal of their resolved ContentType, and nested
 * playlists recurse back into mapPlaylist. Mapped items are rebuilt with the parent playlist's id
 * in an extra field, while the top-level entity gets null there. All fields are final and set
 * once, so the mapper holds no changing state.
 */
package app.content2;

import kotlinx.datetime.LocalDateTime;

import app.dates.DateUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.content3.ContentDto;
import app.content3.PhotoSizeDto;
import app.content3.PlaylistItemDto;

import app.catalog.model.ArticleEntity;
import app.catalog.model.BioEntity;
import app.catalog.model.Competition;
import app.catalog.model.ContentEntity;
import app.catalog.model.ContentType;
import app.catalog.model.ImageSizeEntity;
import app.catalog.model.PhotoEntity;
import app.catalog.model.PlaylistEntity;
import app.catalog.model.PromoEntity;
import app.catalog.model.VideoEntity;

import kotlin.collections.CollectionsKt;

import app.mapping.FeatureDecoder;

public final class PlaylistMapper extends FeatureDecoder {
    /**
     * Collaborators, one per concern. Fields typed ContentMapper2 mostly serve as receivers for
     * static helpers or for mapList. The ContentMapper, TextContentMapper and ContentDispatcher
     * fields turn a ContentDto into one specific entity type.
     */
    public final ContentMapper2 typeResolver;
    public final ContentMapper2 tagMapper;
    public final ContentMapper2 stringListMapper;
    public final ContentMapper2 referenceMapper;
    public final ContentMapper2 imageMapper;
    public final ContentMapper articleMapper;
    public final TextContentMapper personMapper;
    public final ContentMapper videoMapper;
    public final ContentDispatcher mediaMapper;
    public final TextContentMapper collectionMapper;
    public final ContentMapper2 metadataMapper;
    public final ContentMapper2 dateMapper;

    /**
     * Stores each collaborator exactly as given, with no null checks. A null field only fails
     * later, when mapPlaylist reaches it.
     */
    public PlaylistMapper(ContentMapper2 typeResolver, ContentMapper2 tagMapper, ContentMapper2 stringListMapper, ContentMapper2 referenceMapper, ContentMapper2 imageMapper, ContentMapper articleMapper, TextContentMapper personMapper, ContentMapper videoMapper, ContentDispatcher mediaMapper, TextContentMapper collectionMapper, ContentMapper2 metadataMapper, ContentMapper2 dateMapper) {
        this.typeResolver = typeResolver;
        this.tagMapper = tagMapper;
        this.stringListMapper = stringListMapper;
        this.referenceMapper = referenceMapper;
        this.imageMapper = imageMapper;
        this.articleMapper = articleMapper;
        this.personMapper = personMapper;
        this.videoMapper = videoMapper;
        this.mediaMapper = mediaMapper;
        this.collectionMapper = collectionMapper;
        this.metadataMapper = metadataMapper;
        this.dateMapper = dateMapper;
    }

    /**
     * Throws IllegalArgumentException if the resolved type is not Playlist, or if the DTO or its
     * id is null. Every other missing field is replaced with a default or an empty value, so one
     * absent field does not reject the whole playlist.
     */
    public final PlaylistEntity mapPlaylist(ContentDto contentDto) {
        String type = contentDto != null ? contentDto.type : null;
        // getClass() on the field throws NullPointerException when the collaborator is null, even
        // though the helper after it is static.
        this.typeResolver.getClass();
        if (ContentMapper2.findContentType(type) != ContentType.Playlist) {
            throw new IllegalArgumentException("Invalid playlist content: " + contentDto);
        }
        // A null DTO or a null id falls through to the "Content missing id" exception at the end
        // of the method.
        if (contentDto != null) {
            Long id = contentDto.id;
            if (id != null) {
                long idValue = id;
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
                String imageUrl;
                // The lead media's on-demand URL wins. The playlist's own imageUrl is used only
                // when there is no lead media or its URL is null, so imageUrl can still end up
                // null.
                if (leadMedia == null || (imageUrl = leadMedia.onDemandUrl) == null) {
                    imageUrl = contentDto.imageUrl;
                }
                PhotoSizeDto photoSizeDto;
                // Resolved separately from the URL. A lead media with a URL but no photoSize gives
                // the lead media's URL with the playlist's own size.
                if (leadMedia == null || (photoSizeDto = leadMedia.photoSize) == null) {
                    photoSizeDto = contentDto.photoSize;
                }
                this.imageMapper.getClass();
                ImageSizeEntity imageSize = ContentMapper2.toSize(photoSizeDto);
                String dateString = contentDto.date;
                this.dateMapper.getClass();
                // An explicit date string is parsed. Without one, the date is built from the
                // lastModified timestamp instead.
                LocalDateTime date = dateString != null ? ContentMapper2.parseDate(dateString) : DateUtils.fromTimestamp(LocalDateTime.Companion, contentDto.lastModified);
                List tags = this.tagMapper.mapList(contentDto.tags);
                String language = contentDto.language;
                // Any playlist without a language is labelled "en". The competition local does not
                // affect the result.
                if (language == null) {
                    Competition competition = Competition.ARABIC;
                    language = "en";
                }
                List references = this.referenceMapper.mapList(contentDto.references);
                this.metadataMapper.getClass();
                Map metadata = ContentMapper2.toMap(contentDto.metadata);
                List related = this.stringListMapper.mapList(contentDto.related);
                String titleUrlSegment = contentDto.titleUrlSegment;
                if (titleUrlSegment == null) {
                    titleUrlSegment = "";
                }
                ContentDto coverDto = contentDto.coverItem;
                ContentEntity coverItem;
                if (coverDto == null) {
                    coverItem = null;
                } else {
                    // Dispatch on the ContentType ordinal
                    switch (ContentMapper2.findContentType(coverDto.type).ordinal()) {
                        case 1:
                            coverItem = this.videoMapper.toVideo(coverDto);
                            break;
                        case 2:
                            coverItem = this.articleMapper.toArticle(coverDto);
                            break;
                        case 3:
                            coverItem = this.personMapper.toBioContent(coverDto);
                            break;
                        case 4:
                            coverItem = this.collectionMapper.toPromoContent(coverDto);
                            break;
                        case 5:
                            // A playlist used as the cover is mapped recursively. Its own cover
                            // and items go through the same rules, and an invalid nested one
                            // throws out of the outer call.
                            coverItem = mapPlaylist(coverDto);
                            break;
                        case 6:
                            coverItem = this.mediaMapper.toPhotoContent(coverDto);
                            break;
                        default:
                            coverItem = null;
                            break;
                    }
                }
                List<PlaylistItemDto> itemDtos = contentDto.items;
                List items;
                if (itemDtos != null) {
                    ArrayList mappedItems = new ArrayList<>();
                    for (PlaylistItemDto itemDto : itemDtos) {
                        ContentEntity item = null;
                        // Null entries and entries without a response are skipped silently and
                        // never reach the type switch.
                        ContentDto response = itemDto != null ? itemDto.response : null;
                        if (response != null) {
                            // Each item is copied with this playlist's id as its last argument
                            switch (ContentMapper2.findContentType(itemDto.type).ordinal()) {
                                case 1: {
                                    VideoEntity video = this.videoMapper.toVideo(response);
                                    // Each entity is rebuilt field by field from the mapped
                                    // result, changing only the trailing argument. A new field
                                    // added to an entity type must be added to its copy here, or
                                    // it is lost for items.
                                    item = new VideoEntity(video.id, video.title, video.subtitle, video.description, video.imageUrl, video.imageSize, video.date, video.tags, video.language, video.references, video.metadata, video.related, video.titleUrlSegment, video.views, video.duration, video.mediaId, video.platform, video.shareVideoUrl, id);
                                    break;
                                }
                                case 2: {
                                    ArticleEntity article = this.articleMapper.toArticle(response);
                                    item = new ArticleEntity(article.id, article.title, article.subtitle, article.description, article.imageUrl, article.imageSize, article.date, article.tags, article.language, article.references, article.metadata, article.related, article.titleUrlSegment, article.author, article.hotlinkUrl, article.isVideoArticle, article.articleShareUrl, id);
                                    break;
                                }
                                case 3: {
                                    BioEntity bio = this.personMapper.toBioContent(response);
                                    item = new BioEntity(bio.id, bio.title, bio.subtitle, bio.description, bio.imageUrl, bio.imageSize, bio.date, bio.tags, bio.language, bio.references, bio.metadata, bio.related, bio.titleUrlSegment, bio.knownName, bio.foreName, bio.surName, bio.dayOfBirth, bio.dayOfDeath, bio.nationality, bio.city, bio.sport, bio.careerStartDate, bio.careerEndDate, bio.bioContent, bio.bioFor, id);
                                    break;
                                }
                                case 4: {
                                    PromoEntity promo = this.collectionMapper.toPromoContent(response);
                                    Collection links = promo.links;
                                    item = new PromoEntity(promo.id, promo.title, promo.subtitle, promo.description, promo.imageUrl, promo.imageSize, promo.date, promo.tags, promo.language, promo.references, promo.metadata, promo.related, promo.titleUrlSegment, promo.promoUrl, promo.linkText, links, id);
                                    break;
                                }
                                case 5: {
                                    PlaylistEntity playlist = mapPlaylist(response);
                                    // The nested playlist keeps its own cover, items and count,
                                    // and only its parent id is set to this playlist's id.
                                    item = new PlaylistEntity(playlist.id, playlist.title, playlist.subtitle, playlist.description, playlist.imageUrl, playlist.imageSize, playlist.date, playlist.tags, playlist.language, playlist.references, playlist.metadata, playlist.related, playlist.titleUrlSegment, playlist.cover, playlist.items, playlist.entries, id);
                                    break;
                                }
                                case 6: {
                                    PhotoEntity photo = this.mediaMapper.toPhotoContent(response);
                                    // The argument order differs for photos: the parent id comes
                                    // before titleUrlSegment instead of last.
                                    item = new PhotoEntity(photo.id, photo.title, photo.subtitle, photo.description, photo.imageUrl, photo.imageSize, photo.date, photo.tags, photo.language, photo.references, photo.metadata, photo.related, id, photo.titleUrlSegment);
                                    break;
                                }
                                default:
                                    item = null;
                                    break;
                            }
                        }
                        // Items of an unrecognised type map to null and are left out, so the
                        // mapped list can be shorter than the input.
                        if (item != null) {
                            mappedItems.add(item);
                        }
                    }
                    items = mappedItems;
                } else {
                    items = CollectionsKt.emptyList();
                }
                // The count is taken from the raw DTO list, not from the mapped items. For
                // example, 5 item DTOs where 2 have no response give 3 items but itemCount 5.
                int itemCount = itemDtos != null ? itemDtos.size() : 0;
                // The last argument is null because a top-level playlist has no parent. Only
                // copies made for the items list above get one.
                return new PlaylistEntity(idValue, title, subtitle, description, imageUrl, imageSize, date, tags, language, references, metadata, related, titleUrlSegment, coverItem, items, itemCount, null);
            }
        }
        throw new IllegalArgumentException("Content missing id " + contentDto);
    }

    /**
     * Generic entry point. Any argument that is not a ContentDto fails the cast with
     * ClassCastException before mapping starts.
     */
    @Override
    public final Object map(Object obj) {
        return mapPlaylist((ContentDto) obj);
    }
}
