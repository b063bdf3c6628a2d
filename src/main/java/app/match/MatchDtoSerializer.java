package app.match;

import app.response.common.AltIdsDto;
import app.response.common.AltIdsDtoSerializer;
import app.response.common.GroundDto;
import app.response.common.GroundDtoSerializer;
import app.response.common.SdpTemporalDto;
import app.response.common.SdpTemporalDtoSerializer;

public final class MatchDtoSerializer implements jr.f0_2 {
    public static final MatchDtoSerializer INSTANCE;

    public MatchDtoSerializer() {
    }

    static {
        MatchDtoSerializer instance = new MatchDtoSerializer();
        INSTANCE = instance;
        // Registers 29 names, whose order fixes indexes 0 to 28. The decode switch, the encode
        // order, the slots in b() and the mask bits all rely on this order.
        jr.i1_2 serialDescriptor = new jr.i1_2("com.drametor.spl.spl_data.response.match.MatchDto", instance, 29);
        serialDescriptor.j("aetWinnerId", true);
        serialDescriptor.j("aggregateDetails", true);
        serialDescriptor.j("altIds", true);
        serialDescriptor.j("attendance", true);
        serialDescriptor.j("behindClosedDoors", true);
        serialDescriptor.j("clock", true);
        serialDescriptor.j("events", true);
        serialDescriptor.j("extraTime", true);
        serialDescriptor.j("fixtureType", true);
        serialDescriptor.j("gameweek", true);
        serialDescriptor.j("goals", true);
        serialDescriptor.j("ground", true);
        serialDescriptor.j("group", true);
        serialDescriptor.j("halfTimeScore", true);
        serialDescriptor.j("id", true);
        serialDescriptor.j("kickoff", true);
        serialDescriptor.j("matchOfficials", true);
        serialDescriptor.j("metadata", true);
        serialDescriptor.j("neutralGround", true);
        serialDescriptor.j("outcome", true);
        serialDescriptor.j("penaltyShootouts", true);
        serialDescriptor.j("phase", true);
        serialDescriptor.j("provisionalKickoff", true);
        serialDescriptor.j("replay", true);
        serialDescriptor.j("shootout", true);
        serialDescriptor.j("source", true);
        serialDescriptor.j("status", true);
        serialDescriptor.j("teamLists", true);
        serialDescriptor.j("teams", true);
        descriptor = serialDescriptor;
    }

    public static final jr.i1_2 descriptor;

    @Override
    public void a() {
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public gr.b_2[] b() {
        gr.b_2[] matchSerializers = MatchDto.childSerializers;
        // Entry i must serve descriptor index i. The list fields at 6, 10, 16, 20, 27 and 28 take
        // MatchDto.childSerializers at the same index, so that table must keep those slots filled.
        gr.b_2[] result = new gr.b_2[] {me.a_2.X(jr.s0_2.a), me.a_2.X(AggregateDetailsDtoSerializer.INSTANCE), me.a_2.X(AltIdsDtoSerializer.INSTANCE), me.a_2.X(jr.e0_2.a), me.a_2.X(jr.g_2.a), me.a_2.X(ClockDtoSerializer.INSTANCE), me.a_2.X(matchSerializers[6]), me.a_2.X(jr.g_2.a), me.a_2.X(jr.t1_2.a), me.a_2.X(GameWeekDtoSerializer.INSTANCE), me.a_2.X(matchSerializers[10]), me.a_2.X(GroundDtoSerializer.INSTANCE), me.a_2.X(jr.t1_2.a), me.a_2.X(ScoreDtoSerializer.INSTANCE), me.a_2.X(jr.e0_2.a), me.a_2.X(SdpTemporalDtoSerializer.INSTANCE), me.a_2.X(matchSerializers[16]), me.a_2.X(kr.c0_2.a), me.a_2.X(jr.g_2.a), me.a_2.X(jr.t1_2.a), me.a_2.X(matchSerializers[20]), me.a_2.X(jr.t1_2.a), me.a_2.X(SdpTemporalDtoSerializer.INSTANCE), me.a_2.X(jr.g_2.a), me.a_2.X(jr.g_2.a), me.a_2.X(jr.t1_2.a), me.a_2.X(jr.t1_2.a), me.a_2.X(matchSerializers[27]), me.a_2.X(matchSerializers[28])};
        return result;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.lang.Object c(@org.jetbrains.annotations.NotNull    ir.c_2 decoder) {
        gn.w1_2.B("decoder", decoder);
        jr.i1_2 descriptor = MatchDtoSerializer.descriptor;
        ir.a_2 composite = decoder.a(descriptor);
        gr.b_2[] matchSerializers = MatchDto.childSerializers;
        composite.u();
        // mask gets bit i when index i is read, for example id at index 14 sets 1 << 14 = 16384.
        // An int can hold at most 32 such bits.
        int mask = 0;
        // Every field starts null, so a key missing from the input reaches the constructor as null
        // with its bit clear.
        java.lang.Long aetWinnerId = null;
        AggregateDetailsDto aggregateDetails = null;
        AltIdsDto altIds = null;
        Float attendance = null;
        Boolean behindClosedDoors = null;
        ClockDto clock = null;
        java.util.List events = null;
        Boolean extraTime = null;
        java.lang.String fixtureType = null;
        GameWeekDto gameWeek = null;
        java.util.List goals = null;
        GroundDto ground = null;
        java.lang.String group = null;
        ScoreDto halfTimeScore = null;
        Float id = null;
        SdpTemporalDto kickoff = null;
        java.util.List matchOfficials = null;
        kr.a0_2 metadata = null;
        Boolean neutralGround = null;
        java.lang.String outcome = null;
        java.util.List penaltyShootouts = null;
        java.lang.String phase = null;
        SdpTemporalDto provisionalKickoff = null;
        Boolean replay = null;
        Boolean shootout = null;
        java.lang.String source = null;
        java.lang.String status = null;
        java.util.List teamLists = null;
        java.util.List teams = null;
        // pos stays 1 until index -1 ends the inner loop. The outer loop then closes the input and
        // returns on its first pass.
        int pos = 1;

        while(true) {
            while(pos != 0) {
                int index = composite.F(descriptor);
                switch(index) {
                    case -1:
                        pos = 0;
                        break;
                    case 0:
                        // Each read passes in the current value. A repeated key sets the same bit
                        // again.
                        aetWinnerId = (java.lang.Long) composite.v(descriptor, 0, jr.s0_2.a, aetWinnerId);
                        mask |= 1;
                        break;
                    case 1:
                        aggregateDetails = (AggregateDetailsDto) composite.v(descriptor, 1, AggregateDetailsDtoSerializer.INSTANCE, aggregateDetails);
                        mask |= 2;
                        break;
                    case 2:
                        altIds = (AltIdsDto) composite.v(descriptor, 2, AltIdsDtoSerializer.INSTANCE, altIds);
                        mask |= 4;
                        break;
                    case 3:
                        attendance = (Float) composite.v(descriptor, 3, jr.e0_2.a, attendance);
                        mask |= 8;
                        break;
                    case 4:
                        behindClosedDoors = (Boolean) composite.v(descriptor, 4, jr.g_2.a, behindClosedDoors);
                        mask |= 16;
                        break;
                    case 5:
                        clock = (ClockDto) composite.v(descriptor, 5, ClockDtoSerializer.INSTANCE, clock);
                        mask |= 32;
                        break;
                    case 6:
                        // List fields are read with MatchDto.childSerializers at their own index,
                        // the same table that d uses when writing them.
                        events = (java.util.List) composite.v(descriptor, 6, matchSerializers[6], events);
                        mask |= 64;
                        break;
                    case 7:
                        extraTime = (Boolean) composite.v(descriptor, 7, jr.g_2.a, extraTime);
                        mask |= 128;
                        break;
                    case 8:
                        fixtureType = (java.lang.String) composite.v(descriptor, 8, jr.t1_2.a, fixtureType);
                        mask |= 256;
                        break;
                    case 9:
                        gameWeek = (GameWeekDto) composite.v(descriptor, 9, GameWeekDtoSerializer.INSTANCE, gameWeek);
                        mask |= 512;
                        break;
                    case 10:
                        goals = (java.util.List) composite.v(descriptor, 10, matchSerializers[10], goals);
                        mask |= 1024;
                        break;
                    case 11:
                        ground = (GroundDto) composite.v(descriptor, 11, GroundDtoSerializer.INSTANCE, ground);
                        mask |= 2048;
                        break;
                    case 12:
                        group = (java.lang.String) composite.v(descriptor, 12, jr.t1_2.a, group);
                        mask |= 4096;
                        break;
                    case 13:
                        halfTimeScore = (ScoreDto) composite.v(descriptor, 13, ScoreDtoSerializer.INSTANCE, halfTimeScore);
                        mask |= 8192;
                        break;
                    case 14:
                        // id is read into a Float with the same serializer as attendance and sets
                        // bit 1 << 14 = 16384.
                        id = (Float) composite.v(descriptor, 14, jr.e0_2.a, id);
                        mask |= 16384;
                        break;
                    case 15:
                        kickoff = (SdpTemporalDto) composite.v(descriptor, 15, SdpTemporalDtoSerializer.INSTANCE, kickoff);
                        mask |= 32768;
                        break;
                    case 16:
                        matchOfficials = (java.util.List) composite.v(descriptor, 16, matchSerializers[16], matchOfficials);
                        mask |= 65536;
                        break;
                    case 17:
                        // metadata is the only field typed kr.a0_2 and read with kr.c0_2.a. Its
                        // bit is 1 << 17 = 131072.
                        metadata = (kr.a0_2) composite.v(descriptor, 17, kr.c0_2.a, metadata);
                        mask |= 131072;
                        break;
                    case 18:
                        neutralGround = (Boolean) composite.v(descriptor, 18, jr.g_2.a, neutralGround);
                        mask |= 262144;
                        break;
                    case 19:
                        outcome = (java.lang.String) composite.v(descriptor, 19, jr.t1_2.a, outcome);
                        mask |= 524288;
                        break;
                    case 20:
                        penaltyShootouts = (java.util.List) composite.v(descriptor, 20, matchSerializers[20], penaltyShootouts);
                        mask |= 1048576;
                        break;
                    case 21:
                        phase = (java.lang.String) composite.v(descriptor, 21, jr.t1_2.a, phase);
                        mask |= 2097152;
                        break;
                    case 22:
                        provisionalKickoff = (SdpTemporalDto) composite.v(descriptor, 22, SdpTemporalDtoSerializer.INSTANCE, provisionalKickoff);
                        mask |= 4194304;
                        break;
                    case 23:
                        replay = (Boolean) composite.v(descriptor, 23, jr.g_2.a, replay);
                        mask |= 8388608;
                        break;
                    case 24:
                        shootout = (Boolean) composite.v(descriptor, 24, jr.g_2.a, shootout);
                        // Bit 24: 1 << 24 = 16777216.
                        mask |= 16777216;
                        break;
                    case 25:
                        source = (java.lang.String) composite.v(descriptor, 25, jr.t1_2.a, source);
                        mask |= 33554432;
                        break;
                    case 26:
                        status = (java.lang.String) composite.v(descriptor, 26, jr.t1_2.a, status);
                        mask |= 67108864;
                        break;
                    case 27:
                        teamLists = (java.util.List) composite.v(descriptor, 27, matchSerializers[27], teamLists);
                        mask |= 134217728;
                        break;
                    case 28:
                        teams = (java.util.List) composite.v(descriptor, 28, matchSerializers[28], teams);
                        // Index 28 sets the highest bit used, 1 << 28 = 268435456.
                        mask |= 268435456;
                        break;
                    default:
                        // Any index other than -1 or 0 to 28 throws. A name added to the
                        // descriptor without a matching case here fails on decode.
                        throw new gr.o_2(index);
                }
            }

            // c runs once, only after index -1 and before the result is built.
            composite.c(descriptor);
            // Arguments after the mask follow descriptor order 0 to 28, and so must any field
            // added later.
            return new MatchDto(mask, aetWinnerId, aggregateDetails, altIds, attendance, behindClosedDoors, clock, events, extraTime, fixtureType, gameWeek, goals, ground, group, halfTimeScore, id, kickoff, matchOfficials, metadata, neutralGround, outcome, penaltyShootouts, phase, provisionalKickoff, replay, shootout, source, status, teamLists, teams);
        }
    }

    @Override
    public void d(@org.jetbrains.annotations.NotNull    ir.d_2 encoder, @org.jetbrains.annotations.NotNull    java.lang.Object value) {
        MatchDto self = (MatchDto) value;
        gn.w1_2.B("encoder", encoder);
        gn.w1_2.B("value", self);
        jr.i1_2 descriptor = MatchDtoSerializer.descriptor;
        ir.b_2 composite = encoder.a(descriptor);
        MatchDtoCompanion companion = MatchDto.Companion;
        // Fields are written in index order 0 to 28. Each is written when k returns true or the
        // value is non-null; otherwise a null field is left out.
        boolean shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.aetWinnerId != null) {
            composite.o(descriptor, 0, jr.s0_2.a, (Object) self.aetWinnerId);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.aggregateDetails != null) {
            composite.o(descriptor, 1, AggregateDetailsDtoSerializer.INSTANCE, (Object) self.aggregateDetails);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.altIds != null) {
            composite.o(descriptor, 2, AltIdsDtoSerializer.INSTANCE, (Object) self.altIds);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.attendance != null) {
            composite.o(descriptor, 3, jr.e0_2.a, (Object) self.attendance);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.behindClosedDoors != null) {
            composite.o(descriptor, 4, jr.g_2.a, (Object) self.behindClosedDoors);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.clock != null) {
            composite.o(descriptor, 5, ClockDtoSerializer.INSTANCE, (Object) self.clock);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.events != null) {
            // Uses the same childSerializers slot as decoding, so both directions handle events
            // the same way.
            gr.b_2 eventsSerializer = MatchDto.childSerializers[6];
            composite.o(descriptor, 6, eventsSerializer, (Object) self.events);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.extraTime != null) {
            composite.o(descriptor, 7, jr.g_2.a, (Object) self.extraTime);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.fixtureType != null) {
            composite.o(descriptor, 8, jr.t1_2.a, (Object) self.fixtureType);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.gameWeek != null) {
            composite.o(descriptor, 9, GameWeekDtoSerializer.INSTANCE, (Object) self.gameWeek);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.goals != null) {
            // Slot 10 must match the one used when decoding goals.
            gr.b_2 goalsSerializer = MatchDto.childSerializers[10];
            composite.o(descriptor, 10, goalsSerializer, (Object) self.goals);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.ground != null) {
            composite.o(descriptor, 11, GroundDtoSerializer.INSTANCE, (Object) self.ground);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.group != null) {
            composite.o(descriptor, 12, jr.t1_2.a, (Object) self.group);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.halfTimeScore != null) {
            composite.o(descriptor, 13, ScoreDtoSerializer.INSTANCE, (Object) self.halfTimeScore);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.id != null) {
            composite.o(descriptor, 14, jr.e0_2.a, (Object) self.id);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.kickoff != null) {
            composite.o(descriptor, 15, SdpTemporalDtoSerializer.INSTANCE, (Object) self.kickoff);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.matchOfficials != null) {
            // Slot 16 must match the one used when decoding matchOfficials.
            gr.b_2 officialsSerializer = MatchDto.childSerializers[16];
            composite.o(descriptor, 16, officialsSerializer, (Object) self.matchOfficials);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.metadata != null) {
            composite.o(descriptor, 17, kr.c0_2.a, (Object) self.metadata);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.neutralGround != null) {
            composite.o(descriptor, 18, jr.g_2.a, (Object) self.neutralGround);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.outcome != null) {
            composite.o(descriptor, 19, jr.t1_2.a, (Object) self.outcome);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.penaltyShootouts != null) {
            // Slot 20 must match the one used when decoding penaltyShootouts.
            gr.b_2 shootoutsSerializer = MatchDto.childSerializers[20];
            composite.o(descriptor, 20, shootoutsSerializer, (Object) self.penaltyShootouts);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.phase != null) {
            composite.o(descriptor, 21, jr.t1_2.a, (Object) self.phase);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.provisionalKickoff != null) {
            composite.o(descriptor, 22, SdpTemporalDtoSerializer.INSTANCE, (Object) self.provisionalKickoff);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.replay != null) {
            composite.o(descriptor, 23, jr.g_2.a, (Object) self.replay);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.shootout != null) {
            composite.o(descriptor, 24, jr.g_2.a, (Object) self.shootout);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.source != null) {
            composite.o(descriptor, 25, jr.t1_2.a, (Object) self.source);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.status != null) {
            composite.o(descriptor, 26, jr.t1_2.a, (Object) self.status);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.teamLists != null) {
            // Slots 27 and 28 serve teamLists and teams in both directions.
            gr.b_2 teamListsSerializer = MatchDto.childSerializers[27];
            composite.o(descriptor, 27, teamListsSerializer, (Object) self.teamLists);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.teams != null) {
            gr.b_2 teamsSerializer = MatchDto.childSerializers[28];
            composite.o(descriptor, 28, teamsSerializer, (Object) self.teams);
        }

        // c runs after all 29 checks, even when every field was skipped.
        composite.c(descriptor);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public hr.g_2 getDescriptor() {
        return MatchDtoSerializer.descriptor;
    }
}
