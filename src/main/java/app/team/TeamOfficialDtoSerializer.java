package app.team;

import app.match.MatchDto;
import app.match.MatchDtoSerializer;
import app.response.common.AltIdsDto;
import app.response.common.AltIdsDtoSerializer;
import app.response.common.BirthDto;
import app.response.common.BirthDtoSerializer;
import app.response.common.NameDto;
import app.response.common.NameDtoSerializer;
import app.response.common.SdpDateDto;
import app.response.common.SdpDateDtoSerializer;

import app.checks.w1_2;

import java.util.List;

import jr.BooleanSerializer;
import jr.GeneratedSerializer;
import jr.IntSerializer;
import jr.LongSerializer;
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
 * Serializer for TeamOfficialDto with sixteen optional elements. Index i, mask bit 1 << i, the
 * descriptor name order and childSerializers position i must stay aligned.
 */
public final class TeamOfficialDtoSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so the descriptor receives a non-null INSTANCE.
     */
    public static final TeamOfficialDtoSerializer INSTANCE = new TeamOfficialDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // 16 must equal the number of names below and the length of
        // TeamOfficialDto.childSerializers, whose slot 15 both serialize and deserialize use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.drametor.spl.spl_data.response.team.TeamOfficialDto",
                INSTANCE, 16
        );
        // Names follow index order: active is 0, currentTeam 8, stats 15.
        pluginGeneratedSerialDescriptor.j("active", true);
        pluginGeneratedSerialDescriptor.j("age", true);
        pluginGeneratedSerialDescriptor.j("altIds", true);
        pluginGeneratedSerialDescriptor.j("awards", true);
        pluginGeneratedSerialDescriptor.j("birth", true);
        pluginGeneratedSerialDescriptor.j("competitionDebut", true);
        pluginGeneratedSerialDescriptor.j("competitionDebutTeamId", true);
        pluginGeneratedSerialDescriptor.j("competitionSeasons", true);
        pluginGeneratedSerialDescriptor.j("currentTeam", true);
        pluginGeneratedSerialDescriptor.j("id", true);
        pluginGeneratedSerialDescriptor.j("joinedClub", true);
        pluginGeneratedSerialDescriptor.j("metadata", true);
        pluginGeneratedSerialDescriptor.j("name", true);
        pluginGeneratedSerialDescriptor.j("officialId", true);
        pluginGeneratedSerialDescriptor.j("role", true);
        pluginGeneratedSerialDescriptor.j("stats", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // jr.GeneratedSerializer
    public final void a() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = TeamOfficialDto.childSerializers;
        // Order must match the switch in deserialize. age uses StringSerializer and id
        // LongSerializer, while competitionDebutTeamId, competitionSeasons and officialId use
        // IntSerializer. Changing one means changing the cast, the local, the field type and the
        // serialize call together.
        return new KSerializer[]{
                me.a_2.X(BooleanSerializer.INSTANCE),
                me.a_2.X(StringSerializer.INSTANCE),
                me.a_2.X(AltIdsDtoSerializer.INSTANCE),
                me.a_2.X(c0_2.a),
                me.a_2.X(BirthDtoSerializer.INSTANCE),
                me.a_2.X(MatchDtoSerializer.INSTANCE),
                me.a_2.X(IntSerializer.INSTANCE),
                me.a_2.X(IntSerializer.INSTANCE),
                me.a_2.X(TeamDtoSerializer.INSTANCE),
                me.a_2.X(LongSerializer.INSTANCE),
                me.a_2.X(SdpDateDtoSerializer.INSTANCE),
                me.a_2.X(c0_2.a),
                me.a_2.X(NameDtoSerializer.INSTANCE),
                me.a_2.X(IntSerializer.INSTANCE),
                me.a_2.X(StringSerializer.INSTANCE),
                me.a_2.X(kSerializerArr[15])
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        w1_2.B("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.a(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = TeamOfficialDto.childSerializers;
        composite.u();
        // Bit i marks index i as read; bits run from 1 for active to 32768 for stats. Active and
        // stats alone give 1 | 32768 = 32769.
        int mask = 0;
        boolean reading = true;
        Boolean active = null;
        String age = null;
        AltIdsDto altIds = null;
        a0_2 awards = null;
        BirthDto birth = null;
        MatchDto competitionDebut = null;
        Integer competitionDebutTeamId = null;
        Integer competitionSeasons = null;
        TeamDto currentTeam = null;
        Long id = null;
        SdpDateDto joinedClub = null;
        a0_2 metadata = null;
        NameDto name = null;
        Integer officialId = null;
        String role = null;
        List stats = null;
        // Elements may come in any order or be missing; missing ones stay null, and a repeated
        // element sets the same bit again.
        while (reading) {
            int index = composite.F(pluginGeneratedSerialDescriptor);
            switch (index) {
                // -1 ends the loop. An index above 15 throws UnknownFieldException, so no partial
                // object is returned.
                case -1:
                    reading = false;
                    break;
                case 0:
                    active = (Boolean) composite.v(pluginGeneratedSerialDescriptor, 0, BooleanSerializer.INSTANCE, active);
                    mask |= 1;
                    break;
                case 1:
                    age = (String) composite.v(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, age);
                    mask |= 2;
                    break;
                case 2:
                    altIds = (AltIdsDto) composite.v(pluginGeneratedSerialDescriptor, 2, AltIdsDtoSerializer.INSTANCE, altIds);
                    mask |= 4;
                    break;
                case 3:
                    awards = (a0_2) composite.v(pluginGeneratedSerialDescriptor, 3, c0_2.a, awards);
                    mask |= 8;
                    break;
                case 4:
                    birth = (BirthDto) composite.v(pluginGeneratedSerialDescriptor, 4, BirthDtoSerializer.INSTANCE, birth);
                    mask |= 0x10;
                    break;
                case 5:
                    competitionDebut = (MatchDto) composite.v(pluginGeneratedSerialDescriptor, 5, MatchDtoSerializer.INSTANCE, competitionDebut);
                    mask |= 0x20;
                    break;
                case 6:
                    competitionDebutTeamId = (Integer) composite.v(pluginGeneratedSerialDescriptor, 6, IntSerializer.INSTANCE, competitionDebutTeamId);
                    mask |= 0x40;
                    break;
                case 7:
                    competitionSeasons = (Integer) composite.v(pluginGeneratedSerialDescriptor, 7, IntSerializer.INSTANCE, competitionSeasons);
                    mask |= 0x80;
                    break;
                case 8:
                    // currentTeam nests a full TeamDto, decoded with TeamDtoSerializer's own
                    // ten-element layout and mask.
                    currentTeam = (TeamDto) composite.v(pluginGeneratedSerialDescriptor, 8, TeamDtoSerializer.INSTANCE, currentTeam);
                    mask |= 0x100;
                    break;
                case 9:
                    id = (Long) composite.v(pluginGeneratedSerialDescriptor, 9, LongSerializer.INSTANCE, id);
                    mask |= 0x200;
                    break;
                case 10:
                    joinedClub = (SdpDateDto) composite.v(pluginGeneratedSerialDescriptor, 10, SdpDateDtoSerializer.INSTANCE, joinedClub);
                    mask |= 1024;
                    break;
                case 11:
                    metadata = (a0_2) composite.v(pluginGeneratedSerialDescriptor, 11, c0_2.a, metadata);
                    mask |= 2048;
                    break;
                case 12:
                    name = (NameDto) composite.v(pluginGeneratedSerialDescriptor, 12, NameDtoSerializer.INSTANCE, name);
                    mask |= 4096;
                    break;
                case 13:
                    officialId = (Integer) composite.v(pluginGeneratedSerialDescriptor, 13, IntSerializer.INSTANCE, officialId);
                    mask |= 8192;
                    break;
                case 14:
                    role = (String) composite.v(pluginGeneratedSerialDescriptor, 14, StringSerializer.INSTANCE, role);
                    mask |= 16384;
                    break;
                case 15:
                    // stats is the only element whose serializer comes from
                    // TeamOfficialDto.childSerializers; serialize reads the same slot 15.
                    stats = (List) composite.v(pluginGeneratedSerialDescriptor, 15, kSerializerArr[15], stats);
                    mask |= 32768;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.c(pluginGeneratedSerialDescriptor);
        // The constructor takes the mask plus all sixteen values in index order; argument order
        // must match the descriptor.
        TeamOfficialDto teamOfficialDto = new TeamOfficialDto(
                mask, active, age, altIds, awards, birth, competitionDebut, competitionDebutTeamId,
                competitionSeasons, currentTeam, id, joinedClub, metadata, name, officialId, role, stats
        );
        return teamOfficialDto;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TeamOfficialDto self = (TeamOfficialDto) obj;
        w1_2.B("encoder", encoder);
        w1_2.B("value", self);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.a(pluginGeneratedSerialDescriptor);
        TeamOfficialDtoCompanion teamOfficialDtoCompanion = TeamOfficialDto.Companion;
        // As in TeamDtoSerializer, each element is written only when its flag is set or its value
        // is non-null. Null elements are left out by default, and deserialize then leaves them
        // null.
        boolean forceActive = composite.k(pluginGeneratedSerialDescriptor);
        Boolean active = self.active;
        if (forceActive || active != null) {
            composite.o(pluginGeneratedSerialDescriptor, 0, BooleanSerializer.INSTANCE, active);
        }
        boolean forceAge = composite.k(pluginGeneratedSerialDescriptor);
        String age = self.age;
        if (forceAge || age != null) {
            composite.o(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, age);
        }
        boolean forceAltIds = composite.k(pluginGeneratedSerialDescriptor);
        AltIdsDto altIds = self.altIds;
        if (forceAltIds || altIds != null) {
            composite.o(pluginGeneratedSerialDescriptor, 2, AltIdsDtoSerializer.INSTANCE, altIds);
        }
        boolean forceAwards = composite.k(pluginGeneratedSerialDescriptor);
        a0_2 awards = self.awards;
        if (forceAwards || awards != null) {
            composite.o(pluginGeneratedSerialDescriptor, 3, c0_2.a, awards);
        }
        boolean forceBirth = composite.k(pluginGeneratedSerialDescriptor);
        BirthDto birth = self.birth;
        if (forceBirth || birth != null) {
            composite.o(pluginGeneratedSerialDescriptor, 4, BirthDtoSerializer.INSTANCE, birth);
        }
        boolean forceCompetitionDebut = composite.k(pluginGeneratedSerialDescriptor);
        MatchDto competitionDebut = self.competitionDebut;
        if (forceCompetitionDebut || competitionDebut != null) {
            composite.o(pluginGeneratedSerialDescriptor, 5, MatchDtoSerializer.INSTANCE, competitionDebut);
        }
        boolean forceCompetitionDebutTeamId = composite.k(pluginGeneratedSerialDescriptor);
        Integer competitionDebutTeamId = self.competitionDebutTeamId;
        if (forceCompetitionDebutTeamId || competitionDebutTeamId != null) {
            composite.o(pluginGeneratedSerialDescriptor, 6, IntSerializer.INSTANCE, competitionDebutTeamId);
        }
        boolean forceCompetitionSeasons = composite.k(pluginGeneratedSerialDescriptor);
        Integer competitionSeasons = self.competitionSeasons;
        if (forceCompetitionSeasons || competitionSeasons != null) {
            composite.o(pluginGeneratedSerialDescriptor, 7, IntSerializer.INSTANCE, competitionSeasons);
        }
        boolean forceCurrentTeam = composite.k(pluginGeneratedSerialDescriptor);
        TeamDto currentTeam = self.currentTeam;
        if (forceCurrentTeam || currentTeam != null) {
            composite.o(pluginGeneratedSerialDescriptor, 8, TeamDtoSerializer.INSTANCE, currentTeam);
        }
        boolean forceId = composite.k(pluginGeneratedSerialDescriptor);
        Long id = self.id;
        if (forceId || id != null) {
            composite.o(pluginGeneratedSerialDescriptor, 9, LongSerializer.INSTANCE, id);
        }
        boolean forceJoinedClub = composite.k(pluginGeneratedSerialDescriptor);
        SdpDateDto joinedClub = self.joinedClub;
        if (forceJoinedClub || joinedClub != null) {
            composite.o(pluginGeneratedSerialDescriptor, 10, SdpDateDtoSerializer.INSTANCE, joinedClub);
        }
        boolean forceMetadata = composite.k(pluginGeneratedSerialDescriptor);
        a0_2 metadata = self.metadata;
        if (forceMetadata || metadata != null) {
            composite.o(pluginGeneratedSerialDescriptor, 11, c0_2.a, metadata);
        }
        boolean forceName = composite.k(pluginGeneratedSerialDescriptor);
        NameDto name = self.name;
        if (forceName || name != null) {
            composite.o(pluginGeneratedSerialDescriptor, 12, NameDtoSerializer.INSTANCE, name);
        }
        boolean forceOfficialId = composite.k(pluginGeneratedSerialDescriptor);
        Integer officialId = self.officialId;
        if (forceOfficialId || officialId != null) {
            composite.o(pluginGeneratedSerialDescriptor, 13, IntSerializer.INSTANCE, officialId);
        }
        boolean forceRole = composite.k(pluginGeneratedSerialDescriptor);
        String role = self.role;
        if (forceRole || role != null) {
            composite.o(pluginGeneratedSerialDescriptor, 14, StringSerializer.INSTANCE, role);
        }
        boolean forceStats = composite.k(pluginGeneratedSerialDescriptor);
        List stats = self.stats;
        if (forceStats || stats != null) {
            composite.o(pluginGeneratedSerialDescriptor, 15, TeamOfficialDto.childSerializers[15], stats);
        }
        composite.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
