/*
 * Maps PlaylistItemDto to and from kotlinx.serialization formats with a five-element descriptor:
 * id as a nullable Long, type as a nullable String, response as a nullable ContentDto, and label
 * and sid as nullable Strings, at indices 0 to 4. deserialize reads elements in whatever order the
 * format reports them, keeps the latest value per field and records presence in mask bits 1, 2, 4,
 * 8 and 16 before building the DTO. serialize writes the fields in index order, skipping nulls
 * unless the format asks for defaults. The nested response is delegated to ContentDtoSerializer in
 * both directions.
 */
package app.content3;

import app.checks.ObjectHelpers;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PlaylistItemDtoSerializer implements GeneratedSerializer
{
    public static final PlaylistItemDtoSerializer INSTANCE = new PlaylistItemDtoSerializer();
    /**
     * Created in the static block and shared by getDescriptor, deserialize and serialize; every
     * element is optional.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static
    {
        // The count 5 must match the five addElement calls, whose order sets the indices that the
        // decode branches and encode steps rely on.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.common_data.response.PlaylistItemDto", INSTANCE, 5);
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("type", true);
        pluginDescriptor.addElement("response", true);
        pluginDescriptor.addElement("label", true);
        pluginDescriptor.addElement("sid", true);
        descriptor = pluginDescriptor;
    }

    public final void a() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor order; index 2 nests ContentDtoSerializer, wrapped as nullable
        // like the rest.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ContentDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        boolean reading = true;
        // Presence bits; input holding only id and response ends with mask 1|4 = 5.
        int mask = 0;
        Object id = null;
        Object type = null;
        Object response = null;
        Object label = null;
        Object sid = null;
        while (reading) {
            // -1 ends the loop; any other value names the field to decode next.
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The previous value is supplied and the returned one replaces it, so a repeated
                // key keeps the last value.
                id = composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                type = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, type);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                // The nested object is decoded by ContentDtoSerializer inside this structure.
                response = composite.decodeNullableSerializableElement(serialDescriptor, 2, ContentDtoSerializer.INSTANCE, response);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                label = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, label);
                mask |= 8;
            } else if (decodeElementIndex == 4) {
                sid = composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, sid);
                // 16 here matches the 0x10 check in the PlaylistItemDto constructor.
                mask |= 16;
            } else {
                // Indices outside 0..4 abort with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the DTO is built.
        composite.endStructure(serialDescriptor);
        return new PlaylistItemDto(mask, (Long) id, (String) type, (ContentDto) response, (String) label, (String) sid);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value)
    {
        PlaylistItemDto playlistItemDto = (PlaylistItemDto) value;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", playlistItemDto);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // When defaults are not requested, a null id is left out; a non-null id is always written.
        boolean forceId = composite.shouldEncodeElementDefault(serialDescriptor, 0);
        Long id = playlistItemDto.id;
        if (forceId || id != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
        }
        boolean forceType = composite.shouldEncodeElementDefault(serialDescriptor, 1);
        String type = playlistItemDto.type;
        if (forceType || type != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, type);
        }
        boolean forceResponse = composite.shouldEncodeElementDefault(serialDescriptor, 2);
        ContentDto response = playlistItemDto.response;
        // A non-null response is written as a nested structure through ContentDtoSerializer.
        if (forceResponse || response != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, ContentDtoSerializer.INSTANCE, response);
        }
        boolean forceLabel = composite.shouldEncodeElementDefault(serialDescriptor, 3);
        String label = playlistItemDto.label;
        if (forceLabel || label != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, label);
        }
        boolean forceSid = composite.shouldEncodeElementDefault(serialDescriptor, 4);
        String sid = playlistItemDto.sid;
        if (forceSid || sid != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, sid);
        }
        composite.endStructure(serialDescriptor);
    }
}
