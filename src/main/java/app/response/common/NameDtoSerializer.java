package app.response.common;

import app.checks.w1_2;

import jr.f0_2;
import jr.i1_2;
import jr.t1_2;

public final class NameDtoSerializer implements f0_2 {
    public static final NameDtoSerializer instance;
    public static final i1_2 descriptor;

    static {
        final NameDtoSerializer obj = new NameDtoSerializer();
        instance = obj;
        // The count 4 must equal the number of names added below. Their order sets indices 0 to 3,
        // which c, d and b all share.
        i1_2 generatedDescriptor = new i1_2("com.drametor.spl.spl_data.response.common.NameDto", obj, 4);
        generatedDescriptor.j("display", true);
        generatedDescriptor.j("first", true);
        generatedDescriptor.j("last", true);
        generatedDescriptor.j("middle", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void a() {
    }

    @Override
    public final gr.b_2[] b() {
        // One entry per field in descriptor index order, display through middle.
        return new gr.b_2[]{me.a_2.X(t1_2.a), me.a_2.X(t1_2.a), me.a_2.X(t1_2.a), me.a_2.X(t1_2.a)};
    }

    @Override
    public final Object c(ir.c_2 decoder) {
        w1_2.B("decoder", decoder);
        i1_2 serialDescriptor = descriptor;
        ir.a_2 compositeDecoder = decoder.a(serialDescriptor);
        compositeDecoder.u();
        int decoding = 1;
        String display = null;
        String first = null;
        String last = null;
        String middle = null;
        int bitMask = 0;
        // Reading stops at index -1, and any index above 3 throws. Index i sets bit 1 << i, so
        // first and middle alone give mask 10.
        while (decoding != 0) {
            int index = compositeDecoder.F(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new gr.o_2(index);
                            }
                            // If a field appears twice, the later value replaces the earlier one.
                            middle = (String) compositeDecoder.v(serialDescriptor, 3, t1_2.a, middle);
                            bitMask |= 8;
                        } else {
                            last = (String) compositeDecoder.v(serialDescriptor, 2, t1_2.a, last);
                            bitMask |= 4;
                        }
                    } else {
                        first = (String) compositeDecoder.v(serialDescriptor, 1, t1_2.a, first);
                        bitMask |= 2;
                    }
                } else {
                    display = (String) compositeDecoder.v(serialDescriptor, 0, t1_2.a, display);
                    bitMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        compositeDecoder.c(serialDescriptor);
        // The argument order must match NameDto's constructor: display, first, last, middle.
        return new NameDto(bitMask, display, first, last, middle);
    }

    @Override
    public final void d(ir.d_2 encoder, Object obj) {
        NameDto value = (NameDto) obj;
        w1_2.B("encoder", encoder);
        w1_2.B("value", value);
        i1_2 serialDescriptor = descriptor;
        ir.b_2 compositeEncoder = encoder.a(serialDescriptor);
        // Fields are written in index order. A null one is skipped unless k on the descriptor
        // returns true, and a skipped field decodes as null.
        if (compositeEncoder.k(serialDescriptor) || value.display != null) {
            compositeEncoder.o(serialDescriptor, 0, t1_2.a, value.display);
        }
        if (compositeEncoder.k(serialDescriptor) || value.first != null) {
            compositeEncoder.o(serialDescriptor, 1, t1_2.a, value.first);
        }
        if (compositeEncoder.k(serialDescriptor) || value.last != null) {
            compositeEncoder.o(serialDescriptor, 2, t1_2.a, value.last);
        }
        if (compositeEncoder.k(serialDescriptor) || value.middle != null) {
            compositeEncoder.o(serialDescriptor, 3, t1_2.a, value.middle);
        }
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public final hr.g_2 getDescriptor() {
        return descriptor;
    }
}
