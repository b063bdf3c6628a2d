/*
 * Converts PrisaNixGameWeeksResponse to and from kotlinx.serialization formats through one shared
 * instance and a two-element descriptor built at class load. deserialize collects prisaNix and the
 * game week list by index into a mask, then leaves the required-field check to the response
 * constructor. serialize always writes prisaNix and writes the list only when it is present or
 * when defaults are requested. The list's serializer comes from
 * PrisaNixGameWeeksResponse.childSerializers in every method.
 */
package app.prisanix;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Reads and writes PrisaNixGameWeeksResponse. prisaNix is required and gameweeks is optional.
 */
public final class PrisaNixGameWeeksResponseSerializer implements GeneratedSerializer {
    /**
     * Shared by every call; element 0 is prisaNix and element 1 is the list.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final PrisaNixGameWeeksResponseSerializer instance;

    static {
        // The descriptor receives this serializer and an element count of 2, which must match the
        // number of addElement calls.
        PrisaNixGameWeeksResponseSerializer prisaNixGameWeeksResponseSerializer = new PrisaNixGameWeeksResponseSerializer();
        instance = prisaNixGameWeeksResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.prisanix.PrisaNixGameWeeksResponse", prisaNixGameWeeksResponseSerializer, 2);
        // false marks prisaNix as required. The list's key is "gameweeks", all in lowercase.
        pluginGeneratedSerialDescriptor.addElement("prisaNix", false);
        pluginGeneratedSerialDescriptor.addElement("gameweeks", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 reuses the serializer held on PrisaNixGameWeeksResponse, so reading and
        // writing stay in step.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(PrisaNixDtoSerializer.instance), BuiltinSerializersKt.getNullable(PrisaNixGameWeeksResponse.childSerializers[1])};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The list serializer is read once from the response class, before decoding starts.
        KSerializer[] kSerializerArr = PrisaNixGameWeeksResponse.childSerializers;
        // Its result is discarded, so reading always goes through the index loop.
        composite.decodeSequentially();
        PrisaNixDto prisaNixDto = null;
        List list = null;
        // Bit 1 is prisaNix and bit 2 is gameweeks. If prisaNix is missing, bit 1 stays clear
        // and the response constructor rejects the input.
        int i = 0;
        boolean z = true;
        while (z) {
            // -1 (CompositeDecoder.DECODE_DONE) ends the loop; 0 and 1 are the descriptor indexes.
            int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // An explicit null still sets bit 1, so prisaNix can end up null.
                    prisaNixDto = (PrisaNixDto) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, PrisaNixDtoSerializer.instance, prisaNixDto);
                    i |= 1;
                } else if (index == 1) {
                    // A repeated key is decoded again and the new result replaces the stored list.
                    list = (List) composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], list);
                    i |= 2;
                } else {
                    // Any other index aborts with UnknownFieldException before a response is
                    // built.
                    throw new UnknownFieldException(index);
                }
            } else {
                z = false;
            }
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input holding only gameweeks gives i = 2, and the constructor throws a missing
        // field exception for prisaNix.
        return new PrisaNixGameWeeksResponse(i, prisaNixDto, list);
    }

    public final void a() {
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PrisaNixGameWeeksResponse prisaNixGameWeeksResponse = (PrisaNixGameWeeksResponse) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        // Both arguments are checked before any output starts.
        ObjectHelpers.checkParameterNotNull("value", prisaNixGameWeeksResponse);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        PrisaNixGameWeeksResponseCompanion companion = PrisaNixGameWeeksResponse.Companion;
        // prisaNix is always written, even when it is null.
        composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, PrisaNixDtoSerializer.instance, prisaNixGameWeeksResponse.prisaNix);
        // Example: a null list is left out unless the encoder asks for defaults, and reading that
        // output back sets gameWeeks to null again.
        if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || prisaNixGameWeeksResponse.gameWeeks != null) {
            composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, PrisaNixGameWeeksResponse.childSerializers[1], prisaNixGameWeeksResponse.gameWeeks);
        }
        composite.endStructure(pluginGeneratedSerialDescriptor);
    }
}
