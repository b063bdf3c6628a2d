/*
 * Converts PlayerHistoryTeamSeasonCompetitionDto to and from kotlinx.serialization formats,
 * treating each of its four elements as optional. The static block creates the one instance and
 * the descriptor that getDescriptor, deserialize and serialize share, and the indices hardwired in
 * those methods rely on the addElement order. deserialize walks whatever elements the input
 * supplies, storing each in a local and setting its presence bit, then passes the locals and the
 * mask to the masked constructor. serialize writes elements in index order and skips null fields
 * unless the format asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for PlayerHistoryTeamSeasonCompetitionDto with four optional elements: appearances
 * (0), appearancesAsSub (1), prisaNix (2), goalsScored (3).
 */
public final class PlayerHistoryTeamSeasonCompetitionDtoSerializer implements GeneratedSerializer {
    public static final PlayerHistoryTeamSeasonCompetitionDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PlayerHistoryTeamSeasonCompetitionDtoSerializer playerHistoryTeamSeasonCompetitionDtoSerializer = new PlayerHistoryTeamSeasonCompetitionDtoSerializer();
        INSTANCE = playerHistoryTeamSeasonCompetitionDtoSerializer;
        // The element count of 4 must equal the addElement calls that follow; adding a field means
        // raising it and extending every index branch below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.PlayerHistoryTeamSeasonCompetitionDto", playerHistoryTeamSeasonCompetitionDtoSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("appearances", true);
        pluginGeneratedSerialDescriptor.addElement("appearancesAsSub", true);
        pluginGeneratedSerialDescriptor.addElement("prisaNix", true);
        // Passing true marks every element optional, so input may omit any key, and an empty
        // object decodes to all-null fields.
        pluginGeneratedSerialDescriptor.addElement("goalsScored", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final void a() {
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        // Returns the shared descriptor built once in the static block; its element names are the
        // keys that formats read and write.
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Order must follow the descriptor indices: three nullable Int serializers, with a
        // nullable PrisaNixDto at index 2.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PrisaNixDtoSerializer.instance), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        composite.decodeSequentially();
        boolean decoding = true;
        // Presence mask: 1 = appearances, 2 = appearancesAsSub, 4 = prisaNix, 8 = goalsScored.
        // For example, appearances and goalsScored only gives 9.
        int i = 0;
        Integer appearances = null;
        Integer appearancesAsSub = null;
        PrisaNixDto prisaNixDto = null;
        Integer goalsScored = null;
        while (decoding) {
            // Reads elements in input order until -1 ends the structure, so keys may arrive in any
            // order; an index above 3 throws UnknownFieldException.
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            // Bit 8 is set even when the input holds an explicit null, which
                            // leaves goalsScored null just as an absent key would.
                            goalsScored = (Integer) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, goalsScored);
                            i |= 8;
                        } else {
                            // Index 2 is the only non-Int element and is decoded with
                            // PrisaNixDtoSerializer.
                            prisaNixDto = (PrisaNixDto) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, PrisaNixDtoSerializer.instance, prisaNixDto);
                            i |= 4;
                        }
                    } else {
                        // The value decoded so far is passed as the previous value. A repeated
                        // appearancesAsSub key replaces the earlier one and keeps bit 2 set.
                        appearancesAsSub = (Integer) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, appearancesAsSub);
                        i |= 2;
                    }
                } else {
                    // appearances is read with the nullable element call, so an explicit null in
                    // the input is accepted.
                    appearances = (Integer) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, appearances);
                    i |= 1;
                }
            } else {
                decoding = false;
            }
        }
        // endStructure follows the loop so the decoder finishes the structure before the object is
        // built.
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // Fields whose bit is clear become null in the constructor. For example, mask 9 leaves
        // appearancesAsSub and prisaNix null.
        return new PlayerHistoryTeamSeasonCompetitionDto(i, appearances, appearancesAsSub, prisaNixDto, goalsScored);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is some other type, before any output is
        // written.
        PlayerHistoryTeamSeasonCompetitionDto playerHistoryTeamSeasonCompetitionDto = (PlayerHistoryTeamSeasonCompetitionDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", playerHistoryTeamSeasonCompetitionDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Each element is written only if it is non-null or the format asks to encode defaults.
        // With defaults off, a value holding only goalsScored 3 writes just that key.
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || playerHistoryTeamSeasonCompetitionDto.appearances != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, playerHistoryTeamSeasonCompetitionDto.appearances);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || playerHistoryTeamSeasonCompetitionDto.appearancesAsSub != null) {
            // appearancesAsSub goes through the nullable element call with the plain Int
            // serializer, so a null is written as null when defaults are encoded.
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, playerHistoryTeamSeasonCompetitionDto.appearancesAsSub);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || playerHistoryTeamSeasonCompetitionDto.prisaNix != null) {
            // Written with the same PrisaNixDtoSerializer used for decoding, keeping index 2
            // symmetric.
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, PrisaNixDtoSerializer.instance, playerHistoryTeamSeasonCompetitionDto.prisaNix);
        }
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || playerHistoryTeamSeasonCompetitionDto.goalsScored != null) {
            // goalsScored is written last as index 3, matching the mask bit 8 used when decoding.
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, playerHistoryTeamSeasonCompetitionDto.goalsScored);
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }
}
