/*
 * Converts FixtureTeamDto to and from any kotlinx.serialization format as a structure with two
 * optional elements: score at index 0 and team at index 1. The static block builds the single
 * instance and the descriptor that getDescriptor, deserialize and serialize all share, so element
 * indices in those methods must match the addElement order. deserialize gathers elements into
 * locals plus a presence mask and hands them to the masked constructor. serialize writes each
 * non-null field, and writes null ones only when the format asks for defaults.
 */
package app.match;

import app.checks.ObjectHelpers;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.team.TeamDto;
import app.team.TeamDtoSerializer;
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

public final class FixtureTeamDtoSerializer implements GeneratedSerializer {
    public static final FixtureTeamDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FixtureTeamDtoSerializer fixtureTeamDtoSerializer = new FixtureTeamDtoSerializer();
        INSTANCE = fixtureTeamDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.FixtureTeamDto", fixtureTeamDtoSerializer, 2);
        // Passing true marks the element optional, so input may omit it without a missing-field
        // error; score must stay first because index 0 is hardwired below.
        pluginGeneratedSerialDescriptor.addElement("score", true);
        pluginGeneratedSerialDescriptor.addElement("team", true);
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
        return new KSerializer[]{BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TeamDtoSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        composite.decodeSequentially();
        Float score = null;
        int i = 0;
        boolean decoding = true;
        TeamDto team = null;
        while (decoding) {
            // Reads elements in whatever order the input gives them until -1 marks the end; an
            // index beyond 1 throws UnknownFieldException. A repeated key overwrites the local and
            // leaves its bit set.
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // The value decoded so far is passed as the previous value, and bit 2 is set
                    // even when the input holds an explicit null.
                    team = (TeamDto) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, TeamDtoSerializer.INSTANCE, team);
                    i |= 2;
                } else {
                    score = (Float) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, FloatSerializer.INSTANCE, score);
                    i |= 1;
                }
            } else {
                decoding = false;
            }
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with only a score of 2.5 leaves the mask at 1, so team stays null.
        return new FixtureTeamDto(i, score, team);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        FixtureTeamDto fixtureTeamDto = (FixtureTeamDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", fixtureTeamDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A null field is skipped unless the format encodes defaults, so an all-null value then
        // produces an empty structure.
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || fixtureTeamDto.score != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, FloatSerializer.INSTANCE, fixtureTeamDto.score);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || fixtureTeamDto.team != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, TeamDtoSerializer.INSTANCE, fixtureTeamDto.team);
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }
}
