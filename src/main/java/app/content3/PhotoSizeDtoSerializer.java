/*
 * Encodes and decodes PhotoSizeDto with kotlinx.serialization through a three-element descriptor:
 * width and height as nullable Int at indices 0 and 1, aspectRatio as nullable Float at index 2.
 * Decoding loops until the format reports no more elements, tracks which elements were seen in a
 * bit mask using 1, 2 and 4, and hands that mask to the PhotoSizeDto constructor. Encoding writes
 * each non-null field, or a null one when the format wants defaults, in index order. The
 * descriptor order, the decode branches, childSerializers and the constructor's mask bits must all
 * change together.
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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PhotoSizeDtoSerializer implements GeneratedSerializer
{
    public static final PhotoSizeDtoSerializer INSTANCE = new PhotoSizeDtoSerializer();
    /**
     * Set once by the static block and returned from getDescriptor; all three elements are
     * optional.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static
    {
        // Element count 3 must equal the number of addElement calls, whose order fixes indices 0
        // to 2.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.common_data.response.PhotoSizeDto", INSTANCE, 3);
        pluginDescriptor.addElement("width", true);
        pluginDescriptor.addElement("height", true);
        pluginDescriptor.addElement("aspectRatio", true);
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
        // Index 2 uses the Float serializer, so aspectRatio is read and written as a float, not an
        // int.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        Object width = null;
        Object height = null;
        Object aspectRatio = null;
        // Presence bits: input with only width and aspectRatio ends with mask 1|4 = 5, so height
        // stays null.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // -1 marks the end of the object and exits the loop; elements can be reported in any
            // order.
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                width = composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, width);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                height = composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, height);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                // Passing the current value as the previous one means a repeated aspectRatio key
                // is overwritten by the later value.
                aspectRatio = composite.decodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, aspectRatio);
                mask |= 4;
            } else {
                // Indices beyond 2 fail with UnknownFieldException rather than being skipped.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the DTO is returned.
        composite.endStructure(serialDescriptor);
        return new PhotoSizeDto(mask, (Integer) width, (Integer) height, (Float) aspectRatio);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value)
    {
        PhotoSizeDto photoSizeDto = (PhotoSizeDto) value;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", photoSizeDto);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null width is omitted unless the format asks for defaults to be encoded; non-null
        // values are always written.
        boolean forceWidth = composite.shouldEncodeElementDefault(serialDescriptor, 0);
        Integer width = photoSizeDto.width;
        if (forceWidth || width != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, width);
        }
        boolean forceHeight = composite.shouldEncodeElementDefault(serialDescriptor, 1);
        Integer height = photoSizeDto.height;
        if (forceHeight || height != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, height);
        }
        // aspectRatio follows the same rule and is written with FloatSerializer to match the
        // decoding side.
        boolean forceAspectRatio = composite.shouldEncodeElementDefault(serialDescriptor, 2);
        Float aspectRatio = photoSizeDto.aspectRatio;
        if (forceAspectRatio || aspectRatio != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, aspectRatio);
        }
        composite.endStructure(serialDescriptor);
    }
}
