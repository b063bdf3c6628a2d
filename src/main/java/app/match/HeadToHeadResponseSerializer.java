package app.match;

import app.checks.w1_2;

import java.util.List;

public final class HeadToHeadResponseSerializer implements jr.f0_2 {
    public static final HeadToHeadResponseSerializer INSTANCE;
    public static final jr.i1_2 descriptor;

    /**
     * The same mask scheme applies here with four fields, so absent fields end up null in
     * HeadToHeadResponse.
     */
    @Override
    public final Object c(ir.c_2 decoder) {
        w1_2.B("decoder", decoder);
        jr.i1_2 serialDescriptor = descriptor;
        ir.a_2 compositeDecoder = decoder.a(serialDescriptor);
        gr.b_2[] childSerializers = HeadToHeadResponse.childSerializers;
        compositeDecoder.u();
        Integer matchesPlayed = null;
        Integer draws = null;
        List teamResults = null;
        MatchesResponse matchesResponse = null;
        // Bit n is set once the n-th field has been read.
        int mask = 0;
        int reading = 1;
        while (reading != 0) {
            int index = compositeDecoder.F(serialDescriptor);
            // An index of -1 ends the loop. Any index outside 0..3 throws gr.o_2 carrying that
            // index.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                matchesPlayed = (Integer) compositeDecoder.v(serialDescriptor, 0, jr.m0_2.a, matchesPlayed);
                mask |= 1;
            } else if (index == 1) {
                draws = (Integer) compositeDecoder.v(serialDescriptor, 1, jr.m0_2.a, draws);
                mask |= 2;
            } else if (index == 2) {
                teamResults = (List) compositeDecoder.v(serialDescriptor, 2, childSerializers[2], teamResults);
                mask |= 4;
            } else if (index != 3) {
                throw new gr.o_2(index);
            } else {
                // Index 3 has the serial name "fixtures" but is read into matchesResponse, so
                // renaming either side breaks the mapping.
                matchesResponse = (MatchesResponse) compositeDecoder.v(serialDescriptor, 3, MatchesResponseSerializer.INSTANCE, matchesResponse);
                mask |= 8;
            }
        }
        compositeDecoder.c(serialDescriptor);
        return new HeadToHeadResponse(mask, matchesPlayed, draws, teamResults, matchesResponse);
    }

    static {
        // INSTANCE is assigned first because the descriptor is built with this same instance. The
        // j calls fix indices 0..3, with "fixtures" last at index 3.
        HeadToHeadResponseSerializer headToHeadResponseSerializer = new HeadToHeadResponseSerializer();
        INSTANCE = headToHeadResponseSerializer;
        jr.i1_2 pluginGeneratedSerialDescriptor = new jr.i1_2("com.drametor.spl.spl_data.response.match.HeadToHeadResponse", headToHeadResponseSerializer, 4);
        pluginGeneratedSerialDescriptor.j("matchesPlayed", true);
        pluginGeneratedSerialDescriptor.j("draws", true);
        pluginGeneratedSerialDescriptor.j("teamResults", true);
        pluginGeneratedSerialDescriptor.j("fixtures", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final gr.b_2[] b() {
        gr.b_2[] childSerializers = HeadToHeadResponse.childSerializers;
        gr.b_2[] serializers = new gr.b_2[4];
        jr.m0_2 intSerializer = jr.m0_2.a;
        serializers[0] = me.a_2.X(intSerializer);
        serializers[1] = me.a_2.X(intSerializer);
        // Slot 2 comes from HeadToHeadResponse.childSerializers, and the other slots use
        // serializers named directly here.
        serializers[2] = me.a_2.X(childSerializers[2]);
        serializers[3] = me.a_2.X(MatchesResponseSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final void d(ir.d_2 encoder, Object obj) {
        HeadToHeadResponse headToHeadResponse = (HeadToHeadResponse) obj;
        w1_2.B("encoder", encoder);
        w1_2.B("value", headToHeadResponse);
        jr.i1_2 serialDescriptor = descriptor;
        ir.b_2 compositeEncoder = encoder.a(serialDescriptor);
        // A field is written when k returns true for this descriptor or the field is non-null.
        // Otherwise a null field is left out.
        if (compositeEncoder.k(serialDescriptor) || headToHeadResponse.matchesPlayed != null) {
            compositeEncoder.o(serialDescriptor, 0, jr.m0_2.a, headToHeadResponse.matchesPlayed);
        }
        if (compositeEncoder.k(serialDescriptor) || headToHeadResponse.draws != null) {
            compositeEncoder.o(serialDescriptor, 1, jr.m0_2.a, headToHeadResponse.draws);
        }
        if (compositeEncoder.k(serialDescriptor) || headToHeadResponse.teamResults != null) {
            compositeEncoder.o(serialDescriptor, 2, HeadToHeadResponse.childSerializers[2], headToHeadResponse.teamResults);
        }
        // The value for the "fixtures" key comes from the matches field, matching index 3 in the
        // decoder.
        if (compositeEncoder.k(serialDescriptor) || headToHeadResponse.matches != null) {
            compositeEncoder.o(serialDescriptor, 3, MatchesResponseSerializer.INSTANCE, headToHeadResponse.matches);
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
