/*
 * Reads and writes TeamsResponse with a two-element descriptor, pageInfo at index 0 and content at
 * index 1. deserialize collects both into locals with mask bits 1 and 2, and the TeamsResponse
 * constructor then throws if either bit is missing. serialize writes both elements
 * unconditionally, since neither has a default to skip.
 */
package app.team;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.content3.PageInfoMetadataDto;
import app.content3.PageInfoMetadataDtoSerializer;

public final class TeamsResponseSerializer
    implements GeneratedSerializer
{

    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final TeamsResponseSerializer INSTANCE = new TeamsResponseSerializer();

    public final void a()
    {
    }

    /**
     * Slot 0 is PageInfoMetadataDtoSerializer, not wrapped as nullable because pageInfo is
     * required; slot 1 reuses the TeamDto list serializer from TeamsResponse.childSerializers.
     */
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers()
    {
        kotlinx.serialization.KSerializer[] childSerializers = TeamsResponse.childSerializers;
        return (new kotlinx.serialization.KSerializer[] {
            PageInfoMetadataDtoSerializer.INSTANCE, childSerializers[1]
        });
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder)
    {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor descriptor = TeamsResponseSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        kotlinx.serialization.KSerializer[] childSerializers = TeamsResponse.childSerializers;
        compositeDecoder.decodeSequentially();
        PageInfoMetadataDto pageInfo = null;
        boolean decoding = true;
        List content = null;
        int mask = 0;
        while(decoding)
        {
            // -1 ends the object; any index other than 0 or 1 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch(index)
            {
            case -1:
                decoding = false;
                break;

            case 0:
                pageInfo = (PageInfoMetadataDto)compositeDecoder.decodeSerializableElement(descriptor, 0, PageInfoMetadataDtoSerializer.INSTANCE, pageInfo);
                mask |= 1;
                break;

            case 1:
                content = (List)compositeDecoder.decodeSerializableElement(descriptor, 1, childSerializers[1], content);
                mask |= 2;
                break;

            default:
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Example: input with only content leaves mask at 2, and the constructor raises the
        // missing-field error for pageInfo.
        return new TeamsResponse(mask, pageInfo, content);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj)
    {
        TeamsResponse value = (TeamsResponse)obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", value);
        PluginGeneratedSerialDescriptor descriptor = TeamsResponseSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        TeamsResponseCompanion companion = TeamsResponse.Companion;
        PageInfoMetadataDtoSerializer pageInfoSerializer = PageInfoMetadataDtoSerializer.INSTANCE;
        // There is no shouldEncodeElementDefault check here: both elements are always written, in
        // index order.
        compositeEncoder.encodeSerializableElement(descriptor, 0, pageInfoSerializer, value.pageInfo);
        compositeEncoder.encodeSerializableElement(descriptor, 1, TeamsResponse.childSerializers[1], value.content);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    /**
     * Runs after INSTANCE is assigned above, since static initializers run in source order.
     */
    static 
    {
        descriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.team.TeamsResponse", INSTANCE, 2);
        // false marks both elements required, matching the constructor's check that both mask bits
        // are set.
        descriptor.addElement("pageInfo", false);
        descriptor.addElement("content", false);
    }
}
