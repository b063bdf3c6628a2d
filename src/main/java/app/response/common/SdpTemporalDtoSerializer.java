package app.response.common;

import app.checks.w1_2;

import jr.e0_2;
import jr.f0_2;
import jr.i1_2;
import jr.t1_2;

/**
 * Generated serializer for {@link SdpTemporalDto}.
 */
public final class SdpTemporalDtoSerializer implements f0_2 {
    public static final SdpTemporalDtoSerializer INSTANCE = new SdpTemporalDtoSerializer();
    public static final i1_2 descriptor;

    static {
        // The order of these four elements fixes indices 0 to 3. The serializer array and the
        // switch in c use the same indices, so reordering one means reordering all three.
        i1_2 generatedDescriptor = new i1_2("com.drametor.spl.spl_data.response.common.SdpTemporalDto", INSTANCE, 4);
        generatedDescriptor.j("completeness", true);
        generatedDescriptor.j("gmtOffset", true);
        generatedDescriptor.j("label", true);
        generatedDescriptor.j("millis", true);
        descriptor = generatedDescriptor;
    }

    public SdpTemporalDtoSerializer() {
        super();
    }

    @Override
    public final void a() {}

    @Override
    public final gr.b_2[] b() {
        // The slots must follow the descriptor order: completeness, gmtOffset, label, millis.
        gr.b_2[] serializers = new gr.b_2[4];
        e0_2 floatSerializer = e0_2.a;
        serializers[0] = me.a_2.X(floatSerializer);
        serializers[1] = me.a_2.X(floatSerializer);
        serializers[2] = me.a_2.X(t1_2.a);
        serializers[3] = me.a_2.X(jr.x_2.a);
        return serializers;
    }

    @Override
    public final Object c(ir.c_2 decoder) {
        w1_2.B("decoder", decoder);
        i1_2 descriptor = SdpTemporalDtoSerializer.descriptor;
        ir.a_2 composite = decoder.a(descriptor);
        composite.u();
        Float completeness = null;
        Float gmtOffset = null;
        String label = null;
        Double millis = null;
        // bit mask of the elements that were read
        int presentMask = 0;
        boolean reading = true;
        // The loop ends only on index -1. Any index outside 0 to 3 throws gr.o_2, so an element
        // the descriptor does not list stops decoding.
        while (reading) {
            int index = composite.F(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    completeness = (Float) composite.v(descriptor, 0, e0_2.a, completeness);
                    presentMask |= 1;
                    break;
                case 1:
                    gmtOffset = (Float) composite.v(descriptor, 1, e0_2.a, gmtOffset);
                    presentMask |= 2;
                    break;
                case 2:
                    label = (String) composite.v(descriptor, 2, t1_2.a, label);
                    presentMask |= 4;
                    break;
                case 3:
                    millis = (Double) composite.v(descriptor, 3, jr.x_2.a, millis);
                    presentMask |= 8;
                    break;
                default:
                    throw new gr.o_2(index);
            }
        }
        composite.c(descriptor);
        // Elements that were never read stay null. For example, if only label and millis arrive,
        // presentMask is 4 | 8 = 12.
        return new SdpTemporalDto(presentMask, completeness, gmtOffset, label, millis);
    }

    @Override
    public final void d(ir.d_2 encoder, Object value) {
        SdpTemporalDto dto = (SdpTemporalDto) value;
        w1_2.B("encoder", encoder);
        w1_2.B("value", dto);
        i1_2 descriptor = SdpTemporalDtoSerializer.descriptor;
        ir.b_2 composite = encoder.a(descriptor);
        // an element is written when defaults are encoded or it is set
        boolean encodeCompleteness = composite.k(descriptor);
        Float completeness = dto.completeness;
        if (encodeCompleteness || completeness != null) {
            composite.o(descriptor, 0, e0_2.a, completeness);
        }
        // The check runs again before each element. When it is true, a null value is still written
        // rather than skipped.
        boolean encodeGmtOffset = composite.k(descriptor);
        Float gmtOffset = dto.gmtOffset;
        if (encodeGmtOffset || gmtOffset != null) {
            composite.o(descriptor, 1, e0_2.a, gmtOffset);
        }
        boolean encodeLabel = composite.k(descriptor);
        String label = dto.label;
        if (encodeLabel || label != null) {
            composite.o(descriptor, 2, t1_2.a, label);
        }
        boolean encodeMillis = composite.k(descriptor);
        Double millis = dto.millis;
        if (encodeMillis || millis != null) {
            composite.o(descriptor, 3, jr.x_2.a, millis);
        }
        composite.c(descriptor);
    }

    @Override
    public final hr.g_2 getDescriptor() {
        return descriptor;
    }
}
