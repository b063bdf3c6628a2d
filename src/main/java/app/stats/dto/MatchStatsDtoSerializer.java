/*
 * Converts MatchStatsDto to and from a kotlinx.serialization structure of two elements: an
 * optional, nullable JSON object under "data" at index 0 and a required match under "entity" at
 * index 1. The static descriptor fixes that index order. deserialize sets one mask bit per index
 * it reads and leaves the required-field check to the MatchStatsDto constructor, which reports
 * against the same descriptor. serialize writes data only when it is non-null or the format asks
 * for defaults, and it writes the match unconditionally.
 */
package app.stats.dto;

import app.checks.ObjectHelpers;

import app.match.MatchDto;
import app.match.MatchDtoSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class MatchStatsDtoSerializer implements GeneratedSerializer {
    /**
     * Created first in the static block because the descriptor is built around it; the companion
     * returns this instance.
     */
    public static final MatchStatsDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        MatchStatsDtoSerializer matchStatsDtoSerializer = new MatchStatsDtoSerializer();
        instance = matchStatsDtoSerializer;
        // Declares two elements, which are added below in index order; addElement's second
        // argument marks a key optional. Reordering them would shift the indexes that deserialize,
        // serialize and the constructor's mask bits depend on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.stats.MatchStatsDto", matchStatsDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        pluginGeneratedSerialDescriptor.addElement("entity", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in descriptor order. Only data gets a nullable wrapper, because the
        // match may not be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE), MatchDtoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        JsonObject additionalInfo = null;
        MatchDto matchDto = null;
        boolean running = true;
        int mask = 0;
        // Keys may arrive in any order, and the loop ends when decodeElementIndex returns -1, the
        // library's end-of-structure marker. Example: input with only "entity" gives index 1 then
        // -1, so mask is 2 and data stays null.
        while (running) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The value read so far is passed as the previous value, so a repeated key is
                    // decoded again with the earlier result handed to the library.
                    additionalInfo = (JsonObject) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, JsonObjectSerializer.INSTANCE, additionalInfo);
                    mask |= 1;
                } else if (index != 1) {
                    // Any index other than -1, 0 or 1 aborts decoding before an object is built.
                    throw new UnknownFieldException(index);
                } else {
                    matchDto = (MatchDto) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, MatchDtoSerializer.INSTANCE, matchDto);
                    mask |= 2;
                }
            } else {
                running = false;
            }
        }
        // The structure is closed before construction, so a missing "entity" is reported only
        // after this object's input has been consumed.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new MatchStatsDto(mask, additionalInfo, matchDto);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MatchStatsDto matchStatsDto = (MatchStatsDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", matchStatsDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Example: with data null, a format that skips defaults leaves out the key. Decoding that
        // output later leaves bit 1 clear, so data comes back null.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || matchStatsDto.data != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, JsonObjectSerializer.INSTANCE, matchStatsDto.data);
        }
        KSerializer kSerializer = MatchDtoSerializer.INSTANCE;
        // Written without a condition because "entity" is a required element.
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializer, matchStatsDto.match);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
