package app.player.dto;

import app.response.common.AltIdsDto;
import app.response.common.AltIdsDtoSerializer;
import app.response.common.BirthDto;
import app.response.common.BirthDtoSerializer;
import app.response.common.CountryDto;
import app.response.common.CountryDtoSerializer;
import app.response.common.NameDto;
import app.response.common.NameDtoSerializer;
import app.response.common.SdpDateDto;
import app.response.common.SdpDateDtoSerializer;
import app.checks.w1_2;
import gr.o_2;
import jr.e0_2;
import jr.f0_2;
import jr.i1_2;
import jr.m0_2;
import jr.t1_2;
import kr.a0_2;
import kr.c0_2;
import app.team.TeamDto;
import app.team.TeamDtoSerializer;

/**
 * Reads and writes PlayerDto as 29 optional fields. Element index i means the same field in the
 * descriptor, in b(), in c() and in d().
 */
public final class PlayerDtoSerializer implements f0_2 {
    public static final PlayerDtoSerializer INSTANCE;
    public static final i1_2 descriptor;

    static {
        INSTANCE = new PlayerDtoSerializer();
        // 29 is the element count, which must equal the number of j(...) calls below and the
        // length of the array from b().
        final i1_2 pluginGeneratedSerialDescriptor = new i1_2("com.drametor.spl.spl_data.response.player.PlayerDto", INSTANCE, 29);
        // The second argument marks the element optional, so a missing key leaves the field null
        // instead of failing the decode. Every field here is optional.
        pluginGeneratedSerialDescriptor.j("active", true);
        pluginGeneratedSerialDescriptor.j("age", true);
        pluginGeneratedSerialDescriptor.j("altIds", true);
        pluginGeneratedSerialDescriptor.j("appearances", true);
        pluginGeneratedSerialDescriptor.j("assists", true);
        pluginGeneratedSerialDescriptor.j("awards", true);
        pluginGeneratedSerialDescriptor.j("birth", true);
        pluginGeneratedSerialDescriptor.j("cleanSheets", true);
        pluginGeneratedSerialDescriptor.j("currentTeam", true);
        pluginGeneratedSerialDescriptor.j("debut", true);
        pluginGeneratedSerialDescriptor.j("goals", true);
        pluginGeneratedSerialDescriptor.j("goalsConceded", true);
        pluginGeneratedSerialDescriptor.j("height", true);
        // Both id and playerId are handled as Float elements, unlike the Integer counters.
        pluginGeneratedSerialDescriptor.j("id", true);
        pluginGeneratedSerialDescriptor.j("info", true);
        pluginGeneratedSerialDescriptor.j("joinDate", true);
        pluginGeneratedSerialDescriptor.j("keyPasses", true);
        pluginGeneratedSerialDescriptor.j("latestPosition", true);
        pluginGeneratedSerialDescriptor.j("leaveDate", true);
        pluginGeneratedSerialDescriptor.j("metadata", true);
        pluginGeneratedSerialDescriptor.j("name", true);
        pluginGeneratedSerialDescriptor.j("nationalTeam", true);
        pluginGeneratedSerialDescriptor.j("playerId", true);
        pluginGeneratedSerialDescriptor.j("previousTeam", true);
        pluginGeneratedSerialDescriptor.j("saves", true);
        pluginGeneratedSerialDescriptor.j("shots", true);
        pluginGeneratedSerialDescriptor.j("tackles", true);
        pluginGeneratedSerialDescriptor.j("teamHistory", true);
        pluginGeneratedSerialDescriptor.j("weight", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a() {
    }

    @Override
    public final gr.b_2[] b() {
        // Position i must hold the serializer for element i; the order mirrors the j(...) calls.
        // Reordering either list without the other mixes up fields.
        return new gr.b_2[] { me.a_2.X(jr.g_2.a), me.a_2.X(t1_2.a), me.a_2.X(AltIdsDtoSerializer.INSTANCE), me.a_2.X(m0_2.a), me.a_2.X(m0_2.a), me.a_2.X(c0_2.a), me.a_2.X(BirthDtoSerializer.INSTANCE), me.a_2.X(m0_2.a), me.a_2.X(TeamDtoSerializer.INSTANCE), me.a_2.X(SdpDateDtoSerializer.INSTANCE), me.a_2.X(m0_2.a), me.a_2.X(m0_2.a), me.a_2.X(m0_2.a), me.a_2.X(e0_2.a), me.a_2.X(ScreenStateSerializer.INSTANCE), me.a_2.X(SdpDateDtoSerializer.INSTANCE), me.a_2.X(m0_2.a), me.a_2.X(t1_2.a), me.a_2.X(SdpDateDtoSerializer.INSTANCE), me.a_2.X(c0_2.a), me.a_2.X(NameDtoSerializer.INSTANCE), me.a_2.X(CountryDtoSerializer.INSTANCE), me.a_2.X(e0_2.a), me.a_2.X(TeamDtoSerializer.INSTANCE), me.a_2.X(m0_2.a), me.a_2.X(m0_2.a), me.a_2.X(m0_2.a), me.a_2.X(PlayerHistoryDtoSerializer.INSTANCE), me.a_2.X(m0_2.a) };
    }

    @Override
    public final Object c(final ir.c_2 decoder) {
        w1_2.B("decoder", decoder);
        final i1_2 descriptor = PlayerDtoSerializer.descriptor;
        final ir.a_2 compositeDecoder = decoder.a(descriptor);
        compositeDecoder.u();
        // one bit per field that was read
        int bit = 0;
        Integer height = null;
        Integer saves = null;
        Integer tackles = null;
        Float id = null;
        ScreenState info = null;
        Integer keyPasses = null;
        Integer shots = null;
        Integer appearances = null;
        Integer assists = null;
        Integer goalsConceded = null;
        Integer goals = null;
        a0_2 awards = null;
        BirthDto birth = null;
        Integer cleanSheets = null;
        SdpDateDto debut = null;
        String age = null;
        AltIdsDto altIds = null;
        Boolean active = null;
        String latestPosition = null;
        TeamDto currentTeam = null;
        SdpDateDto leaveDate = null;
        SdpDateDto joinDate = null;
        a0_2 metadata = null;
        NameDto name = null;
        CountryDto nationalTeam = null;
        TeamDto previousTeam = null;
        PlayerHistoryDto teamHistory = null;
        Integer weight = null;
        boolean reading = true;
        Float playerId = null;
        while (reading) {
            // Returns the index of the next element in the input, or -1 once the object ends.
            final int index = compositeDecoder.F(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    // The previous value is passed in, so a key that appears twice is read again
                    // and the later result kept.
                    active = (Boolean)compositeDecoder.v(descriptor, 0, jr.g_2.a, active);
                    bit |= 0x1;
                    continue;
                }
                case 1: {
                    age = (String)compositeDecoder.v(descriptor, 1, t1_2.a, age);
                    bit |= 0x2;
                    continue;
                }
                case 2: {
                    altIds = (AltIdsDto)compositeDecoder.v(descriptor, 2, AltIdsDtoSerializer.INSTANCE, altIds);
                    bit |= 0x4;
                    continue;
                }
                case 3: {
                    appearances = (Integer)compositeDecoder.v(descriptor, 3, m0_2.a, appearances);
                    bit |= 0x8;
                    continue;
                }
                case 4: {
                    assists = (Integer)compositeDecoder.v(descriptor, 4, m0_2.a, assists);
                    bit |= 0x10;
                    continue;
                }
                case 5: {
                    awards = (a0_2)compositeDecoder.v(descriptor, 5, c0_2.a, awards);
                    bit |= 0x20;
                    continue;
                }
                case 6: {
                    birth = (BirthDto)compositeDecoder.v(descriptor, 6, BirthDtoSerializer.INSTANCE, birth);
                    bit |= 0x40;
                    continue;
                }
                case 7: {
                    cleanSheets = (Integer)compositeDecoder.v(descriptor, 7, m0_2.a, cleanSheets);
                    bit |= 0x80;
                    continue;
                }
                case 8: {
                    currentTeam = (TeamDto)compositeDecoder.v(descriptor, 8, TeamDtoSerializer.INSTANCE, currentTeam);
                    bit |= 0x100;
                    continue;
                }
                case 9: {
                    debut = (SdpDateDto)compositeDecoder.v(descriptor, 9, SdpDateDtoSerializer.INSTANCE, debut);
                    bit |= 0x200;
                    continue;
                }
                case 10: {
                    goals = (Integer)compositeDecoder.v(descriptor, 10, m0_2.a, goals);
                    bit |= 0x400;
                    continue;
                }
                case 11: {
                    goalsConceded = (Integer)compositeDecoder.v(descriptor, 11, m0_2.a, goalsConceded);
                    bit |= 0x800;
                    continue;
                }
                case 12: {
                    height = (Integer)compositeDecoder.v(descriptor, 12, m0_2.a, height);
                    bit |= 0x1000;
                    continue;
                }
                case 13: {
                    id = (Float)compositeDecoder.v(descriptor, 13, e0_2.a, id);
                    bit |= 0x2000;
                    continue;
                }
                case 14: {
                    info = (ScreenState)compositeDecoder.v(descriptor, 14, ScreenStateSerializer.INSTANCE, info);
                    bit |= 0x4000;
                    continue;
                }
                case 15: {
                    joinDate = (SdpDateDto)compositeDecoder.v(descriptor, 15, SdpDateDtoSerializer.INSTANCE, joinDate);
                    bit |= 0x8000;
                    continue;
                }
                case 16: {
                    keyPasses = (Integer)compositeDecoder.v(descriptor, 16, m0_2.a, keyPasses);
                    bit |= 0x10000;
                    continue;
                }
                case 17: {
                    latestPosition = (String)compositeDecoder.v(descriptor, 17, t1_2.a, latestPosition);
                    bit |= 0x20000;
                    continue;
                }
                case 18: {
                    leaveDate = (SdpDateDto)compositeDecoder.v(descriptor, 18, SdpDateDtoSerializer.INSTANCE, leaveDate);
                    bit |= 0x40000;
                    continue;
                }
                case 19: {
                    metadata = (a0_2)compositeDecoder.v(descriptor, 19, c0_2.a, metadata);
                    bit |= 0x80000;
                    continue;
                }
                case 20: {
                    name = (NameDto)compositeDecoder.v(descriptor, 20, NameDtoSerializer.INSTANCE, name);
                    bit |= 0x100000;
                    continue;
                }
                case 21: {
                    nationalTeam = (CountryDto)compositeDecoder.v(descriptor, 21, CountryDtoSerializer.INSTANCE, nationalTeam);
                    bit |= 0x200000;
                    continue;
                }
                case 22: {
                    playerId = (Float)compositeDecoder.v(descriptor, 22, e0_2.a, playerId);
                    bit |= 0x400000;
                    continue;
                }
                case 23: {
                    previousTeam = (TeamDto)compositeDecoder.v(descriptor, 23, TeamDtoSerializer.INSTANCE, previousTeam);
                    bit |= 0x800000;
                    continue;
                }
                case 24: {
                    saves = (Integer)compositeDecoder.v(descriptor, 24, m0_2.a, saves);
                    bit |= 0x1000000;
                    continue;
                }
                case 25: {
                    shots = (Integer)compositeDecoder.v(descriptor, 25, m0_2.a, shots);
                    bit |= 0x2000000;
                    continue;
                }
                case 26: {
                    tackles = (Integer)compositeDecoder.v(descriptor, 26, m0_2.a, tackles);
                    bit |= 0x4000000;
                    continue;
                }
                case 27: {
                    teamHistory = (PlayerHistoryDto)compositeDecoder.v(descriptor, 27, PlayerHistoryDtoSerializer.INSTANCE, teamHistory);
                    bit |= 0x8000000;
                    continue;
                }
                case 28: {
                    weight = (Integer)compositeDecoder.v(descriptor, 28, m0_2.a, weight);
                    bit |= 0x10000000;
                    continue;
                }
                default: {
                    // Any index outside 0..28 cannot be mapped to a field and fails the whole
                    // decode.
                    throw new o_2(index);
                }
            }
        }
        // Must close the structure after the loop and before the object is built.
        compositeDecoder.c(descriptor);
        // The mask comes first, then the fields in descriptor order; this order must match the
        // PlayerDto constructor.
        return new PlayerDto(bit, active, age, altIds, appearances, assists, awards, birth, cleanSheets, currentTeam, debut, goals, goalsConceded, height, id, info, joinDate, keyPasses, latestPosition, leaveDate, metadata, name, nationalTeam, playerId, previousTeam, saves, shots, tackles, teamHistory, weight);
    }

    @Override
    public final void d(final ir.d_2 encoder, final Object o) {
        final PlayerDto playerDto = (PlayerDto)o;
        w1_2.B("encoder", encoder);
        w1_2.B("value", playerDto);
        final i1_2 descriptor = PlayerDtoSerializer.descriptor;
        final ir.b_2 compositeEncoder = encoder.a(descriptor);
        // Null fields are left out unless k(descriptor) asks for every element. Decoding an
        // omitted field yields null again because each element is optional.
        if (compositeEncoder.k(descriptor) || playerDto.active != null) {
            compositeEncoder.o(descriptor, 0, jr.g_2.a, playerDto.active);
        }
        if (compositeEncoder.k(descriptor) || playerDto.age != null) {
            compositeEncoder.o(descriptor, 1, t1_2.a, playerDto.age);
        }
        if (compositeEncoder.k(descriptor) || playerDto.altIds != null) {
            compositeEncoder.o(descriptor, 2, AltIdsDtoSerializer.INSTANCE, playerDto.altIds);
        }
        if (compositeEncoder.k(descriptor) || playerDto.appearances != null) {
            compositeEncoder.o(descriptor, 3, m0_2.a, playerDto.appearances);
        }
        if (compositeEncoder.k(descriptor) || playerDto.assists != null) {
            compositeEncoder.o(descriptor, 4, m0_2.a, playerDto.assists);
        }
        if (compositeEncoder.k(descriptor) || playerDto.awards != null) {
            compositeEncoder.o(descriptor, 5, c0_2.a, playerDto.awards);
        }
        if (compositeEncoder.k(descriptor) || playerDto.birth != null) {
            compositeEncoder.o(descriptor, 6, BirthDtoSerializer.INSTANCE, playerDto.birth);
        }
        if (compositeEncoder.k(descriptor) || playerDto.cleanSheets != null) {
            compositeEncoder.o(descriptor, 7, m0_2.a, playerDto.cleanSheets);
        }
        if (compositeEncoder.k(descriptor) || playerDto.currentTeam != null) {
            compositeEncoder.o(descriptor, 8, TeamDtoSerializer.INSTANCE, playerDto.currentTeam);
        }
        if (compositeEncoder.k(descriptor) || playerDto.debut != null) {
            compositeEncoder.o(descriptor, 9, SdpDateDtoSerializer.INSTANCE, playerDto.debut);
        }
        if (compositeEncoder.k(descriptor) || playerDto.goals != null) {
            compositeEncoder.o(descriptor, 10, m0_2.a, playerDto.goals);
        }
        if (compositeEncoder.k(descriptor) || playerDto.goalsConceded != null) {
            compositeEncoder.o(descriptor, 11, m0_2.a, playerDto.goalsConceded);
        }
        if (compositeEncoder.k(descriptor) || playerDto.height != null) {
            compositeEncoder.o(descriptor, 12, m0_2.a, playerDto.height);
        }
        if (compositeEncoder.k(descriptor) || playerDto.id != null) {
            compositeEncoder.o(descriptor, 13, e0_2.a, playerDto.id);
        }
        if (compositeEncoder.k(descriptor) || playerDto.info != null) {
            compositeEncoder.o(descriptor, 14, ScreenStateSerializer.INSTANCE, playerDto.info);
        }
        if (compositeEncoder.k(descriptor) || playerDto.joinDate != null) {
            compositeEncoder.o(descriptor, 15, SdpDateDtoSerializer.INSTANCE, playerDto.joinDate);
        }
        if (compositeEncoder.k(descriptor) || playerDto.keyPasses != null) {
            compositeEncoder.o(descriptor, 16, m0_2.a, playerDto.keyPasses);
        }
        if (compositeEncoder.k(descriptor) || playerDto.latestPosition != null) {
            compositeEncoder.o(descriptor, 17, t1_2.a, playerDto.latestPosition);
        }
        if (compositeEncoder.k(descriptor) || playerDto.leaveDate != null) {
            compositeEncoder.o(descriptor, 18, SdpDateDtoSerializer.INSTANCE, playerDto.leaveDate);
        }
        if (compositeEncoder.k(descriptor) || playerDto.metadata != null) {
            compositeEncoder.o(descriptor, 19, c0_2.a, playerDto.metadata);
        }
        if (compositeEncoder.k(descriptor) || playerDto.name != null) {
            compositeEncoder.o(descriptor, 20, NameDtoSerializer.INSTANCE, playerDto.name);
        }
        if (compositeEncoder.k(descriptor) || playerDto.nationalTeam != null) {
            compositeEncoder.o(descriptor, 21, CountryDtoSerializer.INSTANCE, playerDto.nationalTeam);
        }
        if (compositeEncoder.k(descriptor) || playerDto.playerId != null) {
            compositeEncoder.o(descriptor, 22, e0_2.a, playerDto.playerId);
        }
        if (compositeEncoder.k(descriptor) || playerDto.previousTeam != null) {
            compositeEncoder.o(descriptor, 23, TeamDtoSerializer.INSTANCE, playerDto.previousTeam);
        }
        if (compositeEncoder.k(descriptor) || playerDto.saves != null) {
            compositeEncoder.o(descriptor, 24, m0_2.a, playerDto.saves);
        }
        if (compositeEncoder.k(descriptor) || playerDto.shots != null) {
            compositeEncoder.o(descriptor, 25, m0_2.a, playerDto.shots);
        }
        if (compositeEncoder.k(descriptor) || playerDto.tackles != null) {
            compositeEncoder.o(descriptor, 26, m0_2.a, playerDto.tackles);
        }
        if (compositeEncoder.k(descriptor) || playerDto.teamHistory != null) {
            compositeEncoder.o(descriptor, 27, PlayerHistoryDtoSerializer.INSTANCE, playerDto.teamHistory);
        }
        if (compositeEncoder.k(descriptor) || playerDto.weight != null) {
            compositeEncoder.o(descriptor, 28, m0_2.a, playerDto.weight);
        }
        // Closes the structure only after all 29 elements have been handled, in index order.
        compositeEncoder.c(descriptor);
    }

    /**
     * The same descriptor serves both decoding and encoding, so both sides agree on names and
     * indices.
     */
    @Override
    public final hr.g_2 getDescriptor() {
        return PlayerDtoSerializer.descriptor;
    }
}
