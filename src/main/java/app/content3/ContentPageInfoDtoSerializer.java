/*
 * Reads and writes ContentPageInfoDto values, whose only property is a nullable int pageSize,
 * through the kotlinx.serialization Encoder and Decoder interfaces. A static block creates the
 * single shared instance and then its descriptor, which names one optional element. deserialize
 * and serialize each open a structure with that descriptor, handle element 0 and close the
 * structure. While decoding, a bit mask records whether pageSize appeared and is passed to the
 * ContentPageInfoDto constructor along with the value.
 */
package app.content3;

import app.checks.ObjectHelpers;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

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

public final class ContentPageInfoDtoSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, set in the static block before descriptor is built from it.
     */
    public static final ContentPageInfoDtoSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
        // ContentPageInfoDto has no type parameters, so this is an empty array.
        return new KSerializer[0];
    }

    @Override
    public KSerializer[] childSerializers() {
        // One entry for the one element, the nullable int pageSize; its position matches element
        // index 0 in the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor descriptor = ContentPageInfoDtoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Its result is not consulted; elements are always read through the decodeElementIndex
        // loop below.
        composite.decodeSequentially();
        boolean isRunning = true;
        Integer pageSize = null;

        int bitMask = 0;
        while (isRunning) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    isRunning = false;
                    break;
                case 0:
                    bitMask |= 1;
                    // The previous pageSize is passed as the old value, and a repeated key
                    // replaces the earlier one.
                    pageSize = (Integer) composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, pageSize);
                    break;
                default:
                    // Any index other than -1 or 0 ends decoding with an exception, since the
                    // descriptor holds only element 0.
                    throw new UnknownFieldException(index);
            }
        }
        // Closed only after the loop has consumed every element.
        composite.endStructure(descriptor);
        // bitMask is 1 when pageSize appeared, even as null, and 0 when it was missing.
        return new ContentPageInfoDto(bitMask, pageSize);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ContentPageInfoDto contentPageInfoDto = (ContentPageInfoDto) value;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", contentPageInfoDto);
        PluginGeneratedSerialDescriptor descriptor = ContentPageInfoDtoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // pageSize is written when defaults are to be encoded or when it is set
        if (composite.shouldEncodeElementDefault(descriptor, 0) || contentPageInfoDto.pageSize != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, contentPageInfoDto.pageSize);
        }

        composite.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ContentPageInfoDtoSerializer serializer = new ContentPageInfoDtoSerializer();
        instance = serializer;
        // The element count 1 must match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.common_data.response.ContentPageInfoDto", serializer, 1);
        // true marks pageSize as optional, so input without it still decodes, leaving bitMask at 0
        // and pageSize null.
        serialDescriptor.addElement("pageSize", true);
        descriptor = serialDescriptor;
    }
}
