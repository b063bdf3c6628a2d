package app.match;

import app.checks.w1_2;

public final class ScoreDtoSerializer implements jr.f0_2 {
    public static final ScoreDtoSerializer INSTANCE;
    public static final jr.i1_2 descriptor;

    /**
     * awayScore is index 0 and homeScore is index 1. That order must stay the same in the
     * descriptor, the decoder, b() and the encoder.
     */
    @Override
    public final Object c(ir.c_2 decoder) {
        w1_2.B("decoder", decoder);
        jr.i1_2 serialDescriptor = descriptor;
        ir.a_2 compositeDecoder = decoder.a(serialDescriptor);
        compositeDecoder.u();
        Integer awayScore = null;
        Integer homeScore = null;
        // Bit n is set once the n-th field has been read.
        int mask = 0;
        int reading = 1;
        while (reading != 0) {
            // An index of -1 ends the loop, and any index other than 0 or 1 throws gr.o_2. The
            // mask ends within 0..3; for example, it is 2 when only homeScore was read.
            int index = compositeDecoder.F(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                awayScore = (Integer) compositeDecoder.v(serialDescriptor, 0, jr.m0_2.a, awayScore);
                mask |= 1;
            } else if (index != 1) {
                throw new gr.o_2(index);
            } else {
                homeScore = (Integer) compositeDecoder.v(serialDescriptor, 1, jr.m0_2.a, homeScore);
                mask |= 2;
            }
        }
        compositeDecoder.c(serialDescriptor);
        return new ScoreDto(mask, awayScore, homeScore);
    }

    static {
        // INSTANCE is assigned first because the descriptor is built with this same instance.
        ScoreDtoSerializer scoreDtoSerializer = new ScoreDtoSerializer();
        INSTANCE = scoreDtoSerializer;
        jr.i1_2 pluginGeneratedSerialDescriptor = new jr.i1_2("com.drametor.spl.spl_data.response.match.ScoreDto", scoreDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.j("awayScore", true);
        pluginGeneratedSerialDescriptor.j("homeScore", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final gr.b_2[] b() {
        // Both slots hold the same wrapped int serializer, listed in descriptor order: awayScore,
        // then homeScore.
        return new gr.b_2[]{me.a_2.X(jr.m0_2.a), me.a_2.X(jr.m0_2.a)};
    }

    @Override
    public final void d(ir.d_2 encoder, Object obj) {
        ScoreDto scoreDto = (ScoreDto) obj;
        w1_2.B("encoder", encoder);
        w1_2.B("value", scoreDto);
        jr.i1_2 serialDescriptor = descriptor;
        ir.b_2 compositeEncoder = encoder.a(serialDescriptor);
        // A score is written when k returns true or the score is non-null. Otherwise a null score
        // is left out.
        if (compositeEncoder.k(serialDescriptor) || scoreDto.awayScore != null) {
            compositeEncoder.o(serialDescriptor, 0, jr.m0_2.a, scoreDto.awayScore);
        }
        if (compositeEncoder.k(serialDescriptor) || scoreDto.homeScore != null) {
            compositeEncoder.o(serialDescriptor, 1, jr.m0_2.a, scoreDto.homeScore);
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
