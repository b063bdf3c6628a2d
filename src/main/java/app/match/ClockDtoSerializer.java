package app.match;

public final class ClockDtoSerializer implements jr.f0_2 {
    public static final ClockDtoSerializer INSTANCE;

    public ClockDtoSerializer() {
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor takes this
        // instance. The order of the two names fixes index 0 for label and index 1 for secs.
        ClockDtoSerializer instance = new ClockDtoSerializer();
        INSTANCE = instance;
        jr.i1_2 serialDescriptor = new jr.i1_2("com.drametor.spl.spl_data.response.match.ClockDto", instance, 2);
        serialDescriptor.j("label", true);
        serialDescriptor.j("secs", true);
        descriptor = serialDescriptor;
    }

    public static final jr.i1_2 descriptor;

    @Override
    public void a() {
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public gr.b_2[] b() {
        // Slot order must match descriptor indexes: 0 for label, 1 for secs.
        return new gr.b_2[] {me.a_2.X(jr.t1_2.a), me.a_2.X(jr.e0_2.a)};
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.lang.Object c(@org.jetbrains.annotations.NotNull    ir.c_2 decoder) {
        gn.w1_2.B("decoder", decoder);
        jr.i1_2 descriptor = ClockDtoSerializer.descriptor;
        ir.a_2 composite = decoder.a(descriptor);
        composite.u();
        java.lang.String label = null;
        // pos stays 1 until an index of -1 arrives. The next pass then closes the input and builds
        // the result.
        int pos = 1;
        int mask = 0;

        int index;
        Float secs = null;
        while(true) {
            if(pos == 0) {
                composite.c(descriptor);
                return new ClockDto(mask, label, secs);
            }

            index = composite.F(descriptor);
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        // Any index other than -1, 0 or 1 throws.
                        throw new gr.o_2(index);
                    }

                    // Bit 1 << index marks a field read: secs sets 2 and label sets 1. A repeated
                    // key sets the same bit again, and the current value is passed in.
                    secs = (Float) composite.v(descriptor, 1, jr.e0_2.a, secs);
                    mask |= 2;
                } else {
                    label = (java.lang.String) composite.v(descriptor, 0, jr.t1_2.a, label);
                    mask |= 1;
                }
            } else {
                pos = 0;
            }
        }
    }

    @Override
    public void d(@org.jetbrains.annotations.NotNull    ir.d_2 encoder, @org.jetbrains.annotations.NotNull    java.lang.Object value) {
        ClockDto self = (ClockDto) value;
        gn.w1_2.B("encoder", encoder);
        gn.w1_2.B("value", self);
        jr.i1_2 descriptor = ClockDtoSerializer.descriptor;
        ir.b_2 composite = encoder.a(descriptor);
        boolean shouldEncode = composite.k(descriptor);
        // A null field is left out unless k returns true for this descriptor. k is asked again
        // before each field.
        if(shouldEncode || self.label != null) {
            composite.o(descriptor, 0, jr.t1_2.a, (Object) self.label);
        }

        shouldEncode = composite.k(descriptor);
        if(shouldEncode || self.secs != null) {
            composite.o(descriptor, 1, jr.e0_2.a, (Object) self.secs);
        }

        composite.c(descriptor);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public hr.g_2 getDescriptor() {
        return ClockDtoSerializer.descriptor;
    }


}
