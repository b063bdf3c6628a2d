package app.match;

import app.checks.ObjectHelpers;
import app.prisanix.PrisaNixDto;
import app.prisanix.PrisaNixDtoSerializer;
import app.support.SharedHelpers;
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
        // Element count 4 must match the registrations below. Their order fixes the indices used
        // throughout this class.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.PlayerHistoryTeamSeasonCompetitionDto", playerHistoryTeamSeasonCompetitionDtoSerializer, 4);
        pluginGeneratedSerialDescriptor.j("appearances", true);
        pluginGeneratedSerialDescriptor.j("appearancesAsSub", true);
        pluginGeneratedSerialDescriptor.j("prisaNix", true);
        pluginGeneratedSerialDescriptor.j("goalsScored", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a() {
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Order must follow the descriptor indices: three nullable Int serializers, with a
        // nullable PrisaNixDto at index 2.
        return new KSerializer[]{SharedHelpers.withNullableSupport(IntSerializer.INSTANCE), SharedHelpers.withNullableSupport(IntSerializer.INSTANCE), SharedHelpers.withNullableSupport(PrisaNixDtoSerializer.INSTANCE), SharedHelpers.withNullableSupport(IntSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.a(pluginGeneratedSerialDescriptor);
        composite.u();
        boolean decoding = true;
        // Presence mask: 1 = appearances, 2 = appearancesAsSub, 4 = prisaNix, 8 = goalsScored.
        // For example, appearances and goalsScored only gives 9.
        int i = 0;
        Integer appearances = null;
        Integer appearancesAsSub = null;
        PrisaNixDto prisaNixDto = null;
        Integer goalsScored = null;
        while (decoding) {
            int index = composite.F(pluginGeneratedSerialDescriptor);
            // An index of -1 ends the loop. An index outside 0 to 3 raises UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            goalsScored = (Integer) composite.v(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, goalsScored);
                            i |= 8;
                        } else {
                            // Index 2 is the only non-Int element and is decoded with
                            // PrisaNixDtoSerializer.
                            prisaNixDto = (PrisaNixDto) composite.v(pluginGeneratedSerialDescriptor, 2, PrisaNixDtoSerializer.INSTANCE, prisaNixDto);
                            i |= 4;
                        }
                    } else {
                        appearancesAsSub = (Integer) composite.v(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, appearancesAsSub);
                        i |= 2;
                    }
                } else {
                    appearances = (Integer) composite.v(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, appearances);
                    i |= 1;
                }
            } else {
                decoding = false;
            }
        }
        composite.c(pluginGeneratedSerialDescriptor);
        // Fields whose bit is clear become null in the constructor. For example, mask 9 leaves
        // appearancesAsSub and prisaNix null.
        return new PlayerHistoryTeamSeasonCompetitionDto(i, appearances, appearancesAsSub, prisaNixDto, goalsScored);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        PlayerHistoryTeamSeasonCompetitionDto playerHistoryTeamSeasonCompetitionDto = (PlayerHistoryTeamSeasonCompetitionDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", playerHistoryTeamSeasonCompetitionDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.a(pluginGeneratedSerialDescriptor);
        // Each field is written when it is non-null or when k returns true for the descriptor.
        // Otherwise its key is left out of the output.
        if (composite.k(pluginGeneratedSerialDescriptor) || playerHistoryTeamSeasonCompetitionDto.appearances != null) {
            composite.o(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, playerHistoryTeamSeasonCompetitionDto.appearances);
        }
        if (composite.k(pluginGeneratedSerialDescriptor) || playerHistoryTeamSeasonCompetitionDto.appearancesAsSub != null) {
            composite.o(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, playerHistoryTeamSeasonCompetitionDto.appearancesAsSub);
        }
        if (composite.k(pluginGeneratedSerialDescriptor) || playerHistoryTeamSeasonCompetitionDto.prisaNix != null) {
            // Written with the same PrisaNixDtoSerializer used for decoding, keeping index 2
            // symmetric.
            composite.o(pluginGeneratedSerialDescriptor, 2, PrisaNixDtoSerializer.INSTANCE, playerHistoryTeamSeasonCompetitionDto.prisaNix);
        }
        if (composite.k(pluginGeneratedSerialDescriptor) || playerHistoryTeamSeasonCompetitionDto.goalsScored != null) {
            composite.o(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, playerHistoryTeamSeasonCompetitionDto.goalsScored);
        }
        composite.c(pluginGeneratedSerialDescriptor);
    }
}
