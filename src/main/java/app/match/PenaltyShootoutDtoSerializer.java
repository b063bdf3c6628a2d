/*
 * Converts PenaltyShootoutDto to and from kotlinx.serialization formats as a structure of three
 * optional elements: penalties at index 0, score at 1 and teamId at 2. The static block builds the
 * sole instance and the descriptor shared by every method. The penalties list serializer comes
 * from PenaltyShootoutDto.$childSerializers in both directions. deserialize collects elements into
 * locals plus a presence mask before calling the masked constructor, and serialize writes each
 * non-null field, or null ones only when the format encodes defaults.
 */
package app.match;

import app.checks.ObjectHelpers;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PenaltyShootoutDtoSerializer implements GeneratedSerializer {
    public static final PenaltyShootoutDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PenaltyShootoutDtoSerializer penaltyShootoutDtoSerializer = new PenaltyShootoutDtoSerializer();
        INSTANCE = penaltyShootoutDtoSerializer;
        // The element count of 3 must match the addElement calls below, whose order fixes the
        // indices used in deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.PenaltyShootoutDto", penaltyShootoutDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("penalties", true);
        pluginGeneratedSerialDescriptor.addElement("score", true);
        // All three elements are optional, so an empty input object decodes to a value with every
        // field null.
        pluginGeneratedSerialDescriptor.addElement("teamId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final void a() {
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Nullable wrappers in index order: the cached penalties list serializer, then Int for
        // score and Long for teamId.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(PenaltyShootoutDto.$childSerializers[0]), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = PenaltyShootoutDto.$childSerializers;
        composite.decodeSequentially();
        List penalties = null;
        int i = 0;
        boolean decoding = true;
        Integer score = null;
        Long teamId = null;
        while (decoding) {
            // Loops until -1 signals the end of the structure; an index of 3 or more throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // teamId is decoded as a Long, and bit 4 marks it present even if the
                        // input gives null.
                        teamId = (Long) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, teamId);
                        i |= 4;
                    } else {
                        // score is decoded as an Int, with the value read so far passed as the
                        // previous value.
                        score = (Integer) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, score);
                        i |= 2;
                    }
                } else {
                    // Decodes the penalties array of MatchEventDto through the cached list
                    // serializer at index 0 of $childSerializers.
                    penalties = (List) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], penalties);
                    i |= 1;
                }
            } else {
                decoding = false;
            }
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with only score and teamId gives mask 2 | 4 = 6, so penalties stays null.
        return new PenaltyShootoutDto(i, penalties, score, teamId);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        PenaltyShootoutDto penaltyShootoutDto = (PenaltyShootoutDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", penaltyShootoutDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        PenaltyShootoutDtoCompanion companion = PenaltyShootoutDto.Companion;
        // When the format declines defaults, a null penalties list is omitted instead of being
        // written as null.
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || penaltyShootoutDto.penalties != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, PenaltyShootoutDto.$childSerializers[0], penaltyShootoutDto.penalties);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || penaltyShootoutDto.score != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, penaltyShootoutDto.score);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || penaltyShootoutDto.teamId != null) {
            // teamId follows the same rule as the other fields: it is written only if non-null or
            // if the format asks for defaults.
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, penaltyShootoutDto.teamId);
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }
}
