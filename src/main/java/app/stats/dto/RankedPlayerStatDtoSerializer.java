/*
 * Converts RankedPlayerStatDto to and from a kotlinx.serialization structure of six optional,
 * nullable elements, indexed 0 to 5 in the order they are added to the descriptor. deserialize
 * reads keys in any order through decodeElementIndex, keeps each value in a local and sets bit 1
 * << index in a mask. The RankedPlayerStatDto constructor then nulls each field whose bit is
 * clear. serialize mirrors this by writing each field only if it is non-null or the format asks
 * for defaults. As a result, a round trip through a format that skips defaults drops null keys and
 * restores them as null.
 */
package app.stats.dto;

import app.checks.ObjectHelpers;

import app.player.dto.PlayerDto;
import app.player.dto.PlayerDtoSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class RankedPlayerStatDtoSerializer implements GeneratedSerializer {
    /**
     * A single shared instance, created before the descriptor because the descriptor holds it; the
     * companion hands it out.
     */
    public static final RankedPlayerStatDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RankedPlayerStatDtoSerializer rankedPlayerStatDtoSerializer = new RankedPlayerStatDtoSerializer();
        instance = rankedPlayerStatDtoSerializer;
        // Declares six elements. Each addElement call passes true, so no key is required and this
        // type has no missing-field check.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.stats.RankedPlayerStatDto", rankedPlayerStatDtoSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("additionalInfo", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("owner", true);
        pluginGeneratedSerialDescriptor.addElement("rank", true);
        pluginGeneratedSerialDescriptor.addElement("value", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer instance serves both text elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Must match the descriptor order: JSON object, description, name, player, rank, value.
        // Each is wrapped as nullable because each field may hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(PlayerDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        JsonObject additionalInfo = null;
        String description = null;
        String name = null;
        PlayerDto playerDto = null;
        Float rank = null;
        Float value = null;
        boolean running = true;
        // Collects 1 << index for each element read. It stays 0 for an empty object, which
        // produces an instance with all fields null.
        int mask = 0;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the library's end marker. Cases 0 to 5 match the descriptor indexes, so case k
            // sets bit 1 << k. Example: reading "value" (index 5) sets bit 32.
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // Each decode passes the value read so far as the previous value. A repeated
                    // key is decoded again, and setting its bit again changes nothing.
                    additionalInfo = (JsonObject) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, JsonObjectSerializer.INSTANCE, additionalInfo);
                    mask |= 1;
                    break;
                case 1:
                    description = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, description);
                    mask |= 2;
                    break;
                case 2:
                    name = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, name);
                    mask |= 4;
                    break;
                case 3:
                    // owner is decoded as a nested object through PlayerDtoSerializer, or as null
                    // when the input holds null.
                    playerDto = (PlayerDto) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, PlayerDtoSerializer.INSTANCE, playerDto);
                    mask |= 8;
                    break;
                case 4:
                    rank = (Float) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, FloatSerializer.INSTANCE, rank);
                    mask |= 16;
                    break;
                case 5:
                    value = (Float) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, FloatSerializer.INSTANCE, value);
                    mask |= 32;
                    break;
                // Indexes outside -1..5 end decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so the decoder has consumed the
        // whole object first.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new RankedPlayerStatDto(mask, additionalInfo, description, name, playerDto, rank, value);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RankedPlayerStatDto rankedPlayerStatDto = (RankedPlayerStatDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", rankedPlayerStatDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // shouldEncodeElementDefault is true when the format is set to encode defaults. Otherwise
        // a null field, which equals its default, is left out.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || rankedPlayerStatDto.additionalInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, JsonObjectSerializer.INSTANCE, rankedPlayerStatDto.additionalInfo);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || rankedPlayerStatDto.description != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, rankedPlayerStatDto.description);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || rankedPlayerStatDto.name != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, rankedPlayerStatDto.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || rankedPlayerStatDto.owner != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, PlayerDtoSerializer.INSTANCE, rankedPlayerStatDto.owner);
        }
        // Example: with rank 2.0f, value null and defaults off, "rank" is written and "value" is
        // skipped. Decoding that output sets bit 16 but not bit 32, so value comes back null.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || rankedPlayerStatDto.rank != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, FloatSerializer.INSTANCE, rankedPlayerStatDto.rank);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || rankedPlayerStatDto.value != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, FloatSerializer.INSTANCE, rankedPlayerStatDto.value);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
