package app.team;

import app.response.common.AltIdsDto;
import app.response.common.AltIdsDtoSerializer;

import app.checks.w1_2;

import java.util.List;

import jr.FloatSerializer;
import jr.GeneratedSerializer;
import jr.PluginGeneratedSerialDescriptor;
import jr.StringSerializer;

import kr.a0_2;
import kr.c0_2;

import gr.KSerializer;
import gr.UnknownFieldException;

import hr.SerialDescriptor;

import ir.CompositeDecoder;
import ir.CompositeEncoder;
import ir.Decoder;
import ir.Encoder;

/**
 * Serializer for TeamDto with ten optional elements. Indexes 0 to 9 and mask bits 1 to 0x200 must
 * stay in the same order in every method here and in the TeamDto constructor.
 */
public final class TeamDtoSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built with it. Moving it below would pass null.
     */
    public static final TeamDtoSerializer INSTANCE = new TeamDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 10 must equal the number of names listed below and the length of
        // TeamDto.childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.team.TeamDto", INSTANCE, 10);
        // The names are listed in index order, altIds as 0 through teamType as 9, matching the
        // switch cases and the write calls.
        pluginGeneratedSerialDescriptor.j("altIds", true);
        pluginGeneratedSerialDescriptor.j("awards", true);
        pluginGeneratedSerialDescriptor.j("club", true);
        pluginGeneratedSerialDescriptor.j("grounds", true);
        pluginGeneratedSerialDescriptor.j("id", true);
        pluginGeneratedSerialDescriptor.j("metadata", true);
        pluginGeneratedSerialDescriptor.j("name", true);
        pluginGeneratedSerialDescriptor.j("shortName", true);
        pluginGeneratedSerialDescriptor.j("source", true);
        pluginGeneratedSerialDescriptor.j("teamType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // jr.GeneratedSerializer
    public final void a() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = TeamDto.childSerializers;
        // Position i must match the serializer used for index i in deserialize and serialize.
        // grounds takes entry 3 of TeamDto.childSerializers, the only non-null entry there.
        return new KSerializer[]{me.a_2.X(AltIdsDtoSerializer.INSTANCE), me.a_2.X(c0_2.a), me.a_2.X(ClubDtoSerializer.INSTANCE), me.a_2.X(kSerializerArr[3]), me.a_2.X(FloatSerializer.INSTANCE), me.a_2.X(c0_2.a), me.a_2.X(StringSerializer.INSTANCE), me.a_2.X(StringSerializer.INSTANCE), me.a_2.X(StringSerializer.INSTANCE), me.a_2.X(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        w1_2.B("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.a(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = TeamDto.childSerializers;
        composite.u();
        // Bit i records that index i was read. A payload with only id and name gives 16 | 64 = 80,
        // and the constructor then keeps only those two fields.
        int mask = 0;
        boolean reading = true;
        AltIdsDto altIds = null;
        a0_2 awards = null;
        ClubDto club = null;
        List grounds = null;
        Float id = null;
        a0_2 metadata = null;
        String name = null;
        String shortName = null;
        String source = null;
        String teamType = null;
        // Fields may arrive in any order and any may be absent; absent ones stay null. A repeated
        // field sets the same bit again, so the mask is unchanged.
        while (reading) {
            int index = composite.F(pluginGeneratedSerialDescriptor);
            switch (index) {
                // -1 ends the loop. Any index outside 0 to 9 throws UnknownFieldException before a
                // result is built.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    altIds = (AltIdsDto) composite.v(pluginGeneratedSerialDescriptor, 0, AltIdsDtoSerializer.INSTANCE, altIds);
                    mask |= 1;
                    continue;
                case 1:
                    awards = (a0_2) composite.v(pluginGeneratedSerialDescriptor, 1, c0_2.a, awards);
                    mask |= 2;
                    continue;
                case 2:
                    club = (ClubDto) composite.v(pluginGeneratedSerialDescriptor, 2, ClubDtoSerializer.INSTANCE, club);
                    mask |= 4;
                    continue;
                case 3:
                    grounds = (List) composite.v(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], grounds);
                    mask |= 8;
                    continue;
                case 4:
                    id = (Float) composite.v(pluginGeneratedSerialDescriptor, 4, FloatSerializer.INSTANCE, id);
                    mask |= 16;
                    continue;
                case 5:
                    metadata = (a0_2) composite.v(pluginGeneratedSerialDescriptor, 5, c0_2.a, metadata);
                    mask |= 32;
                    continue;
                case 6:
                    name = (String) composite.v(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, name);
                    mask |= 64;
                    continue;
                case 7:
                    shortName = (String) composite.v(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, shortName);
                    mask |= 128;
                    continue;
                case 8:
                    source = (String) composite.v(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, source);
                    mask |= 256;
                    continue;
                case 9:
                    teamType = (String) composite.v(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, teamType);
                    mask |= 0x200;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.c(pluginGeneratedSerialDescriptor);
        // The mask decides which of these arguments the constructor keeps; an argument whose bit
        // is clear is dropped to null.
        return new TeamDto(mask, altIds, awards, club, grounds, id, metadata, name, shortName, source, teamType);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TeamDto self = (TeamDto) obj;
        w1_2.B("encoder", encoder);
        w1_2.B("value", self);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.a(pluginGeneratedSerialDescriptor);
        TeamDtoCompanion teamDtoCompanion = TeamDto.Companion;
        // Each field is written when its flag is set or its value is non-null, so by default null
        // fields are left out. Reading that output back leaves their bits clear and yields null
        // again.
        boolean forceAltIds = composite.k(pluginGeneratedSerialDescriptor);
        AltIdsDto altIds = self.altIds;
        if (forceAltIds || altIds != null) {
            composite.o(pluginGeneratedSerialDescriptor, 0, AltIdsDtoSerializer.INSTANCE, altIds);
        }
        boolean forceAwards = composite.k(pluginGeneratedSerialDescriptor);
        a0_2 awards = self.awards;
        if (forceAwards || awards != null) {
            composite.o(pluginGeneratedSerialDescriptor, 1, c0_2.a, awards);
        }
        boolean forceClub = composite.k(pluginGeneratedSerialDescriptor);
        ClubDto club = self.club;
        if (forceClub || club != null) {
            composite.o(pluginGeneratedSerialDescriptor, 2, ClubDtoSerializer.INSTANCE, club);
        }
        boolean forceGrounds = composite.k(pluginGeneratedSerialDescriptor);
        List grounds = self.grounds;
        if (forceGrounds || grounds != null) {
            composite.o(pluginGeneratedSerialDescriptor, 3, TeamDto.childSerializers[3], grounds);
        }
        boolean forceId = composite.k(pluginGeneratedSerialDescriptor);
        Float id = self.id;
        if (forceId || id != null) {
            composite.o(pluginGeneratedSerialDescriptor, 4, FloatSerializer.INSTANCE, id);
        }
        boolean forceMetadata = composite.k(pluginGeneratedSerialDescriptor);
        a0_2 metadata = self.metadata;
        if (forceMetadata || metadata != null) {
            composite.o(pluginGeneratedSerialDescriptor, 5, c0_2.a, metadata);
        }
        boolean forceName = composite.k(pluginGeneratedSerialDescriptor);
        String name = self.name;
        if (forceName || name != null) {
            composite.o(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, name);
        }
        boolean forceShortName = composite.k(pluginGeneratedSerialDescriptor);
        String shortName = self.shortName;
        if (forceShortName || shortName != null) {
            composite.o(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, shortName);
        }
        boolean forceSource = composite.k(pluginGeneratedSerialDescriptor);
        String source = self.source;
        if (forceSource || source != null) {
            composite.o(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, source);
        }
        boolean forceTeamType = composite.k(pluginGeneratedSerialDescriptor);
        String teamType = self.teamType;
        if (forceTeamType || teamType != null) {
            composite.o(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, teamType);
        }
        composite.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
