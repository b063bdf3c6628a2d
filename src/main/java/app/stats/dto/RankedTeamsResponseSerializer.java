/*
 * Converts RankedTeamsResponse to and from a kotlinx.serialization structure: element 0 is a
 * nullable entity string, and element 1 is a nullable RankedTeamStatsDto handled by
 * RankedTeamStatsDtoSerializer. deserialize reads elements in the order the decoder gives them and
 * sets bit 1 or 2 for each one seen. It then builds the response from the mask and values.
 * serialize writes each field unless it is null and the encoder skips defaults.
 */
package app.stats.dto;

import app.checks.ObjectHelpers;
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
import kotlinx.serialization.internal.StringSerializer;

public final class RankedTeamsResponseSerializer implements GeneratedSerializer {
    /**
     * Must precede the static block: static initializers run in source order and the descriptor is
     * constructed with this instance.
     */
    public static final RankedTeamsResponseSerializer instance = new RankedTeamsResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.stats.RankedTeamsResponse", instance, 2);
        // Optional elements, so input may omit entity, stats or both.
        pluginGeneratedSerialDescriptor.addElement("entity", true);
        pluginGeneratedSerialDescriptor.addElement("stats", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public void a() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order matches the descriptor, and both wrappers are nullable like the decode and encode
        // calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RankedTeamStatsDtoSerializer.instance)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // The decoder opens the structure described by the two-element descriptor, and
        // endStructure below closes it.
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        boolean z = true;
        Object obj = null;
        int i = 0;
        RankedTeamStatsDto rankedTeamStatsDto = null;
        while (z) {
            // A -1 result ends the loop after the last element.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                obj = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, obj);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // RankedTeamStatsDtoSerializer decodes the whole nested stats object, including
                // its own page and content defaults.
                rankedTeamStatsDto = (RankedTeamStatsDto) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, RankedTeamStatsDtoSerializer.instance, rankedTeamStatsDto);
                i |= 2;
            } else {
                // Any index beyond 1 is rejected with an exception.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with only entity gives mask 1, so stats is null.
        return new RankedTeamsResponse(i, (String) obj, rankedTeamStatsDto);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RankedTeamsResponse rankedTeamsResponse = (RankedTeamsResponse) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", rankedTeamsResponse);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A null entity matches its default and is dropped unless the encoder writes defaults.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || rankedTeamsResponse.entity != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, rankedTeamsResponse.entity);
        }
        // The same rule applies to stats.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || rankedTeamsResponse.stats != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, RankedTeamStatsDtoSerializer.instance, rankedTeamsResponse.stats);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
