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
        // Element count 4 must match the registrations below, and their order fixes the indices.
        // The key is gameweek in lower case while the field is gameWeek.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.GameWeekDto", gameWeekDtoSerializer, 4);
        pluginGeneratedSerialDescriptor.j("prisaNix", true);
        pluginGeneratedSerialDescriptor.j("competitionPhase", true);
        pluginGeneratedSerialDescriptor.j("gameweek", true);
        pluginGeneratedSerialDescriptor.j("id", true);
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
        // gameweek and id are both decoded as Float, and the nested objects use their own
        // serializers. All four accept null.
        return new KSerializer[]{SharedHelpers.withNullableSupport(PrisaNixDtoSerializer.INSTANCE), SharedHelpers.withNullableSupport(CompetitionPhaseDtoSerializer.INSTANCE), SharedHelpers.withNullableSupport(FloatSerializer.INSTANCE), SharedHelpers.withNullableSupport(FloatSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.a(pluginGeneratedSerialDescriptor);
        composite.u();
        boolean decoding = true;
        // Presence mask: 1 = prisaNix, 2 = competitionPhase, 4 = gameweek, 8 = id. For example,
        // with only id present the mask is 8.
        int i = 0;
        Float gameWeek = null;
        Float id = null;
        PrisaNixDto prisaNixDto = null;
        CompetitionPhaseDto competitionPhaseDto = null;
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
                            // id is read as a Float, like gameweek.
                            id = (Float) composite.v(pluginGeneratedSerialDescriptor, 3, FloatSerializer.INSTANCE, id);
                            i |= 8;
                        } else {
                            gameWeek = (Float) composite.v(pluginGeneratedSerialDescriptor, 2, FloatSerializer.INSTANCE, gameWeek);
                            i |= 4;
                        }
                    } else {
                        competitionPhaseDto = (CompetitionPhaseDto) composite.v(pluginGeneratedSerialDescriptor, 1, CompetitionPhaseDtoSerializer.INSTANCE, competitionPhaseDto);
                        i |= 2;
                    }
                } else {
                    prisaNixDto = (PrisaNixDto) composite.v(pluginGeneratedSerialDescriptor, 0, PrisaNixDtoSerializer.INSTANCE, prisaNixDto);
                    i |= 1;
                }
            } else {
                decoding = false;
            }
        }
        composite.c(pluginGeneratedSerialDescriptor);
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
        CompositeEncoder composite = encoder.a(pluginGeneratedSerialDescriptor);
        // Each field is written when it is non-null or when k returns true. Otherwise its key is
        // omitted.
        if (composite.k(pluginGeneratedSerialDescriptor) || gameWeekDto.prisaNix != null) {
            composite.o(pluginGeneratedSerialDescriptor, 0, PrisaNixDtoSerializer.INSTANCE, gameWeekDto.prisaNix);
        }
        if (composite.k(pluginGeneratedSerialDescriptor) || gameWeekDto.competitionPhase != null) {
            composite.o(pluginGeneratedSerialDescriptor, 1, CompetitionPhaseDtoSerializer.INSTANCE, gameWeekDto.competitionPhase);
        }
        if (composite.k(pluginGeneratedSerialDescriptor) || gameWeekDto.gameWeek != null) {
            // Stored under the lower-case gameweek key registered in the descriptor.
            composite.o(pluginGeneratedSerialDescriptor, 2, FloatSerializer.INSTANCE, gameWeekDto.gameWeek);
        }
        if (composite.k(pluginGeneratedSerialDescriptor) || gameWeekDto.id != null) {
            composite.o(pluginGeneratedSerialDescriptor, 3, FloatSerializer.INSTANCE, gameWeekDto.id);
        }
        composite.c(pluginGeneratedSerialDescriptor);
    }
}
