package app.match;

import app.checks.w1_2;

import java.util.List;

public final class PlayerHistoryTeamSeasonDtoSerializer implements jr.f0_2 {
    public static final PlayerHistoryTeamSeasonDtoSerializer INSTANCE;
    public static final jr.i1_2 descriptor;

    /**
     * Fields may arrive in any order. Each one read sets its bit in mask, so the constructor keeps
     * only fields that were actually read and leaves the rest null.
     */
    @Override
    public final Object c(ir.c_2 decoder) {
        w1_2.B("decoder", decoder);
        jr.i1_2 serialDescriptor = descriptor;
        ir.a_2 compositeDecoder = decoder.a(serialDescriptor);
        gr.b_2[] childSerializers = PlayerHistoryTeamSeasonDto.childSerializers;
        compositeDecoder.u();
        Integer appearances = null;
        Integer appearancesAsSub = null;
        List competitions = null;
        Integer goalsScored = null;
        Long seasonId = null;
        String seasonName = null;
        // Bit n is set once the n-th field has been read.
        int mask = 0;
        int reading = 1;
        // A repeated index only sets the same bit again, so mask always stays within 0..63.
        while (reading != 0) {
            int index = compositeDecoder.F(serialDescriptor);
            // An index of -1 ends the loop. Any index outside 0..5 throws gr.o_2 carrying that
            // index.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                appearances = (Integer) compositeDecoder.v(serialDescriptor, 0, jr.m0_2.a, appearances);
                mask |= 1;
            } else if (index == 1) {
                appearancesAsSub = (Integer) compositeDecoder.v(serialDescriptor, 1, jr.m0_2.a, appearancesAsSub);
                mask |= 2;
            } else if (index == 2) {
                // Slot 2 is the only non-null entry in childSerializers, so only the competitions
                // list takes its serializer from that array.
                competitions = (List) compositeDecoder.v(serialDescriptor, 2, childSerializers[2], competitions);
                mask |= 4;
            } else if (index == 3) {
                goalsScored = (Integer) compositeDecoder.v(serialDescriptor, 3, jr.m0_2.a, goalsScored);
                mask |= 8;
            } else if (index == 4) {
                seasonId = (Long) compositeDecoder.v(serialDescriptor, 4, jr.s0_2.a, seasonId);
                mask |= 16;
            } else if (index != 5) {
                throw new gr.o_2(index);
            } else {
                seasonName = (String) compositeDecoder.v(serialDescriptor, 5, jr.t1_2.a, seasonName);
                mask |= 32;
            }
        }
        compositeDecoder.c(serialDescriptor);
        return new PlayerHistoryTeamSeasonDto(mask, appearances, appearancesAsSub, competitions, goalsScored, seasonId, seasonName);
    }

    static {
        // INSTANCE is assigned first because the descriptor is built with this same instance. The
        // j calls must stay in field order 0..5, because the decode branches, the b() slots and
        // the encoder indices all rely on that order.
        PlayerHistoryTeamSeasonDtoSerializer playerHistoryTeamSeasonDtoSerializer = new PlayerHistoryTeamSeasonDtoSerializer();
        INSTANCE = playerHistoryTeamSeasonDtoSerializer;
        jr.i1_2 pluginGeneratedSerialDescriptor = new jr.i1_2("com.drametor.spl.spl_data.response.match.PlayerHistoryTeamSeasonDto", playerHistoryTeamSeasonDtoSerializer, 6);
        pluginGeneratedSerialDescriptor.j("appearances", true);
        pluginGeneratedSerialDescriptor.j("appearancesAsSub", true);
        pluginGeneratedSerialDescriptor.j("competitions", true);
        pluginGeneratedSerialDescriptor.j("goalsScored", true);
        pluginGeneratedSerialDescriptor.j("seasonId", true);
        pluginGeneratedSerialDescriptor.j("seasonName", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final gr.b_2[] b() {
        gr.b_2[] childSerializers = PlayerHistoryTeamSeasonDto.childSerializers;
        // Slot positions follow the descriptor's field order, and every slot is wrapped by
        // me.a_2.X.
        gr.b_2[] serializers = new gr.b_2[6];
        jr.m0_2 intSerializer = jr.m0_2.a;
        serializers[0] = me.a_2.X(intSerializer);
        serializers[1] = me.a_2.X(intSerializer);
        serializers[2] = me.a_2.X(childSerializers[2]);
        serializers[3] = me.a_2.X(intSerializer);
        serializers[4] = me.a_2.X(jr.s0_2.a);
        serializers[5] = me.a_2.X(jr.t1_2.a);
        return serializers;
    }

    @Override
    public final void d(ir.d_2 encoder, Object obj) {
        PlayerHistoryTeamSeasonDto playerHistoryTeamSeasonDto = (PlayerHistoryTeamSeasonDto) obj;
        w1_2.B("encoder", encoder);
        w1_2.B("value", playerHistoryTeamSeasonDto);
        jr.i1_2 serialDescriptor = descriptor;
        ir.b_2 compositeEncoder = encoder.a(serialDescriptor);
        // A field is written when k returns true for this descriptor or the field is non-null.
        // Otherwise a null field is left out, which the decoder turns back into null.
        if (compositeEncoder.k(serialDescriptor) || playerHistoryTeamSeasonDto.appearances != null) {
            compositeEncoder.o(serialDescriptor, 0, jr.m0_2.a, playerHistoryTeamSeasonDto.appearances);
        }
        if (compositeEncoder.k(serialDescriptor) || playerHistoryTeamSeasonDto.appearancesAsSub != null) {
            compositeEncoder.o(serialDescriptor, 1, jr.m0_2.a, playerHistoryTeamSeasonDto.appearancesAsSub);
        }
        if (compositeEncoder.k(serialDescriptor) || playerHistoryTeamSeasonDto.competitions != null) {
            compositeEncoder.o(serialDescriptor, 2, PlayerHistoryTeamSeasonDto.childSerializers[2], playerHistoryTeamSeasonDto.competitions);
        }
        if (compositeEncoder.k(serialDescriptor) || playerHistoryTeamSeasonDto.goalsScored != null) {
            compositeEncoder.o(serialDescriptor, 3, jr.m0_2.a, playerHistoryTeamSeasonDto.goalsScored);
        }
        if (compositeEncoder.k(serialDescriptor) || playerHistoryTeamSeasonDto.seasonId != null) {
            compositeEncoder.o(serialDescriptor, 4, jr.s0_2.a, playerHistoryTeamSeasonDto.seasonId);
        }
        if (compositeEncoder.k(serialDescriptor) || playerHistoryTeamSeasonDto.seasonName != null) {
            compositeEncoder.o(serialDescriptor, 5, jr.t1_2.a, playerHistoryTeamSeasonDto.seasonName);
        }
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public final void a() {
    }

    @Override
    public final hr.g_2 getDescriptor() {
        return descriptor;
    }
}
