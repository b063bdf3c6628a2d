package app.team;

import app.checks.w1_2;

import java.util.List;

import jr.f0_2;
import jr.i1_2;

import app.content3.PageInfoMetadataDto;
import app.content3.PageInfoMetadataDtoSerializer;

/**
 * Reads and writes TeamsResponse. Unlike TeamStaffResponse, both fields are required and have no
 * defaults.
 */
public final class TeamsResponseSerializer
    implements f0_2
{

    public static final i1_2 descriptor;
    public static final TeamsResponseSerializer INSTANCE = new TeamsResponseSerializer();

    @Override
    public final void a()
    {
    }

    @Override
    public final gr.b_2[] b()
    {
        gr.b_2[] childSerializers = TeamsResponse.childSerializers;
        return (new gr.b_2[] {
            PageInfoMetadataDtoSerializer.INSTANCE, childSerializers[1]
        });
    }

    @Override
    public final Object c(ir.c_2 decoder)
    {
        w1_2.B("decoder", decoder);
        i1_2 descriptor = TeamsResponseSerializer.descriptor;
        ir.a_2 compositeDecoder = decoder.a(descriptor);
        gr.b_2[] childSerializers = TeamsResponse.childSerializers;
        compositeDecoder.u();
        PageInfoMetadataDto pageInfo = null;
        boolean decoding = true;
        List content = null;
        int mask = 0;
        // An unknown index throws. A missing field is not caught in this loop; the TeamsResponse
        // constructor rejects it through the mask.
        while(decoding)
        {
            int index = compositeDecoder.F(descriptor);
            switch(index)
            {
            case -1:
                decoding = false;
                break;

            case 0:
                pageInfo = (PageInfoMetadataDto)compositeDecoder.C(descriptor, 0, PageInfoMetadataDtoSerializer.INSTANCE, pageInfo);
                mask |= 1;
                break;

            case 1:
                content = (List)compositeDecoder.C(descriptor, 1, childSerializers[1], content);
                mask |= 2;
                break;

            default:
                throw new gr.o_2(index);
            }
        }
        compositeDecoder.c(descriptor);
        return new TeamsResponse(mask, pageInfo, content);
    }

    @Override
    public final void d(ir.d_2 encoder, Object obj)
    {
        TeamsResponse value = (TeamsResponse)obj;
        w1_2.B("encoder", encoder);
        w1_2.B("value", value);
        i1_2 descriptor = TeamsResponseSerializer.descriptor;
        ir.b_2 compositeEncoder = encoder.a(descriptor);
        TeamsResponseCompanion companion = TeamsResponse.Companion;
        PageInfoMetadataDtoSerializer pageInfoSerializer = PageInfoMetadataDtoSerializer.INSTANCE;
        // Both fields are always written, with no default check, because neither is optional.
        d.a_2 elementEncoder = (d.a_2)compositeEncoder;
        elementEncoder.k0(descriptor, 0, pageInfoSerializer, value.pageInfo);
        elementEncoder.k0(descriptor, 1, TeamsResponse.childSerializers[1], value.content);
        compositeEncoder.c(descriptor);
    }

    @Override
    public final hr.g_2 getDescriptor()
    {
        return descriptor;
    }

    static 
    {
        // false marks both fields as required. The constructor checks the mask against exactly
        // this descriptor.
        descriptor = new i1_2("com.drametor.spl.spl_data.response.team.TeamsResponse", INSTANCE, 2);
        descriptor.j("pageInfo", false);
        descriptor.j("content", false);
    }
}
