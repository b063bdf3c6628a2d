/*
 * Converts PlayerStatsResponse to and from a kotlinx.serialization structure of two required
 * elements: "entity" at index 0 and "stats" at index 1. deserialize walks the keys in whatever
 * order the decoder gives and records each index it reads as a mask bit. The PlayerStatsResponse
 * constructor then rejects input that lacks either key. The list serializer comes from
 * PlayerStatsResponse.childSerializers, so encoding and decoding use the same item serializer.
 */
package app.stats.dto;

import app.checks.ObjectHelpers;

import app.player.dto.PlayerDto;
import app.player.dto.PlayerDtoSerializer;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PlayerStatsResponseSerializer implements GeneratedSerializer {
    public static final PlayerStatsResponseSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PlayerStatsResponseSerializer playerStatsResponseSerializer = new PlayerStatsResponseSerializer();
        instance = playerStatsResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.stats.PlayerStatsResponse", playerStatsResponseSerializer, 2);
        // Both keys are marked non-optional, so a missing-field error names them by these strings.
        // The order sets the indexes 0 and 1 used below.
        pluginGeneratedSerialDescriptor.addElement("entity", false);
        pluginGeneratedSerialDescriptor.addElement("stats", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = PlayerStatsResponse.childSerializers;
        // The entity serializer is not wrapped as nullable, because neither element accepts null.
        return new KSerializer[]{PlayerDtoSerializer.INSTANCE, kSerializerArr[1]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Read once before the loop; slot 1 holds the serializer for the "stats" list.
        KSerializer[] kSerializerArr = PlayerStatsResponse.childSerializers;
        compositeDecoder.decodeSequentially();
        PlayerDto playerDto = null;
        boolean running = true;
        int mask = 0;
        List list = null;
        // Example: keys "stats" then "entity" yield indexes 1, 0, -1. That gives mask 2 | 1 = 3,
        // which passes the constructor's check.
        while (running) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    playerDto = (PlayerDto) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, PlayerDtoSerializer.INSTANCE, playerDto);
                    mask |= 1;
                } else if (index != 1) {
                    // Indexes other than -1, 0 and 1 abort with UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    // The list read so far is passed as the previous value, which lets the list
                    // serializer build on it if "stats" appears again.
                    list = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], list);
                    mask |= 2;
                }
            } else {
                running = false;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Presence is checked only here, inside the constructor, so an object missing a key is
        // never returned.
        return new PlayerStatsResponse(mask, playerDto, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlayerStatsResponse playerStatsResponse = (PlayerStatsResponse) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", playerStatsResponse);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        PlayerStatsResponseCompanion playerStatsResponseCompanion = PlayerStatsResponse.Companion;
        // Both fields are required, so both are always written with no default check.
        KSerializer entitySerializer = PlayerDtoSerializer.INSTANCE;
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, entitySerializer, playerStatsResponse.entity);
        KSerializer statsSerializer = PlayerStatsResponse.childSerializers[1];
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, statsSerializer, playerStatsResponse.stats);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
