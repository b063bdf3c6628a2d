/*
 * Converts ContentResponse to and from kotlinx.serialization formats using a two-element
 * descriptor, pageInfo at index 0 and content at index 1. Decoding loops over the element indices
 * the format reports, records each seen element in a bit mask and passes that mask to the
 * ContentResponse constructor, so absent fields end up null. Encoding writes a field only when it
 * is non-null or the format asks for defaults. The element order here must match the mask bits in
 * ContentResponse and the slot used in ContentResponse.childSerializers.
 */
package app.content3;

import app.checks.ObjectHelpers;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ContentResponseSerializer implements GeneratedSerializer
{
    public static final ContentResponseSerializer INSTANCE = new ContentResponseSerializer();
    /**
     * Built once in the static block below; both elements are registered as optional, so input may
     * omit either.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static
    {
        // Element count 2 must equal the number of addElement calls that follow, and their order
        // fixes the indices used in deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.common_data.response.ContentResponse", INSTANCE, 2);
        pluginDescriptor.addElement("pageInfo", true);
        pluginDescriptor.addElement("content", true);
        descriptor = pluginDescriptor;
    }

    public final void a()
    {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        KSerializer[] serializers = ContentResponse.childSerializers;
        // Each child is wrapped as nullable to match the nullable decode and encode calls; index 1
        // reuses the list serializer from ContentResponse.childSerializers.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ContentPageInfoDtoSerializer.instance), BuiltinSerializersKt.getNullable(serializers[1])};
    }

    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = ContentResponse.childSerializers;
        composite.decodeSequentially();
        Object content = null;
        Object pageInfo = null;
        // Bit 1 marks pageInfo seen and bit 2 marks content seen; for input holding only content,
        // the loop ends with mask 2.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // Returns -1 when the structure has no more elements, which ends the loop; elements
            // may arrive in any order.
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed as the previous one and the returned value replaces
                // it, so if the key repeats the last one wins.
                pageInfo = composite.decodeNullableSerializableElement(serialDescriptor, 0, ContentPageInfoDtoSerializer.instance, pageInfo);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                content = composite.decodeNullableSerializableElement(serialDescriptor, 1, serializers[1], content);
                mask |= 2;
            } else {
                // Any index other than -1, 0 or 1 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed after the loop so the format can finish the object before the
        // result is built.
        composite.endStructure(serialDescriptor);
        return new ContentResponse(mask, (ContentPageInfoDto) pageInfo, (List) content);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value)
    {
        ContentResponse contentResponse = (ContentResponse) value;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", contentResponse);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // shouldEncodeElementDefault reports whether the format wants default-valued elements
        // written; when false, a null pageInfo is left out of the output entirely.
        boolean forcePageInfo = composite.shouldEncodeElementDefault(serialDescriptor, 0);
        ContentPageInfoDto pageInfo = contentResponse.pageInfo;
        if (forcePageInfo || pageInfo != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, ContentPageInfoDtoSerializer.instance, pageInfo);
        }
        boolean forceContent = composite.shouldEncodeElementDefault(serialDescriptor, 1);
        List content = contentResponse.content;
        if (forceContent || content != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, ContentResponse.childSerializers[1], content);
        }
        composite.endStructure(serialDescriptor);
    }
}
