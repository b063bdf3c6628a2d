/*
 * Converts StandingsResponse to and from a kotlinx.serialization format through a five-element
 * descriptor, whose indices 0 to 4 stand for prisaNix, dynamicallyGenerated, live, tables and
 * timestamp. deserialize reads elements in whatever order the decoder reports them and records
 * each one in a bit mask. It then passes the values and the mask to the StandingsResponse mask
 * constructor. serialize writes each non-null field, and writes a null one only when the encoder
 * asks for default values. The tables element always goes through
 * StandingsResponse.childSerializers[3], so it depends on StandingsResponse's static block having
 * run.
 */
package app.standings;

import app.prisanix.PrisaNixDto;
import app.prisanix.PrisaNixDtoSerializer;
import app.response.common.SdpTimeDto;
import app.response.common.SdpTimeDtoSerializer;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StandingsResponseSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the static block below
     * hands it to the descriptor.
     */
    public static final StandingsResponseSerializer INSTANCE = new StandingsResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    public final void a() {
    }

    static {
        // The element count of 5 must match the number of addElement calls. Passing true marks
        // each element optional, so input may leave any of them out. The order of the calls fixes
        // the indices that deserialize and serialize switch on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.standings.StandingsResponse", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("prisaNix", true);
        pluginGeneratedSerialDescriptor.addElement("dynamicallyGenerated", true);
        pluginGeneratedSerialDescriptor.addElement("live", true);
        pluginGeneratedSerialDescriptor.addElement("tables", true);
        pluginGeneratedSerialDescriptor.addElement("timestamp", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = StandingsResponse.childSerializers;
        // One nullable serializer per element, in descriptor index order. Slot 3 wraps the list
        // serializer taken from StandingsResponse.childSerializers.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(PrisaNixDtoSerializer.instance), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kSerializerArr[3]), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(SdpTimeDtoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] kSerializerArr = StandingsResponse.childSerializers;
        compositeDecoderBeginStructure.decodeSequentially();
        // Bit mask of the elements that were read.
        int i = 0;
        // Each local starts as null, so an element missing from the input stays null and its bit
        // stays clear.
        PrisaNixDto prisaNixDto = null;
        Boolean bool = null;
        Boolean bool2 = null;
        List list = null;
        SdpTimeDto sdpTimeDto = null;
        boolean decoding = true;
        while (decoding) {
            // An index of -1 ends the loop. Indices 0 to 4 are decoded, and any other index
            // reaches the UnknownFieldException below.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                decoding = false;
            } else if (iDecodeElementIndex == 0) {
                // If the same element appears twice, the later value replaces the earlier one and
                // its bit is simply set again.
                prisaNixDto = (PrisaNixDto) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, PrisaNixDtoSerializer.instance, prisaNixDto);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                bool = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, bool);
                i |= 2;
            } else if (iDecodeElementIndex == 2) {
                bool2 = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, bool2);
                i |= 4;
            } else if (iDecodeElementIndex == 3) {
                // Example: input that carries only live and tables leaves the mask at 4 | 8 = 12,
                // so the constructor keeps just those two values.
                list = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, kSerializerArr[3], list);
                i |= 8;
            } else {
                if (iDecodeElementIndex != 4) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                sdpTimeDto = (SdpTimeDto) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, SdpTimeDtoSerializer.INSTANCE, sdpTimeDto);
                i |= 16;
            }
        }
        // The structure is closed before the object is built, so the object is created only after
        // the whole element has been consumed.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new StandingsResponse(i, prisaNixDto, bool, bool2, list, sdpTimeDto);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StandingsResponse standingsResponse = (StandingsResponse) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", standingsResponse);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        StandingsResponseCompanion companion = StandingsResponse.Companion;
        // A null field is skipped unless shouldEncodeElementDefault reports that the format wants
        // defaults written, in which case an explicit null is encoded. A non-null field is always
        // written.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || standingsResponse.prisaNix != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, PrisaNixDtoSerializer.instance, standingsResponse.prisaNix);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || standingsResponse.dynamicallyGenerated != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, standingsResponse.dynamicallyGenerated);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || standingsResponse.live != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, standingsResponse.live);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || standingsResponse.tables != null) {
            // Uses the same childSerializers slot as deserialize, so a list written here can be
            // read back by it.
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StandingsResponse.childSerializers[3], standingsResponse.tables);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || standingsResponse.timestamp != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, SdpTimeDtoSerializer.INSTANCE, standingsResponse.timestamp);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
