package app.response.common;

import app.checks.w1_2;

import jr.e0_2;
import jr.f0_2;
import jr.i1_2;

public final class LocationDtoSerializer implements f0_2 {
    public static final LocationDtoSerializer instance;
    public static final i1_2 descriptor;

    static {
        // instance is assigned before the descriptor is built, because the descriptor is given the
        // serializer itself.
        final LocationDtoSerializer obj = new LocationDtoSerializer();
        instance = obj;
        // The count 3 must equal the number of names added below. The order of the j calls fixes
        // indices 0 to 2, which c, d and b all rely on.
        i1_2 generatedDescriptor = new i1_2("com.drametor.spl.spl_data.response.common.LocationDto", obj, 3);
        generatedDescriptor.j("altitude", true);
        generatedDescriptor.j("latitude", true);
        generatedDescriptor.j("longitude", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void a() {
    }

    @Override
    public final gr.b_2[] b() {
        // One entry per field, in descriptor index order: altitude, latitude, longitude.
        return new gr.b_2[]{me.a_2.X(e0_2.a), me.a_2.X(e0_2.a), me.a_2.X(e0_2.a)};
    }

    @Override
    public final Object c(ir.c_2 decoder) {
        w1_2.B("decoder", decoder);
        i1_2 serialDescriptor = descriptor;
        ir.a_2 compositeDecoder = decoder.a(serialDescriptor);
        compositeDecoder.u();
        int decoding = 1;
        Float altitude = null;
        Float latitude = null;
        Float longitude = null;
        int bitMask = 0;
        // The loop reads indices until it gets -1, and any index above 2 throws. Each index i sets
        // bit 1 << i, so altitude and longitude alone give mask 5.
        while (decoding != 0) {
            int index = compositeDecoder.F(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new gr.o_2(index);
                        }
                        // A repeated field overwrites the earlier value, and its bit is already
                        // set.
                        longitude = (Float) compositeDecoder.v(serialDescriptor, 2, e0_2.a, longitude);
                        bitMask |= 4;
                    } else {
                        latitude = (Float) compositeDecoder.v(serialDescriptor, 1, e0_2.a, latitude);
                        bitMask |= 2;
                    }
                } else {
                    altitude = (Float) compositeDecoder.v(serialDescriptor, 0, e0_2.a, altitude);
                    bitMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        compositeDecoder.c(serialDescriptor);
        return new LocationDto(bitMask, altitude, latitude, longitude);
    }

    @Override
    public final void d(ir.d_2 encoder, Object obj) {
        LocationDto value = (LocationDto) obj;
        w1_2.B("encoder", encoder);
        w1_2.B("value", value);
        i1_2 serialDescriptor = descriptor;
        ir.b_2 compositeEncoder = encoder.a(serialDescriptor);
        // A null field is written only when k on the descriptor returns true. Otherwise it is left
        // out and decodes back to null.
        if (compositeEncoder.k(serialDescriptor) || value.altitude != null) {
            compositeEncoder.o(serialDescriptor, 0, e0_2.a, value.altitude);
        }
        if (compositeEncoder.k(serialDescriptor) || value.latitude != null) {
            compositeEncoder.o(serialDescriptor, 1, e0_2.a, value.latitude);
        }
        if (compositeEncoder.k(serialDescriptor) || value.longitude != null) {
            compositeEncoder.o(serialDescriptor, 2, e0_2.a, value.longitude);
        }
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public final hr.g_2 getDescriptor() {
        return descriptor;
    }
}
