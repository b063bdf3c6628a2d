/*
 * Converts NameDto to and from any kotlinx.serialization format, using one shared descriptor that
 * lists display, first, last and middle at indices 0 to 3. deserialize collects each element the
 * decoder reports, sets one bit per index seen, and builds the result through the NameDto
 * presence-mask constructor. serialize writes each part only when it is non-null or the encoder
 * asks for defaults. The descriptor order, childSerializers, the decode branches and the bit
 * values must all agree, or fields would land in the wrong slot.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
public final class NameDtoSerializer implements GeneratedSerializer {
    public static final NameDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serializer object comes first because the descriptor is constructed with a reference
        // to it.
        final NameDtoSerializer obj = new NameDtoSerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.common.NameDto", obj, 4);
        // Every element is marked optional, so input without a given part is accepted and that
        // part stays null.
        generatedDescriptor.addElement("display", true);
        generatedDescriptor.addElement("first", true);
        generatedDescriptor.addElement("last", true);
        generatedDescriptor.addElement("middle", true);
        descriptor = generatedDescriptor;
    }

    public final void a() {
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // There are four nullable String serializers, one per descriptor index, in the same order
        // as the elements.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        int decoding = 1;
        String display = null;
        String first = null;
        String last = null;
        String middle = null;
        int bitMask = 0;
        // decodeElementIndex returns -1 when the structure ends, which clears decoding and exits
        // the loop.
        while (decoding != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new kotlinx.serialization.UnknownFieldException(index);
                            }
                            // The branches test the index against 0, 1, 2 and 3 in turn, and only
                            // an index past 3 reaches the throw. Index 3 is middle and sets bit 8.
                            middle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, middle);
                            bitMask |= 8;
                        } else {
                            // Index 2 is last. As with the other parts, the earlier value is
                            // passed in so a repeated key sees it, and bit 4 records the part as
                            // present.
                            last = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, last);
                            bitMask |= 4;
                        }
                    } else {
                        first = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, first);
                        bitMask |= 2;
                    }
                } else {
                    display = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, display);
                    bitMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        // The decoder's structure is closed before the NameDto is built, so the mask is complete
        // when the constructor runs.
        compositeDecoder.endStructure(serialDescriptor);
        return new NameDto(bitMask, display, first, last, middle);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        NameDto value = (NameDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", value);
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null part is skipped unless shouldEncodeElementDefault returns true for that index. A
        // non-null part is written in every case.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.display != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.display);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.first != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.first);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.last != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.last);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.middle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.middle);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
