/*
 * Converts PageInfoDto to and from any kotlinx.serialization format, using one shared descriptor
 * that lists page, numPages, pageSize and numEntries at indices 0 to 3. This order matches the
 * PageInfoDto constructor parameters, not its field declarations. deserialize gathers the reported
 * elements, sets one bit per index seen, and passes the mask to the constructor. serialize writes
 * each number only when it is non-null or the encoder asks for defaults. Reordering any one of
 * descriptor, childSerializers, branches or bits without the others would swap values between
 * fields.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
public final class PageInfoDtoSerializer implements GeneratedSerializer {
    public static final PageInfoDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance must exist before the descriptor, because the descriptor is built with a
        // reference to it.
        final PageInfoDtoSerializer obj = new PageInfoDtoSerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.common.PageInfoDto", obj, 4);
        // Each element is added as optional, so a response that leaves a value out still decodes
        // and that value stays null.
        generatedDescriptor.addElement("page", true);
        generatedDescriptor.addElement("numPages", true);
        generatedDescriptor.addElement("pageSize", true);
        generatedDescriptor.addElement("numEntries", true);
        descriptor = generatedDescriptor;
    }

    public final void a() {
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Four nullable Int serializers, listed in descriptor index order.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        int decoding = 1;
        Integer page = null;
        Integer numPages = null;
        Integer pageSize = null;
        Integer numEntries = null;
        int bitMask = 0;
        // The loop ends when decodeElementIndex returns -1, the end-of-structure marker. Any index
        // other than 0 to 3 throws UnknownFieldException.
        while (decoding != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new kotlinx.serialization.UnknownFieldException(index);
                            }
                            // Index 3 is numEntries and sets bit 8. The previous value is passed
                            // in, so a repeated key is decoded with the earlier value at hand.
                            numEntries = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, numEntries);
                            bitMask |= 8;
                        } else {
                            // Index 2 is pageSize and sets bit 4. Example: input with only
                            // pageSize and page yields mask 5, and numPages and numEntries stay
                            // null.
                            pageSize = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, pageSize);
                            bitMask |= 4;
                        }
                    } else {
                        numPages = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, numPages);
                        bitMask |= 2;
                    }
                } else {
                    page = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, page);
                    bitMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        // endStructure closes the decoder's structure before the object is built from the finished
        // mask.
        compositeDecoder.endStructure(serialDescriptor);
        return new PageInfoDto(bitMask, page, numPages, pageSize, numEntries);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        PageInfoDto value = (PageInfoDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", value);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null value is omitted unless shouldEncodeElementDefault asks for defaults at that
        // index. A non-null value is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.page != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, value.page);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.numPages != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, value.numPages);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.pageSize != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.pageSize);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.numEntries != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.numEntries);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
