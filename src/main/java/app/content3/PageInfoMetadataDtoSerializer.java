/*
 * Reads and writes PageInfoMetadataDto through kotlinx.serialization using a four-element
 * descriptor whose indices 0 to 3 are page, numPages, pageSize and numEntries, each a nullable
 * Int. deserialize walks the element indices the format reports, keeps the last decoded value per
 * field and sets mask bits 1, 2, 4 and 8 for the fields seen, then builds the DTO from that mask.
 * serialize emits each field in index order, skipping a null one unless the format asks for
 * defaults. Adding a field means updating the descriptor, both methods, childSerializers and the
 * DTO constructor together so indices and bits stay aligned.
 */
package app.content3;

import app.checks.ObjectHelpers;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PageInfoMetadataDtoSerializer implements GeneratedSerializer
{
    public static final PageInfoMetadataDtoSerializer INSTANCE = new PageInfoMetadataDtoSerializer();
    /**
     * Shared descriptor, set once in the static block; every element is marked optional, so inputs
     * may leave any of them out.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static
    {
        // The count 4 must match the addElement calls below, whose order defines the element
        // indices.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.common_data.response.PageInfoMetadataDto", INSTANCE, 4);
        pluginDescriptor.addElement("page", true);
        pluginDescriptor.addElement("numPages", true);
        pluginDescriptor.addElement("pageSize", true);
        pluginDescriptor.addElement("numEntries", true);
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
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Four nullable Int serializers, one per descriptor index, in the same order as the
        // elements.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        Object page = null;
        Object numPages = null;
        Object pageSize = null;
        Object numEntries = null;
        // Collects presence bits; input with only page and numEntries ends with mask 1|8 = 9.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // Index -1 signals the end of the structure; any other index selects the field the
            // next value belongs to, in whatever order the input lists them.
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed as the previous one, and if a key repeats the newly
                // decoded value replaces it.
                page = composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, page);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                numPages = composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, numPages);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                pageSize = composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, pageSize);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                numEntries = composite.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, numEntries);
                mask |= 8;
            } else {
                // An index outside 0..3 stops decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the DTO is constructed so the format can finish consuming
        // the object.
        composite.endStructure(serialDescriptor);
        return new PageInfoMetadataDto(mask, (Integer) page, (Integer) numPages, (Integer) pageSize, (Integer) numEntries);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value)
    {
        PageInfoMetadataDto pageInfoMetadataDto = (PageInfoMetadataDto) value;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", pageInfoMetadataDto);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // When the format does not request defaults, a null page is omitted rather than written as
        // null; a non-null one is always written.
        boolean forcePage = composite.shouldEncodeElementDefault(serialDescriptor, 0);
        Integer page = pageInfoMetadataDto.page;
        if (forcePage || page != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, page);
        }
        boolean forceNumPages = composite.shouldEncodeElementDefault(serialDescriptor, 1);
        Integer numPages = pageInfoMetadataDto.numPages;
        if (forceNumPages || numPages != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, numPages);
        }
        boolean forcePageSize = composite.shouldEncodeElementDefault(serialDescriptor, 2);
        Integer pageSize = pageInfoMetadataDto.pageSize;
        if (forcePageSize || pageSize != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, pageSize);
        }
        // numEntries follows the same rule as the last element, so fields always go out in index
        // order 0 to 3.
        boolean forceNumEntries = composite.shouldEncodeElementDefault(serialDescriptor, 3);
        Integer numEntries = pageInfoMetadataDto.numEntries;
        if (forceNumEntries || numEntries != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, numEntries);
        }
        composite.endStructure(serialDescriptor);
    }
}
