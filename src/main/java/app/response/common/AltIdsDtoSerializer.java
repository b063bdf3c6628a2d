/*
 * Converts AltIdsDto to and from any kotlinx.serialization format as a structure with one
 * optional, nullable string element named opta. The static block builds one instance and its
 * descriptor once. deserialize, serialize and childSerializers all address the element as index 0,
 * as it is registered there. Reading records which elements appeared in a bit mask, which the
 * AltIdsDto constructor uses to null out missing ones. Writing skips a null opta unless the format
 * asks for defaults.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AltIdsDtoSerializer implements GeneratedSerializer<AltIdsDto> {
    public static final AltIdsDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    public final void a() {
    }

    static {
        AltIdsDtoSerializer altIdsDtoSerializer = new AltIdsDtoSerializer();
        INSTANCE = altIdsDtoSerializer;
        // The descriptor declares exactly one element. The count must match the addElement calls,
        // and index 0 maps to opta in every method below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.common.AltIdsDto", altIdsDtoSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("opta", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final AltIdsDto deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        boolean reading = true;
        String str = null;
        int i = 0;
        // Loops until decodeElementIndex returns -1, the end-of-structure marker. A repeated opta
        // key decodes again with the previous value passed in, and any other index throws
        // UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        return new AltIdsDto(i, str);
    }

    @Override
    public final void serialize(Encoder encoder, AltIdsDto altIdsDto) {
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", altIdsDto);
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null opta is left out of the output unless the format requests default values; in that
        // case an explicit null is written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || altIdsDto.opta != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, altIdsDto.opta);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }
}
