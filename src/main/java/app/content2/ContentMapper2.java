/*
 * Collects the shared conversions for content DTOs as static methods and also exposes them as a
 * FeatureDecoder whose kind picks one conversion in map. The conversions cover metadata
 * flattening, where toPlainValue and toMap call each other for nested arrays and objects, date
 * parsing into the system time zone, HTML stripping, content-type lookup, image size, pagination,
 * and link, reference, related and tag entities. No state is kept besides kind, so the static
 * helpers work without an instance.
 */
package app.content2;

import app.catalog.model.ContentPageInfoEntity;
import app.catalog.model.ContentType;
import app.catalog.model.ImageSizeEntity;
import app.catalog.model.LinkEntity;
import app.catalog.model.ReferenceEntity;
import app.catalog.model.RelatedEntity;
import app.catalog.model.TagEntity;
import app.content3.ContentPageInfoDto;
import app.content3.PhotoSizeDto;
import app.content3.PromoLinkDto;
import app.content3.ReferenceDto;
import app.content3.RelatedDto;
import app.content3.TagDto;
import app.dates.DateUtils;
import app.mapping.FeatureDecoder;
import app.paging.PageInfo;
import app.response.common.PageInfoDto;
import app.state.StringFormat;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.text.Regex;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.internal.StringJsonLexer;
import kotlinx.serialization.json.internal.JsonDecodingException;

import kotlin.text.StringsKt;

public final class ContentMapper2 extends FeatureDecoder {
    /**
     * Selects the conversion in map: 0 to 9 each name one case, and every other value falls to
     * toStats.
     */
    public final int kind;

    public ContentMapper2(int kind) {
        this.kind = kind;
    }

    /**
     * Turns an JsonElement tree into plain Java values. Primitives become a number, a result of the
     * JsonElementKt/StringsKt helpers, or their raw text. JsonArray becomes a List and JsonObject becomes a Map. Any other
     * element gives null.
     */
    public static Object toPlainValue(JsonElement element) {
        if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            SerialDescriptor jsonMarker = JsonElementKt.getJsonUnquotedLiteralDescriptor();
            Object value = null;
            try {
                // Content that does not lex as a number throws JsonDecodingException here, which
                // is swallowed so the later steps run.
                value = new StringJsonLexer(primitive.getContent()).consumeNumericLiteral();
            } catch (JsonDecodingException ignored) {
            }
            if (!(value instanceof Integer)) {
                Long longValue = null;
                try {
                    longValue = new StringJsonLexer(primitive.getContent()).consumeNumericLiteral();
                } catch (JsonDecodingException ignored) {
                }
                // A long result is kept only inside int range and narrowed to int. For example,
                // 2147483648 is out of range, so the JsonElementKt/StringsKt fallbacks below are tried instead.
                if (longValue != null) {
                    long number = longValue;
                    if (-2147483648L <= number && number <= 2147483647L) {
                        value = (int) number;
                    } else {
                        value = null;
                    }
                } else {
                    value = null;
                }
                if (value == null) {
                    value = JsonElementKt.getBooleanOrNull(primitive);
                    if (value == null) {
                        value = StringsKt.toDoubleOrNull(primitive.getContent());
                        if (value == null) {
                            value = JsonElementKt.getContentOrNull(primitive);
                            if (value == null) {
                                // If every conversion failed, an JsonNull primitive maps to null and is
                                // then dropped by the list or map that contains it. Any other
                                // primitive falls back to its text.
                                if (primitive instanceof JsonNull) {
                                    return null;
                                }
                                return primitive.getContent();
                            }
                        }
                    }
                }
            }
            return value;
        } else if (element instanceof JsonArray) {
            // Items convert recursively and keep their order; items that convert to null are
            // skipped, so the array [1, null, 2] becomes a two-element list.
            Iterable iterable = (Iterable) element;
            Collection destination = new ArrayList();
            for (final Object item : iterable) {
                final Object mappedElement = toPlainValue((JsonElement) item);
                if ((mappedElement != null)) {
                    destination.add(mappedElement);
                }
            }
            return (List) destination;
        } else if (element instanceof JsonObject) {
            return toMap((JsonObject) element);
        }
        return null;
    }

    /**
     * Drops one trailing Z, reads the rest as a local date-time in UTC, then converts that instant
     * to the system default time zone, so the result depends on the machine's zone. A null string
     * or any exception during parsing or conversion yields DateUtils.fallbackDate.
     */
    public static LocalDateTime parseDate(String dateString) {
        LocalDateTime date;
        try {
            if (dateString != null) {
                String dateWithoutZone = StringsKt.removeSuffix(dateString, "Z");
                LocalDateTime localDate = kotlinx.datetime.LocalDateTimeKt.toLocalDateTime(dateWithoutZone);
                date = kotlinx.datetime.TimeZoneKt.toLocalDateTime(kotlinx.datetime.TimeZoneKt.toInstant(localDate, TimeZone.Companion.getUTC()), TimeZone.Companion.currentSystemDefault());
            } else {
                date = DateUtils.fallbackDate(LocalDateTime.Companion);
            }
        } catch (Exception e) {
            date = DateUtils.fallbackDate(LocalDateTime.Companion);
        }
        return date;
    }

    /**
     * Null becomes an empty string. Steps run in order: the newline after a --> is removed, tags
     * and entities are removed, each pair of newlines becomes one, then the text is trimmed. For
     * example <p>Hi&nbsp;there</p> becomes Hithere, and four newlines in a row become two because
     * the pair replacement makes a single pass.
     */
    public static String stripHtml(String html) {
        if (html == null) {
            html = "";
        }
        // The pattern matches whole tags, lone '<' or '>' characters and the literal "&nbsp;"; all
        // matches are replaced with "".
        return StringsKt.trim(StringsKt.replace(new Regex("<[^>]*>|>|<|<!(.*?)>|&nbsp;").replace(StringsKt.replace(html, "-->\n", "-->", false), ""), "\n\n", "\n", false)).toString();
    }

    /**
     * Flattens an JsonObject object into a Map with plain values. A null object yields kotlin.collections.MapsKt.emptyMap() instead
     * of null.
     */
    public static Map toMap(JsonObject additionalInfo) {
        // Nested objects recurse through toPlainValue, so a value may itself be a Map or a List.
        // MapsKt.toMap keeps the key order of the collected pairs.
        Map map = null;
        Set keys = additionalInfo != null ? additionalInfo.keySet() : null;
        if (keys != null) {
            Iterable iterable = (Iterable) keys;
            Collection destination = new ArrayList();
            for (final Object item : iterable) {
                final Object value = toPlainValue((JsonElement) additionalInfo.get((String) item));
                // Entries whose value converts to null are left out.
                final kotlin.Pair mappedElement = (value != null) ? new kotlin.Pair((String) item, value) : null;
                if ((mappedElement != null)) {
                    destination.add(mappedElement);
                }
            }
            map = kotlin.collections.MapsKt.toMap((List) destination);
        }
        return map == null ? kotlin.collections.MapsKt.emptyMap() : map;
    }

    /**
     * Each of page, pageSize, numPages and numEntries becomes 0 when the DTO or that field is
     * null, so a null DTO yields PageInfo(0, 0, 0, 0).
     */
    public static PageInfo toStats(PageInfoDto pagerInfo) {
        int numEntriesValue = 0;
        final Integer page = pagerInfo != null ? pagerInfo.page : null;
        int pageValue = page != null ? page : 0;
        final Integer pageSize = pagerInfo != null ? pagerInfo.pageSize : null;
        int pageSizeValue = pageSize != null ? pageSize : 0;
        final Integer numPages = pagerInfo != null ? pagerInfo.numPages : null;
        int numPagesValue = numPages != null ? numPages : 0;
        final Integer numEntries = pagerInfo != null ? pagerInfo.numEntries : null;
        if (numEntries != null) {
            numEntriesValue = numEntries;
        }
        return new PageInfo(pageValue, pageSizeValue, numPagesValue, numEntriesValue);
    }

    /**
     * Returns the first ContentTypes entry whose value matches ignoring case. The result follows
     * ContentType declaration order. Anything unmatched throws IllegalArgumentException rather
     * than returning null.
     */
    public static ContentType findContentType(String contentType) {
        ContentType firstOrNull;
        Iterator iterator = ContentTypes.entries.iterator();
        while ((true)) {
            if (!iterator.hasNext()) {
                firstOrNull = null;
                break;
            }
            Object element = iterator.next();
            if (StringsKt.equals(((ContentType) element).apiValue, contentType, true)) {
                firstOrNull = (ContentType) element;
                break;
            }
        }
        if (!((firstOrNull) != null)) {
            throw new IllegalArgumentException(StringFormat.concat("Unknown cms content type ", contentType));
        }
        return firstOrNull;
    }

    /**
     * Returns null unless width, height and aspectRatio are all non-null. Width and height are
     * truncated by intValue, so width 800.9, height 600 and ratio 1.33 give ImageSizeEntity(800,
     * 1.33f, 600); the constructor takes aspectRatio between width and height.
     */
    public static ImageSizeEntity toSize(PhotoSizeDto photoSize) {
        final Number width = photoSize != null ? photoSize.width : null;
        final Number height = photoSize != null ? photoSize.height : null;
        final Number aspectRatio = photoSize != null ? photoSize.aspectRatio : null;
        return (width != null && height != null && aspectRatio != null) ? new ImageSizeEntity(width.intValue(), aspectRatio.floatValue(), height.intValue()) : null;
    }

    /**
     * A null DTO or field gives id 0 and empty label and type, so a missing source still yields a
     * RelatedEntity rather than null.
     */
    public static RelatedEntity toLinkInfo(RelatedDto related) {
        final Long id = related != null ? related.id : null;
        long idValue = id != null ? id : 0L;
        final String label = related != null ? related.label : null;
        final String type = related != null ? related.type : null;
        final String str = "";
        return new RelatedEntity(idValue, label != null ? label : str, type != null ? type : str);
    }

    @Override
    public final Object map(Object obj) {
        // Empty-string default shared by cases 5, 7 and 9; case 9 overwrites it with the tag label
        // when one is present.
        String str = "";

        switch (this.kind) {
            case 0 :
                return stripHtml((String) obj);
            case 1 :
                return findContentType((String) obj);
            // A null DTO or a null pageSize gives ContentPageInfoEntity(0), the same rule
            // LayoutMapper.toLayout applies.
            case 2 : {
                final ContentPageInfoDto pageInfoDto = (ContentPageInfoDto) obj;
                final Integer pageSize = pageInfoDto != null ? pageInfoDto.pageSize : null;
                return new ContentPageInfoEntity((pageSize != null) ? pageSize : 0);
            }
            case 3 :
                return parseDate((String) obj);
            case 4 :
                return toSize((PhotoSizeDto) obj);
            case 5 : {
                final PromoLinkDto promoLinkDto = (PromoLinkDto) obj;
                // parentId starts at -1 so a null DTO gives -1; external defaults to false and
                // promoUrl and linkText to empty strings.
                long j = -1L;
                if (promoLinkDto != null) {
                    j = promoLinkDto.parentId;
                }
                final String promoUrl = promoLinkDto != null ? promoLinkDto.promoUrl : null;
                final String linkText = promoLinkDto != null ? promoLinkDto.linkText : null;
                final Boolean external = promoLinkDto != null ? promoLinkDto.external : null;
                boolean z = external != null ? external : false;
                LinkEntity linkEntity = new LinkEntity();
                linkEntity.parentId = j;
                linkEntity.promoUrl = promoUrl != null ? promoUrl : str;
                linkEntity.linkText = linkText != null ? linkText : str;
                linkEntity.external = z;
                return linkEntity;
            }
            case 6 :
                return toMap((JsonObject) obj);
            case 7 : {
                // A missing reference id becomes -1, unlike the 0 used for related and tag ids.
                final ReferenceDto referenceDto = (ReferenceDto) obj;
                final Long id = referenceDto != null ? referenceDto.id : null;
                long j2 = id != null ? id : -1L;
                final String type = referenceDto != null ? referenceDto.type : null;
                final String sId = referenceDto != null ? referenceDto.sId : null;
                return new ReferenceEntity(j2, type != null ? type : str, sId != null ? sId : str);
            }
            case 8 :
                return toLinkInfo((RelatedDto) obj);
            case 9 : {
                final TagDto tagDto = (TagDto) obj;
                final Long id = tagDto != null ? tagDto.id : null;
                long j3 = id != null ? id : 0L;
                if (tagDto != null) {
                    final String label = tagDto.label;
                    if (label != null) {
                        str = label;
                    }
                }
                return new TagEntity(j3, str);
            }
            default :
                // Reached for every kind outside 0 to 9, negative values included.
                return toStats((PageInfoDto) obj);
        }
    }
}
