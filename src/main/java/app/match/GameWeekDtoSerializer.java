/*
 * Reads and writes GameWeekDto as a structure of four optional elements. The nested ones are
 * handled by PrisaNixDtoSerializer and CompetitionPhaseDtoSerializer, and the last two are
 * nullable Floats. The static block creates the single instance and the descriptor that all
 * methods share, and the indices hardwired in deserialize and serialize depend on the addElement
 * order. Decoding fills locals and a presence mask, then builds the value through the masked
 * GameWeekDto constructor. Encoding writes non-null fields in index order, and null ones only when
 * the format encodes defaults.
 */
package app.match;

import app.checks.ObjectHelpers;
import app.prisanix.PrisaNixDto;
import app.prisanix.PrisaNixDtoSerializer;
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

/**
 * Serializer for GameWeekDto with four optional elements: prisaNix (0), competitionPhase (1),
 * gameweek (2), id (3).
 */
public final class GameWeekDtoSerializer implements GeneratedSerializer {
    public static final GameWeekDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GameWeekDtoSerializer gameWeekDtoSerializer = new GameWeekDtoSerializer();
        INSTANCE = gameWeekDtoSerializer;
        // The count of 4 must equal the number of addElement calls that follow, since indices 0 to
        // 3 are used throughout.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.GameWeekDto", gameWeekDtoSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("prisaNix", true);
        pluginGeneratedSerialDescriptor.addElement("competitionPhase", true);
        pluginGeneratedSerialDescriptor.addElement("gameweek", true);
        // Each element is optional, so any of the four keys may be absent from input without an
        // error.
        pluginGeneratedSerialDescriptor.addElement("id", true);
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
        // Element serializers are listed in descriptor order. Because gameweek and id both use the
        // nullable Float serializer, swapping them would not be caught by type.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(PrisaNixDtoSerializer.instance), BuiltinSerializersKt.getNullable(CompetitionPhaseDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        composite.decodeSequentially();
        boolean decoding = true;
        // Presence mask: 1 = prisaNix, 2 = competitionPhase, 4 = gameweek, 8 = id. For example,
        // with only id present the mask is 8.
        int i = 0;
        Float gameWeek = null;
        Float id = null;
        PrisaNixDto prisaNixDto = null;
        CompetitionPhaseDto competitionPhaseDto = null;
        while (decoding) {
            // Reads indices in input order until -1 ends the structure; anything above 3 throws
            // UnknownFieldException before the object is built.
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            // The id arrives as a Float, not an integer type. Bit 8 is set even
                            // for an explicit null, which the constructor then keeps as null.
                            id = (Float) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, FloatSerializer.INSTANCE, id);
                            i |= 8;
                        } else {
                            // Stored in the local named gameWeek although the serial name is
                            // gameweek; input must use the descriptor name.
                            gameWeek = (Float) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, FloatSerializer.INSTANCE, gameWeek);
                            i |= 4;
                        }
                    } else {
                        // Decodes the nested competition phase object, passing the value read so
                        // far as the previous value; a repeated key replaces it.
                        competitionPhaseDto = (CompetitionPhaseDto) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, CompetitionPhaseDtoSerializer.INSTANCE, competitionPhaseDto);
                        i |= 2;
                    }
                } else {
                    // Decodes the nested PrisaNixDto at index 0, and bit 1 records that the key
                    // appeared.
                    prisaNixDto = (PrisaNixDto) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, PrisaNixDtoSerializer.instance, prisaNixDto);
                    i |= 1;
                }
            } else {
                decoding = false;
            }
        }
        // endStructure runs after the loop and before construction so the decoder finishes reading
        // the structure first.
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // Argument order follows the constructor (prisaNix, competitionPhase, gameWeek, id), not
        // the local declaration order. Fields whose bit is clear become null.
        return new GameWeekDto(i, prisaNixDto, competitionPhaseDto, gameWeek, id);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        GameWeekDto gameWeekDto = (GameWeekDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", gameWeekDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Each check lets a null field through only when the format asks to encode defaults;
        // otherwise the key is omitted. For example, a value with only id set writes just id.
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || gameWeekDto.prisaNix != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, PrisaNixDtoSerializer.instance, gameWeekDto.prisaNix);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || gameWeekDto.competitionPhase != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, CompetitionPhaseDtoSerializer.INSTANCE, gameWeekDto.competitionPhase);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || gameWeekDto.gameWeek != null) {
            // Written under the serial name gameweek from the gameWeek field, matching index 2 in
            // the descriptor.
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, FloatSerializer.INSTANCE, gameWeekDto.gameWeek);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || gameWeekDto.id != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, FloatSerializer.INSTANCE, gameWeekDto.id);
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }
}
