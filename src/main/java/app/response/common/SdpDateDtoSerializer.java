package app.response.common;

import app.checks.w1_2;

import jr.f0_2;
import jr.i1_2;
import jr.t1_2;
import jr.x_2;

public final class SdpDateDtoSerializer implements f0_2 {
    public static final SdpDateDtoSerializer instance;
    public static final i1_2 descriptor;

    static {
        final SdpDateDtoSerializer obj = new SdpDateDtoSerializer();
        instance = obj;
        // The count 2 must equal the number of names added below. label is index 0 and millis is
        // index 1.
        i1_2 generatedDescriptor = new i1_2("com.drametor.spl.spl_data.response.common.SdpDateDto", obj, 2);
        generatedDescriptor.j("label", true);
        generatedDescriptor.j("millis", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void a() {
    }

    @Override
    public final gr.b_2[] b() {
        // Slot order follows the descriptor: label first, then millis.
        return new gr.b_2[]{me.a_2.X(t1_2.a), me.a_2.X(x_2.a)};
    }

    @Override
    public final Object c(ir.c_2 decoder) {
        w1_2.B("decoder", decoder);
        i1_2 serialDescriptor = descriptor;
        ir.a_2 compositeDecoder = decoder.a(serialDescriptor);
        compositeDecoder.u();
        int decoding = 1;
        String label = null;
        Double millis = null;
        int bitMask = 0;
        // Reading ends at index -1, and any index above 1 throws. millis alone gives mask 2, so
        // label stays null.
        while (decoding != 0) {
            int index = compositeDecoder.F(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new gr.o_2(index);
                    }
                    // millis is decoded as a Double. A repeated key replaces the earlier value.
                    millis = (Double) compositeDecoder.v(serialDescriptor, 1, x_2.a, millis);
                    bitMask |= 2;
                } else {
                    label = (String) compositeDecoder.v(serialDescriptor, 0, t1_2.a, label);
                    bitMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        compositeDecoder.c(serialDescriptor);
        return new SdpDateDto(bitMask, label, millis);
    }

    @Override
    public final void d(ir.d_2 encoder, Object obj) {
        SdpDateDto value = (SdpDateDto) obj;
        w1_2.B("encoder", encoder);
        w1_2.B("value", value);
        i1_2 serialDescriptor = descriptor;
        ir.b_2 compositeEncoder = encoder.a(serialDescriptor);
        // Null fields are skipped unless k on the descriptor returns true, and a skipped field
        // decodes as null.
        if (compositeEncoder.k(serialDescriptor) || value.label != null) {
            compositeEncoder.o(serialDescriptor, 0, t1_2.a, value.label);
        }
        if (compositeEncoder.k(serialDescriptor) || value.millis != null) {
            compositeEncoder.o(serialDescriptor, 1, x_2.a, value.millis);
        }
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public final hr.g_2 getDescriptor() {
        return descriptor;
    }
}
