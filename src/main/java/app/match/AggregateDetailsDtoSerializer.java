/*
 * Converts AggregateDetailsDto to and from kotlinx.serialization formats through one shared
 * instance and a static descriptor of three optional, nullable elements: legs, selectedLegNumber
 * and winnerId. Decoding reads elements in any order, records each one seen as a bit in a mask and
 * passes the mask with the values to the AggregateDetailsDto constructor. Encoding writes an
 * element only when it is non-null or the format asks for defaults. The legs serializer comes from
 * AggregateDetailsDto.childSerializers, so that array must keep the descriptor's element order.
 */
package app.match;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AggregateDetailsDtoSerializer implements GeneratedSerializer {
    public static final AggregateDetailsDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Created first so the descriptor can refer to it; the 3 passed below must match the count
        // of addElement calls.
        AggregateDetailsDtoSerializer aggregateDetailsDtoSerializer = new AggregateDetailsDtoSerializer();
        INSTANCE = aggregateDetailsDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.match.AggregateDetailsDto", aggregateDetailsDtoSerializer, 3);
        // The true flag marks each element optional, so input may leave any of them out.
        pluginGeneratedSerialDescriptor.addElement("legs", true);
        pluginGeneratedSerialDescriptor.addElement("selectedLegNumber", true);
        pluginGeneratedSerialDescriptor.addElement("winnerId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final void a() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element order follows the descriptor: index 0 legs, 1 selectedLegNumber as Int, 2
        // winnerId as Long, each wrapped to accept null.
        KSerializer[] kSerializerArr = AggregateDetailsDto.childSerializers;
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kSerializerArr[0]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        KSerializer[] kSerializerArr;
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        kSerializerArr = AggregateDetailsDto.childSerializers;
        compositeDecoder.decodeSequentially();
        List legs = null;
        boolean reading = true;
        // Bit 1 marks legs, 2 selectedLegNumber, 4 winnerId; input holding only legs and winnerId
        // gives 1 | 4 = 5.
        int mask = 0;
        Integer selectedLegNumber = null;
        Long winnerId = null;
        while (reading) {
            // A return of -1 means no more elements; any index other than 0, 1 or 2 raises
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                legs = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], legs);
                mask |= 1;
            } else if (index == 1) {
                selectedLegNumber = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, selectedLegNumber);
                mask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                winnerId = (Long) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, winnerId);
                mask |= 4;
            }
        }
        // Must follow the loop so the decoder closes the structure before the object is built.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new AggregateDetailsDto(mask, legs, selectedLegNumber, winnerId);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AggregateDetailsDto aggregateDetailsDto = (AggregateDetailsDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", aggregateDetailsDto);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        AggregateDetailsDtoCompanion aggregateDetailsDtoCompanion = AggregateDetailsDto.Companion;
        // shouldEncodeElementDefault is true when the format is set to encode defaults; otherwise
        // a null legs is skipped and absent from output.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || aggregateDetailsDto.legs != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, AggregateDetailsDto.childSerializers[0], aggregateDetailsDto.legs);
        }
        // Same rule for selectedLegNumber and, below, winnerId, each with the serializer listed in
        // childSerializers.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || aggregateDetailsDto.selectedLegNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, aggregateDetailsDto.selectedLegNumber);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || aggregateDetailsDto.winnerId != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, aggregateDetailsDto.winnerId);
        }
        // Closes the structure opened by beginStructure; every element write must come before it.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the static descriptor shared by encode and decode, holding the element names and
        // indices used above.
        return descriptor;
    }
}
