/*
 * Converts ContentDto objects to and from any kotlinx.serialization format as one structure of 58
 * optional, nullable elements. The static block fixes each element's name and index in a single
 * descriptor, and childSerializers, serialize and deserialize must all use those same indices in
 * the same order. serialize writes an element only when it is non-null or the encoder asks for
 * defaults, and coverItemId has its own test. deserialize reads elements in whatever order the
 * decoder reports them, records which ones appeared in two bit masks, and passes the masks and all
 * 58 values to the ContentDto constructor. Nested ContentDto values are handled by this same
 * serializer.
 */
package app.content3;

import app.checks.ObjectHelpers;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Holds no per-call state: every method reads only the static descriptor, INSTANCE and
 * ContentDto.childSerializers, so one object serves every call, including the calls for nested
 * content.
 */
public final class ContentDtoSerializer implements GeneratedSerializer {

    /**
     * Shared singleton, which serialize and deserialize also pass as the element serializer for
     * the nested ContentDto elements.
     */
    public static final ContentDtoSerializer INSTANCE;
    /**
     * Returned by getDescriptor and passed to every element read and write below; an element's
     * position in the static block is its index.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serializer object is created and published as INSTANCE before the descriptor is
        // built, so the self-reference used for nested elements is already set when the descriptor
        // is handed this serializer.
        ContentDtoSerializer contentDtoSerializer = new ContentDtoSerializer();
        INSTANCE = contentDtoSerializer;
        // The last argument, 58, is the element count and must equal the number of addElement
        // calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.common_data.response.ContentDto", contentDtoSerializer, 58);
        // The true flag marks each element optional, so input may leave it out; every element here
        // is added the same way.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        // Adding, removing or reordering an element shifts the index of every later one, and that
        // shift must be repeated in childSerializers, in serialize, in both mask switches of
        // deserialize and in the constructor argument order.
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("accountId", true);
        pluginGeneratedSerialDescriptor.addElement("additionalInfo", true);
        // Indices 3 and 10, like 21 below, hold raw JSON objects instead of mapped fields.
        pluginGeneratedSerialDescriptor.addElement("commentsOn", true);
        pluginGeneratedSerialDescriptor.addElement("coordinates", true);
        pluginGeneratedSerialDescriptor.addElement("copyright", true);
        pluginGeneratedSerialDescriptor.addElement("language", true);
        pluginGeneratedSerialDescriptor.addElement("lastModified", true);
        pluginGeneratedSerialDescriptor.addElement("location", true);
        pluginGeneratedSerialDescriptor.addElement("metadata", true);
        pluginGeneratedSerialDescriptor.addElement("onDemandUrl", true);
        pluginGeneratedSerialDescriptor.addElement("platform", true);
        pluginGeneratedSerialDescriptor.addElement("publishFrom", true);
        pluginGeneratedSerialDescriptor.addElement("publishTo", true);
        pluginGeneratedSerialDescriptor.addElement("references", true);
        pluginGeneratedSerialDescriptor.addElement("related", true);
        pluginGeneratedSerialDescriptor.addElement("tags", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("subtitle", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("titleTranslations", true);
        pluginGeneratedSerialDescriptor.addElement("titleUrlSegment", true);
        // Index 23 carries date as a plain string; no date parsing happens in this serializer.
        pluginGeneratedSerialDescriptor.addElement("date", true);
        pluginGeneratedSerialDescriptor.addElement("author", true);
        pluginGeneratedSerialDescriptor.addElement("canonicalUrl", true);
        pluginGeneratedSerialDescriptor.addElement("imageUrl", true);
        pluginGeneratedSerialDescriptor.addElement("body", true);
        pluginGeneratedSerialDescriptor.addElement("leadMediaType", true);
        pluginGeneratedSerialDescriptor.addElement("leadMedia", true);
        pluginGeneratedSerialDescriptor.addElement("hotlinkUrl", true);
        pluginGeneratedSerialDescriptor.addElement("thumbnail", true);
        pluginGeneratedSerialDescriptor.addElement("thumbnailUrl", true);
        pluginGeneratedSerialDescriptor.addElement("duration", true);
        pluginGeneratedSerialDescriptor.addElement("views", true);
        pluginGeneratedSerialDescriptor.addElement("mediaId", true);
        // Index 36 is the name under which serialize writes ContentDto's photoSize field, a
        // PhotoSizeDto.
        pluginGeneratedSerialDescriptor.addElement("originalDetails", true);
        pluginGeneratedSerialDescriptor.addElement("coverItem", true);
        pluginGeneratedSerialDescriptor.addElement("items", true);
        // Index 39 is the only element whose omission test in serialize compares with 0 instead of
        // null.
        pluginGeneratedSerialDescriptor.addElement("coverItemId", true);
        pluginGeneratedSerialDescriptor.addElement("coverItemType", true);
        pluginGeneratedSerialDescriptor.addElement("promoItem", true);
        pluginGeneratedSerialDescriptor.addElement("promoUrl", true);
        pluginGeneratedSerialDescriptor.addElement("linkText", true);
        pluginGeneratedSerialDescriptor.addElement("links", true);
        pluginGeneratedSerialDescriptor.addElement("knownName", true);
        pluginGeneratedSerialDescriptor.addElement("forename", true);
        pluginGeneratedSerialDescriptor.addElement("surname", true);
        // Index 48 ("dob") carries the dayOfBirth field and index 49 ("dod") the dayOfDeath field,
        // both as Long values.
        pluginGeneratedSerialDescriptor.addElement("dob", true);
        pluginGeneratedSerialDescriptor.addElement("dod", true);
        pluginGeneratedSerialDescriptor.addElement("nationality", true);
        pluginGeneratedSerialDescriptor.addElement("city", true);
        // Index 52 is filled by serialize from ContentDto's sport field, under the name
        // "position".
        pluginGeneratedSerialDescriptor.addElement("position", true);
        pluginGeneratedSerialDescriptor.addElement("content", true);
        // Index 54 is filled from the photoItem field and holds a nested ContentDto.
        pluginGeneratedSerialDescriptor.addElement("headshot", true);
        pluginGeneratedSerialDescriptor.addElement("careerEndDate", true);
        pluginGeneratedSerialDescriptor.addElement("careerStartDate", true);
        // Index 57, the last one; in deserialize it is bit 25 of the second mask.
        pluginGeneratedSerialDescriptor.addElement("bioFor", true);
        // Published only after all 58 elements are added, so readers of descriptor see the full
        // element list.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // ContentDto has no type parameters.
    public final void a() {
    }

    /**
     * Lists one serializer per element in descriptor order; the descriptor relies on this array to
     * describe each element, so entry i must match element i.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
        // ContentDto's own table supplies the serializers for the list elements 5, 15, 16, 17, 38
        // and 44, and serialize and deserialize read the same entries, so all three stay in step.
        KSerializer[] dtoSerializers = ContentDto.childSerializers;
        // Entry i must be the serializer for element i. Every entry is wrapped for nullable
        // support because every property can be null. Entries 29, 31, 37, 41 and 54 are this
        // serializer itself, so nested content decodes recursively, and its depth is set only by
        // the input. Entries 3, 10 and 21 share kotlinx.serialization.json.JsonObjectSerializer.INSTANCE. Entry 36 is PhotoSizeDtoSerializer and
        // entry 57 is RelatedDtoSerializer.
        KSerializer<?>[] serializers = {BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kotlinx.serialization.json.JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(dtoSerializers[5]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kotlinx.serialization.json.JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(dtoSerializers[15]), BuiltinSerializersKt.getNullable(dtoSerializers[16]), BuiltinSerializersKt.getNullable(dtoSerializers[17]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kotlinx.serialization.json.JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PhotoSizeDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(INSTANCE), BuiltinSerializersKt.getNullable(dtoSerializers[38]), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(dtoSerializers[44]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RelatedDtoSerializer.INSTANCE)};
        // A fresh array is built on each call, so a caller changing the returned array does not
        // affect later calls.
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the value as one structure: beginStructure, then the elements in ascending index
     * order 0 to 57, then endStructure.
     */
    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast comes before the parameter checks, so a value of another type fails here with
        // ClassCastException, while a null value passes the cast and reaches the check.
        ContentDto self = (ContentDto) value;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", self);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // All element writes go through this CompositeEncoder, which must be closed with
        // endStructure once the last element is written.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        RelatedDtoCompanion relatedDtoCompanion = ContentDto.Companion;
        // Each element follows this pattern: it is skipped when its field is null unless
        // shouldEncodeElementDefault reports that the format wants defaults. For example, with id
        // null and defaults not requested, no "id" entry is written; with id 7, it is always
        // written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != null) {
            // The nullable write also accepts null, which reaches this call only when defaults are
            // requested.
            output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, self.id);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.type != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.type);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.accountId != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, self.accountId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.additionalInfo != null) {
            // additionalInfo is written as a raw JSON object; JsonObjectSerializer is meant for
            // the JSON format and its encoder.
            output.encodeNullableSerializableElement(serialDesc, 3, kotlinx.serialization.json.JsonObjectSerializer.INSTANCE, self.additionalInfo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.commentsOn != null) {
            // commentsOn is a Boolean object, so its three states true, false and null stay
            // distinct, and only null is left out.
            output.encodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, self.commentsOn);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.coordinates != null) {
            // Uses the same ContentDto.childSerializers[5] entry that childSerializers and
            // deserialize use, so the list's element type is set in one place.
            output.encodeNullableSerializableElement(serialDesc, 5, ContentDto.childSerializers[5], self.coordinates);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.copyright != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.copyright);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.language != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.language);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.lastModified != null) {
            // lastModified is a Long written as a number; this serializer does not convert it into
            // any date form.
            output.encodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, self.lastModified);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.location != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.location);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.metadata != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, kotlinx.serialization.json.JsonObjectSerializer.INSTANCE, self.metadata);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.onDemandUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.onDemandUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.platform != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.platform);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.publishFrom != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, LongSerializer.INSTANCE, self.publishFrom);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.publishTo != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, LongSerializer.INSTANCE, self.publishTo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || self.references != null) {
            // references, related and tags in the next three elements all take their list
            // serializers from ContentDto's table.
            output.encodeNullableSerializableElement(serialDesc, 15, ContentDto.childSerializers[15], self.references);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.related != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, ContentDto.childSerializers[16], self.related);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.tags != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, ContentDto.childSerializers[17], self.tags);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.title != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, self.title);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.subtitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, StringSerializer.INSTANCE, self.subtitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.description != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, self.description);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || self.titleTranslations != null) {
            // titleTranslations, like elements 3 and 10, stays an untyped JSON object.
            output.encodeNullableSerializableElement(serialDesc, 21, kotlinx.serialization.json.JsonObjectSerializer.INSTANCE, self.titleTranslations);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 22) || self.titleUrlSegment != null) {
            output.encodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, self.titleUrlSegment);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 23) || self.date != null) {
            output.encodeNullableSerializableElement(serialDesc, 23, StringSerializer.INSTANCE, self.date);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 24) || self.author != null) {
            output.encodeNullableSerializableElement(serialDesc, 24, StringSerializer.INSTANCE, self.author);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 25) || self.canonicalUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 25, StringSerializer.INSTANCE, self.canonicalUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 26) || self.imageUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 26, StringSerializer.INSTANCE, self.imageUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 27) || self.body != null) {
            output.encodeNullableSerializableElement(serialDesc, 27, StringSerializer.INSTANCE, self.body);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 28) || self.leadMediaType != null) {
            output.encodeNullableSerializableElement(serialDesc, 28, StringSerializer.INSTANCE, self.leadMediaType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 29) || self.leadMedia != null) {
            // A nested ContentDto is written with this same serializer, so it gets its own
            // structure and the same omission rules, and an empty nested object still produces an
            // empty structure.
            output.encodeNullableSerializableElement(serialDesc, 29, INSTANCE, self.leadMedia);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 30) || self.hotlinkUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 30, StringSerializer.INSTANCE, self.hotlinkUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 31) || self.thumbnail != null) {
            // thumbnail, coverItem, promoItem and photoItem are written the same way as leadMedia,
            // through INSTANCE.
            output.encodeNullableSerializableElement(serialDesc, 31, INSTANCE, self.thumbnail);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 32) || self.thumbnailUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 32, StringSerializer.INSTANCE, self.thumbnailUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 33) || self.duration != null) {
            output.encodeNullableSerializableElement(serialDesc, 33, LongSerializer.INSTANCE, self.duration);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 34) || self.views != null) {
            // views is the only element written with IntSerializer; the other numeric elements use
            // LongSerializer.
            output.encodeNullableSerializableElement(serialDesc, 34, IntSerializer.INSTANCE, self.views);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 35) || self.mediaId != null) {
            output.encodeNullableSerializableElement(serialDesc, 35, StringSerializer.INSTANCE, self.mediaId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 36) || self.photoSize != null) {
            // The photoSize field is written at index 36, whose descriptor name is
            // "originalDetails"; renaming either side must keep index 36 the same.
            output.encodeNullableSerializableElement(serialDesc, 36, PhotoSizeDtoSerializer.INSTANCE, self.photoSize);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 37) || self.coverItem != null) {
            output.encodeNullableSerializableElement(serialDesc, 37, INSTANCE, self.coverItem);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 38) || self.items != null) {
            // items takes its list serializer from ContentDto's table entry 38, matching
            // childSerializers.
            output.encodeNullableSerializableElement(serialDesc, 38, ContentDto.childSerializers[38], self.items);
        }
        // coverItemId defaults to 0, so only other values are written
        Long coverItemId;
        // Unlike the other elements, a null coverItemId is written as an explicit null: with
        // defaults not requested, null and 12 are both written and only 0 is left out.
        if (output.shouldEncodeElementDefault(serialDesc, 39) || (coverItemId = self.coverItemId) == null || coverItemId.longValue() != 0L) {
            output.encodeNullableSerializableElement(serialDesc, 39, LongSerializer.INSTANCE, self.coverItemId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 40) || self.coverItemType != null) {
            output.encodeNullableSerializableElement(serialDesc, 40, StringSerializer.INSTANCE, self.coverItemType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 41) || self.promoItem != null) {
            // promoItem is another nested ContentDto written through this serializer.
            output.encodeNullableSerializableElement(serialDesc, 41, INSTANCE, self.promoItem);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 42) || self.promoUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 42, StringSerializer.INSTANCE, self.promoUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 43) || self.linkText != null) {
            output.encodeNullableSerializableElement(serialDesc, 43, StringSerializer.INSTANCE, self.linkText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 44) || self.links != null) {
            // links uses ContentDto's table entry 44, the last of the list elements.
            output.encodeNullableSerializableElement(serialDesc, 44, ContentDto.childSerializers[44], self.links);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 45) || self.knownName != null) {
            output.encodeNullableSerializableElement(serialDesc, 45, StringSerializer.INSTANCE, self.knownName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 46) || self.forename != null) {
            output.encodeNullableSerializableElement(serialDesc, 46, StringSerializer.INSTANCE, self.forename);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 47) || self.surname != null) {
            output.encodeNullableSerializableElement(serialDesc, 47, StringSerializer.INSTANCE, self.surname);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 48) || self.dayOfBirth != null) {
            // dayOfBirth is written under the name "dob", and the next element writes dayOfDeath
            // under "dod".
            output.encodeNullableSerializableElement(serialDesc, 48, LongSerializer.INSTANCE, self.dayOfBirth);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 49) || self.dayOfDeath != null) {
            output.encodeNullableSerializableElement(serialDesc, 49, LongSerializer.INSTANCE, self.dayOfDeath);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 50) || self.nationality != null) {
            output.encodeNullableSerializableElement(serialDesc, 50, StringSerializer.INSTANCE, self.nationality);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 51) || self.city != null) {
            output.encodeNullableSerializableElement(serialDesc, 51, StringSerializer.INSTANCE, self.city);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 52) || self.sport != null) {
            // The sport field is written at index 52, whose descriptor name is "position";
            // deserialize stores that index in a local named position.
            output.encodeNullableSerializableElement(serialDesc, 52, StringSerializer.INSTANCE, self.sport);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 53) || self.content != null) {
            output.encodeNullableSerializableElement(serialDesc, 53, StringSerializer.INSTANCE, self.content);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 54) || self.photoItem != null) {
            // The photoItem field is written at index 54, under the name "headshot".
            output.encodeNullableSerializableElement(serialDesc, 54, INSTANCE, self.photoItem);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 55) || self.careerEndDate != null) {
            // careerEndDate and careerStartDate are written as Long values in that order, end
            // before start, matching indices 55 and 56.
            output.encodeNullableSerializableElement(serialDesc, 55, LongSerializer.INSTANCE, self.careerEndDate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 56) || self.careerStartDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 56, LongSerializer.INSTANCE, self.careerStartDate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 57) || self.bioFor != null) {
            // The last element; bioFor uses RelatedDtoSerializer, not this serializer.
            output.encodeNullableSerializableElement(serialDesc, 57, RelatedDtoSerializer.INSTANCE, self.bioFor);
        }
        // Closes the structure opened by beginStructure; it must follow the last element write.
        output.endStructure(serialDesc);
    }

    /**
     * Builds a ContentDto from elements in any order: each index the decoder reports is decoded
     * into its local and its presence bit is set, and the loop stops when the decoder reports -1.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // The structure opened here must be closed by endStructure once the loop finishes.
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Local reference to ContentDto's table, read for list elements 5, 15, 16, 17, 38 and 44,
        // the same entries serialize writes with.
        KSerializer[] childSerializers = ContentDto.childSerializers;
        input.decodeSequentially();
        // Each local starts at null, so an element missing from the input reaches the constructor
        // as null with its presence bit clear.
        Long id = null;
        String type = null;
        Long accountId = null;
        kotlinx.serialization.json.JsonObject additionalInfo = null;
        Boolean commentsOn = null;
        List coordinates = null;
        String copyright = null;
        String language = null;
        Long lastModified = null;
        String location = null;
        kotlinx.serialization.json.JsonObject metadata = null;
        String onDemandUrl = null;
        String platform = null;
        Long publishFrom = null;
        Long publishTo = null;
        List references = null;
        List related = null;
        List tags = null;
        String title = null;
        String subtitle = null;
        String description = null;
        kotlinx.serialization.json.JsonObject titleTranslations = null;
        String titleUrlSegment = null;
        String date = null;
        String author = null;
        String canonicalUrl = null;
        String imageUrl = null;
        String body = null;
        String leadMediaType = null;
        ContentDto leadMedia = null;
        String hotlinkUrl = null;
        ContentDto thumbnail = null;
        String thumbnailUrl = null;
        Long duration = null;
        Integer views = null;
        String mediaId = null;
        // originalDetails receives index 36, the value serialize takes from photoSize.
        PhotoSizeDto originalDetails = null;
        ContentDto coverItem = null;
        List items = null;
        Long coverItemId = null;
        String coverItemType = null;
        ContentDto promoItem = null;
        String promoUrl = null;
        String linkText = null;
        List links = null;
        String knownName = null;
        String forename = null;
        String surname = null;
        Long dob = null;
        Long dod = null;
        String nationality = null;
        String city = null;
        String position = null;
        String content = null;
        ContentDto headshot = null;
        Long careerEndDate = null;
        Long careerStartDate = null;
        RelatedDto bioFor = null;
        // Bits of elements 0..31 and 32..57 that were present in the input
        int seenMask0 = 0;
        int seenMask1 = 0;
        // The loop runs until the decoder signals the end; when an index comes again, its local is
        // overwritten with the newer result and the bit is set once more, which changes nothing.
        boolean reading = true;
        while (reading) {
            // Indices arrive in input order, not descriptor order, so every element has its own
            // case.
            int decodeElementIndex = input.decodeElementIndex(serialDesc);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE: no elements remain, so the loop stops.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed in as the previous value, so a repeated element
                    // is decoded with the earlier result available before the local is replaced.
                    id = (Long) input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, id);
                    // Bit i of seenMask0 marks element i for i from 0 to 31: element 0 sets 1, and
                    // element 4 sets 16, which is 1 << 4.
                    seenMask0 |= 1;
                    break;
                case 1:
                    type = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, type);
                    seenMask0 |= 2;
                    break;
                case 2:
                    accountId = (Long) input.decodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, accountId);
                    seenMask0 |= 4;
                    break;
                case 3:
                    // additionalInfo is read with JsonObjectSerializer, so the object is kept as
                    // parsed JSON.
                    additionalInfo = (kotlinx.serialization.json.JsonObject) input.decodeNullableSerializableElement(serialDesc, 3, kotlinx.serialization.json.JsonObjectSerializer.INSTANCE, additionalInfo);
                    seenMask0 |= 8;
                    break;
                case 4:
                    commentsOn = (Boolean) input.decodeNullableSerializableElement(serialDesc, 4, BooleanSerializer.INSTANCE, commentsOn);
                    seenMask0 |= 16;
                    break;
                case 5:
                    // Decodes the list with ContentDto's table entry 5, the same entry serialize
                    // uses.
                    coordinates = (List) input.decodeNullableSerializableElement(serialDesc, 5, childSerializers[5], coordinates);
                    seenMask0 |= 32;
                    break;
                case 6:
                    copyright = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, copyright);
                    seenMask0 |= 64;
                    break;
                case 7:
                    language = (String) input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, language);
                    seenMask0 |= 128;
                    break;
                case 8:
                    lastModified = (Long) input.decodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, lastModified);
                    seenMask0 |= 256;
                    break;
                case 9:
                    location = (String) input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, location);
                    seenMask0 |= 512;
                    break;
                case 10:
                    metadata = (kotlinx.serialization.json.JsonObject) input.decodeNullableSerializableElement(serialDesc, 10, kotlinx.serialization.json.JsonObjectSerializer.INSTANCE, metadata);
                    seenMask0 |= 1024;
                    break;
                case 11:
                    onDemandUrl = (String) input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, onDemandUrl);
                    seenMask0 |= 2048;
                    break;
                case 12:
                    platform = (String) input.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, platform);
                    seenMask0 |= 4096;
                    break;
                case 13:
                    publishFrom = (Long) input.decodeNullableSerializableElement(serialDesc, 13, LongSerializer.INSTANCE, publishFrom);
                    seenMask0 |= 8192;
                    break;
                case 14:
                    publishTo = (Long) input.decodeNullableSerializableElement(serialDesc, 14, LongSerializer.INSTANCE, publishTo);
                    seenMask0 |= 16384;
                    break;
                case 15:
                    // references, related and tags in the next three cases also take their list
                    // serializers from the local table.
                    references = (List) input.decodeNullableSerializableElement(serialDesc, 15, childSerializers[15], references);
                    seenMask0 |= 32768;
                    break;
                case 16:
                    related = (List) input.decodeNullableSerializableElement(serialDesc, 16, childSerializers[16], related);
                    seenMask0 |= 65536;
                    break;
                case 17:
                    tags = (List) input.decodeNullableSerializableElement(serialDesc, 17, childSerializers[17], tags);
                    seenMask0 |= 131072;
                    break;
                case 18:
                    title = (String) input.decodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, title);
                    seenMask0 |= 262144;
                    break;
                case 19:
                    subtitle = (String) input.decodeNullableSerializableElement(serialDesc, 19, StringSerializer.INSTANCE, subtitle);
                    seenMask0 |= 524288;
                    break;
                case 20:
                    description = (String) input.decodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, description);
                    seenMask0 |= 1048576;
                    break;
                case 21:
                    titleTranslations = (kotlinx.serialization.json.JsonObject) input.decodeNullableSerializableElement(serialDesc, 21, kotlinx.serialization.json.JsonObjectSerializer.INSTANCE, titleTranslations);
                    seenMask0 |= 2097152;
                    break;
                case 22:
                    titleUrlSegment = (String) input.decodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, titleUrlSegment);
                    seenMask0 |= 4194304;
                    break;
                case 23:
                    date = (String) input.decodeNullableSerializableElement(serialDesc, 23, StringSerializer.INSTANCE, date);
                    seenMask0 |= 8388608;
                    break;
                case 24:
                    author = (String) input.decodeNullableSerializableElement(serialDesc, 24, StringSerializer.INSTANCE, author);
                    seenMask0 |= 16777216;
                    break;
                case 25:
                    canonicalUrl = (String) input.decodeNullableSerializableElement(serialDesc, 25, StringSerializer.INSTANCE, canonicalUrl);
                    seenMask0 |= 33554432;
                    break;
                case 26:
                    imageUrl = (String) input.decodeNullableSerializableElement(serialDesc, 26, StringSerializer.INSTANCE, imageUrl);
                    seenMask0 |= 67108864;
                    break;
                case 27:
                    body = (String) input.decodeNullableSerializableElement(serialDesc, 27, StringSerializer.INSTANCE, body);
                    seenMask0 |= 134217728;
                    break;
                case 28:
                    leadMediaType = (String) input.decodeNullableSerializableElement(serialDesc, 28, StringSerializer.INSTANCE, leadMediaType);
                    seenMask0 |= 268435456;
                    break;
                case 29:
                    // A nested ContentDto is decoded by a recursive call to this method, which has
                    // its own locals and masks.
                    leadMedia = (ContentDto) input.decodeNullableSerializableElement(serialDesc, 29, INSTANCE, leadMedia);
                    seenMask0 |= 536870912;
                    break;
                case 30:
                    hotlinkUrl = (String) input.decodeNullableSerializableElement(serialDesc, 30, StringSerializer.INSTANCE, hotlinkUrl);
                    seenMask0 |= 1073741824;
                    break;
                case 31:
                    thumbnail = (ContentDto) input.decodeNullableSerializableElement(serialDesc, 31, INSTANCE, thumbnail);
                    // Element 31 is the sign bit: 1 << 31 equals Integer.MIN_VALUE, so seenMask0
                    // turns negative once thumbnail is seen.
                    seenMask0 |= Integer.MIN_VALUE;
                    break;
                case 32:
                    thumbnailUrl = (String) input.decodeNullableSerializableElement(serialDesc, 32, StringSerializer.INSTANCE, thumbnailUrl);
                    // From element 32 on, bits go into seenMask1 at position i - 32: element 32
                    // sets 1, and element 34 sets 4.
                    seenMask1 |= 1;
                    break;
                case 33:
                    duration = (Long) input.decodeNullableSerializableElement(serialDesc, 33, LongSerializer.INSTANCE, duration);
                    seenMask1 |= 2;
                    break;
                case 34:
                    // views is read as an Integer, matching the IntSerializer that serialize
                    // writes it with.
                    views = (Integer) input.decodeNullableSerializableElement(serialDesc, 34, IntSerializer.INSTANCE, views);
                    seenMask1 |= 4;
                    break;
                case 35:
                    mediaId = (String) input.decodeNullableSerializableElement(serialDesc, 35, StringSerializer.INSTANCE, mediaId);
                    seenMask1 |= 8;
                    break;
                case 36:
                    // Index 36 decodes a PhotoSizeDto with its own serializer.
                    originalDetails = (PhotoSizeDto) input.decodeNullableSerializableElement(serialDesc, 36, PhotoSizeDtoSerializer.INSTANCE, originalDetails);
                    seenMask1 |= 16;
                    break;
                case 37:
                    coverItem = (ContentDto) input.decodeNullableSerializableElement(serialDesc, 37, INSTANCE, coverItem);
                    seenMask1 |= 32;
                    break;
                case 38:
                    items = (List) input.decodeNullableSerializableElement(serialDesc, 38, childSerializers[38], items);
                    seenMask1 |= 64;
                    break;
                case 39:
                    // An explicit null or any number is stored as read; the 0 value that serialize
                    // leaves out is not filled in here, so an absent coverItemId leaves the local
                    // null with bit 7 (128) clear.
                    coverItemId = (Long) input.decodeNullableSerializableElement(serialDesc, 39, LongSerializer.INSTANCE, coverItemId);
                    seenMask1 |= 128;
                    break;
                case 40:
                    coverItemType = (String) input.decodeNullableSerializableElement(serialDesc, 40, StringSerializer.INSTANCE, coverItemType);
                    seenMask1 |= 256;
                    break;
                case 41:
                    promoItem = (ContentDto) input.decodeNullableSerializableElement(serialDesc, 41, INSTANCE, promoItem);
                    seenMask1 |= 512;
                    break;
                case 42:
                    promoUrl = (String) input.decodeNullableSerializableElement(serialDesc, 42, StringSerializer.INSTANCE, promoUrl);
                    seenMask1 |= 1024;
                    break;
                case 43:
                    linkText = (String) input.decodeNullableSerializableElement(serialDesc, 43, StringSerializer.INSTANCE, linkText);
                    seenMask1 |= 2048;
                    break;
                case 44:
                    // links uses table entry 44, like serialize.
                    links = (List) input.decodeNullableSerializableElement(serialDesc, 44, childSerializers[44], links);
                    seenMask1 |= 4096;
                    break;
                case 45:
                    knownName = (String) input.decodeNullableSerializableElement(serialDesc, 45, StringSerializer.INSTANCE, knownName);
                    seenMask1 |= 8192;
                    break;
                case 46:
                    forename = (String) input.decodeNullableSerializableElement(serialDesc, 46, StringSerializer.INSTANCE, forename);
                    seenMask1 |= 16384;
                    break;
                case 47:
                    surname = (String) input.decodeNullableSerializableElement(serialDesc, 47, StringSerializer.INSTANCE, surname);
                    seenMask1 |= 32768;
                    break;
                case 48:
                    // Index 48 goes into dob, the value serialize takes from dayOfBirth; bit 16 of
                    // seenMask1 is 65536.
                    dob = (Long) input.decodeNullableSerializableElement(serialDesc, 48, LongSerializer.INSTANCE, dob);
                    seenMask1 |= 65536;
                    break;
                case 49:
                    dod = (Long) input.decodeNullableSerializableElement(serialDesc, 49, LongSerializer.INSTANCE, dod);
                    seenMask1 |= 131072;
                    break;
                case 50:
                    nationality = (String) input.decodeNullableSerializableElement(serialDesc, 50, StringSerializer.INSTANCE, nationality);
                    seenMask1 |= 262144;
                    break;
                case 51:
                    city = (String) input.decodeNullableSerializableElement(serialDesc, 51, StringSerializer.INSTANCE, city);
                    seenMask1 |= 524288;
                    break;
                case 52:
                    // Index 52 goes into position, the value serialize writes from the sport
                    // field.
                    position = (String) input.decodeNullableSerializableElement(serialDesc, 52, StringSerializer.INSTANCE, position);
                    seenMask1 |= 1048576;
                    break;
                case 53:
                    content = (String) input.decodeNullableSerializableElement(serialDesc, 53, StringSerializer.INSTANCE, content);
                    seenMask1 |= 2097152;
                    break;
                case 54:
                    // Index 54 goes into headshot, the nested ContentDto that serialize takes from
                    // photoItem.
                    headshot = (ContentDto) input.decodeNullableSerializableElement(serialDesc, 54, INSTANCE, headshot);
                    seenMask1 |= 4194304;
                    break;
                case 55:
                    careerEndDate = (Long) input.decodeNullableSerializableElement(serialDesc, 55, LongSerializer.INSTANCE, careerEndDate);
                    seenMask1 |= 8388608;
                    break;
                case 56:
                    careerStartDate = (Long) input.decodeNullableSerializableElement(serialDesc, 56, LongSerializer.INSTANCE, careerStartDate);
                    seenMask1 |= 16777216;
                    break;
                case 57:
                    // Element 57 is seenMask1 bit 25: 57 - 32 = 25, and 1 << 25 = 33554432.
                    bioFor = (RelatedDto) input.decodeNullableSerializableElement(serialDesc, 57, RelatedDtoSerializer.INSTANCE, bioFor);
                    seenMask1 |= 33554432;
                    break;
                default:
                    // Any other index, for example 58, raises UnknownFieldException with that
                    // index.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Closes the structure opened by beginStructure before the object is built.
        input.endStructure(serialDesc);
        // The two masks come first, then the 58 values in index order; each value's argument
        // position must match the constructor's parameter order, and the masks keep track of
        // elements present as null versus elements never seen.
        return new ContentDto(seenMask0, seenMask1, id, type, accountId, additionalInfo, commentsOn, coordinates, copyright, language, lastModified, location, metadata, onDemandUrl, platform, publishFrom, publishTo, references, related, tags, title, subtitle, description, titleTranslations, titleUrlSegment, date, author, canonicalUrl, imageUrl, body, leadMediaType, leadMedia, hotlinkUrl, thumbnail, thumbnailUrl, duration, views, mediaId, originalDetails, coverItem, items, coverItemId, coverItemType, promoItem, promoUrl, linkText, links, knownName, forename, surname, dob, dod, nationality, city, position, content, headshot, careerEndDate, careerStartDate, bioFor);
    }
}
