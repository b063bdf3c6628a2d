package app.response.common;

import app.checks.w1_2;

import jr.f0_2;
import jr.i1_2;
import jr.m0_2;

public final class PageInfoDtoSerializer implements f0_2 {
    public static final PageInfoDtoSerializer instance;
    public static final i1_2 descriptor;

    static {
        final PageInfoDtoSerializer obj = new PageInfoDtoSerializer();
        instance = obj;
        // The count 4 must equal the number of names added below. The order page, numPages,
        // pageSize, numEntries fixes indices 0 to 3, and it differs from the field declaration
        // order in PageInfoDto.
        i1_2 generatedDescriptor = new i1_2("com.drametor.spl.spl_data.response.common.PageInfoDto", obj, 4);
        generatedDescriptor.j("page", true);
        generatedDescriptor.j("numPages", true);
        generatedDescriptor.j("pageSize", true);
        generatedDescriptor.j("numEntries", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void a() {
    }

    @Override
    public final gr.b_2[] b() {
        // One entry per field in descriptor index order.
        return new gr.b_2[]{me.a_2.X(m0_2.a), me.a_2.X(m0_2.a), me.a_2.X(m0_2.a), me.a_2.X(m0_2.a)};
    }

    @Override
    public final Object c(ir.c_2 decoder) {
        w1_2.B("decoder", decoder);
        i1_2 serialDescriptor = descriptor;
        ir.a_2 compositeDecoder = decoder.a(serialDescriptor);
        compositeDecoder.u();
        int decoding = 1;
        Integer page = null;
        Integer numPages = null;
        Integer pageSize = null;
        Integer numEntries = null;
        int bitMask = 0;
        // Reading ends at index -1, and any index above 3 throws. Index i sets bit 1 << i, so page
        // and numEntries alone give mask 9.
        while (decoding != 0) {
            int index = compositeDecoder.F(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new gr.o_2(index);
                            }
                            // A repeated field replaces the earlier value.
                            numEntries = (Integer) compositeDecoder.v(serialDescriptor, 3, m0_2.a, numEntries);
                            bitMask |= 8;
                        } else {
                            pageSize = (Integer) compositeDecoder.v(serialDescriptor, 2, m0_2.a, pageSize);
                            bitMask |= 4;
                        }
                    } else {
                        numPages = (Integer) compositeDecoder.v(serialDescriptor, 1, m0_2.a, numPages);
                        bitMask |= 2;
                    }
                } else {
                    page = (Integer) compositeDecoder.v(serialDescriptor, 0, m0_2.a, page);
                    bitMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        compositeDecoder.c(serialDescriptor);
        // Arguments follow descriptor order, not the field declaration order in PageInfoDto.
        return new PageInfoDto(bitMask, page, numPages, pageSize, numEntries);
    }

    @Override
    public final void d(ir.d_2 encoder, Object obj) {
        PageInfoDto value = (PageInfoDto) obj;
        w1_2.B("encoder", encoder);
        w1_2.B("value", value);
        i1_2 serialDescriptor = descriptor;
        ir.b_2 compositeEncoder = encoder.a(serialDescriptor);
        // Null fields are skipped unless k on the descriptor returns true. Nothing checks that
        // page stays within numPages or that the counts are non-negative.
        if (compositeEncoder.k(serialDescriptor) || value.page != null) {
            compositeEncoder.o(serialDescriptor, 0, m0_2.a, value.page);
        }
        if (compositeEncoder.k(serialDescriptor) || value.numPages != null) {
            compositeEncoder.o(serialDescriptor, 1, m0_2.a, value.numPages);
        }
        if (compositeEncoder.k(serialDescriptor) || value.pageSize != null) {
            compositeEncoder.o(serialDescriptor, 2, m0_2.a, value.pageSize);
        }
        if (compositeEncoder.k(serialDescriptor) || value.numEntries != null) {
            compositeEncoder.o(serialDescriptor, 3, m0_2.a, value.numEntries);
        }
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public final hr.g_2 getDescriptor() {
        return descriptor;
    }
}
