/*
 * Converts ClubDto to and from any kotlinx.serialization format by walking a fixed descriptor of
 * twelve optional elements, one per ClubDto field in the same order. Decoding opens a structure
 * and reads element indices until the decoder reports the end. Each element is decoded into a
 * local and sets its bit in a presence mask, and the mask and the locals then go to ClubDto's mask
 * constructor, which nulls whatever was not seen. Encoding writes, in index order, each field that
 * is non-null, or every field when the encoder asks for defaults. The element positions, the mask
 * bits and ClubDto.childSerializers slot 11 must stay in step.
 */
package app.team;

import app.checks.ObjectHelpers;
import app.response.common.AltIdsDto;
import app.response.common.AltIdsDtoSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class ClubDtoSerializer implements GeneratedSerializer {
    /**
     * Has no instance fields. ClubDtoCompanion.serializer returns this object, and the descriptor
     * refers back to it.
     */
    public static final ClubDtoSerializer INSTANCE = new ClubDtoSerializer();
    /**
     * Built once in the static block below and shared by getDescriptor, deserialize and serialize.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The capacity of 12 matches the twelve addElement calls and the twelve ClubDto fields.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.team.ClubDto", INSTANCE, 12);
        // The true argument marks each element optional, so input that lacks it still decodes. The
        // order of these calls fixes each element's index, from 0 for abbr to 11 for teams, and
        // the switch in deserialize and the checks in serialize rely on those indices.
        pluginGeneratedSerialDescriptor.addElement("abbr", true);
        pluginGeneratedSerialDescriptor.addElement("altIds", true);
        pluginGeneratedSerialDescriptor.addElement("city", true);
        pluginGeneratedSerialDescriptor.addElement("country", true);
        pluginGeneratedSerialDescriptor.addElement("founded", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("postalCode", true);
        pluginGeneratedSerialDescriptor.addElement("shortAbbr", true);
        pluginGeneratedSerialDescriptor.addElement("shortName", true);
        pluginGeneratedSerialDescriptor.addElement("source", true);
        pluginGeneratedSerialDescriptor.addElement("teams", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final void initTypeParameters() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        // Every value below is read from this composite decoder, which is closed with endStructure
        // once the loop ends.
        CompositeDecoder cmpD = decoder.beginStructure(descriptor2);
        KSerializer[] kSerializerArr = ClubDto.childSerializers;
        cmpD.decodeSequentially();
        // Stays true until decodeElementIndex returns -1, the library's signal that no elements
        // remain.
        boolean zDecodeCompletely = true;
        // Collects one bit per element read, starts with no bits set, and is passed to ClubDto's
        // constructor as its mask.
        int index = 0;
        // Every local starts null, so an element missing from the input reaches the constructor as
        // null with its bit clear.
        String strDecodeNullableSerializableElement = null;
        AltIdsDto altIdsDto = null;
        String strDecodeNullableSerializableElement2 = null;
        String strDecodeNullableSerializableElement3 = null;
        Integer numDecodeNullableSerializableElement = null;
        Float fDecodeNullableSerializableElement = null;
        String strDecodeNullableSerializableElement4 = null;
        String strDecodeNullableSerializableElement5 = null;
        String strDecodeNullableSerializableElement6 = null;
        String strDecodeNullableSerializableElement7 = null;
        String strDecodeNullableSerializableElement8 = null;
        List list = null;
        while (zDecodeCompletely) {
            // Elements may arrive in whatever order the format gives them. Each index selects one
            // case, and a repeated element runs its case again.
            int iDecodeElementIndex = cmpD.decodeElementIndex(descriptor2);
            switch (iDecodeElementIndex) {
                case -1:
                    zDecodeCompletely = false;
                    break;
                case 0:
                    // The current local is passed as the previous value and is replaced by the
                    // decoded result. A null in the input is accepted and stored.
                    strDecodeNullableSerializableElement = (String) cmpD.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, strDecodeNullableSerializableElement);
                    // Setting a bit that is already set changes nothing, so abbr seen twice still
                    // leaves the mask at 1.
                    index |= 1;
                    break;
                case 1:
                    altIdsDto = (AltIdsDto) cmpD.decodeNullableSerializableElement(descriptor2, 1, AltIdsDtoSerializer.INSTANCE, altIdsDto);
                    index |= 2;
                    break;
                case 2:
                    strDecodeNullableSerializableElement2 = (String) cmpD.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, strDecodeNullableSerializableElement2);
                    index |= 4;
                    break;
                case 3:
                    strDecodeNullableSerializableElement3 = (String) cmpD.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, strDecodeNullableSerializableElement3);
                    index |= 8;
                    break;
                case 4:
                    numDecodeNullableSerializableElement = (Integer) cmpD.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, numDecodeNullableSerializableElement);
                    index |= 16;
                    break;
                case 5:
                    fDecodeNullableSerializableElement = (Float) cmpD.decodeNullableSerializableElement(descriptor2, 5, FloatSerializer.INSTANCE, fDecodeNullableSerializableElement);
                    index |= 32;
                    break;
                case 6:
                    strDecodeNullableSerializableElement4 = (String) cmpD.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, strDecodeNullableSerializableElement4);
                    index |= 64;
                    break;
                case 7:
                    strDecodeNullableSerializableElement5 = (String) cmpD.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, strDecodeNullableSerializableElement5);
                    index |= 128;
                    break;
                case 8:
                    strDecodeNullableSerializableElement6 = (String) cmpD.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, strDecodeNullableSerializableElement6);
                    index |= 256;
                    break;
                case 9:
                    strDecodeNullableSerializableElement7 = (String) cmpD.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, strDecodeNullableSerializableElement7);
                    index |= 512;
                    break;
                case 10:
                    strDecodeNullableSerializableElement8 = (String) cmpD.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, strDecodeNullableSerializableElement8);
                    index |= 1024;
                    break;
                case 11:
                    // Reads teams with the slot 11 serializer from ClubDto.childSerializers, the
                    // same one serialize writes with.
                    list = (List) cmpD.decodeNullableSerializableElement(descriptor2, 11, kSerializerArr[11], list);
                    index |= 2048;
                    break;
                default:
                    // Any index outside 0 to 11 ends decoding with UnknownFieldException before
                    // endStructure is reached.
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        cmpD.endStructure(descriptor2);
        // Arguments follow element order from 0 to 11. Example: input holding only city and
        // founded leaves the mask at 4 | 16 = 20, so ClubDto keeps those two fields and nulls the
        // rest.
        return new ClubDto(index, strDecodeNullableSerializableElement, altIdsDto, strDecodeNullableSerializableElement2, strDecodeNullableSerializableElement3, numDecodeNullableSerializableElement, fDecodeNullableSerializableElement, strDecodeNullableSerializableElement4, strDecodeNullableSerializableElement5, strDecodeNullableSerializableElement6, strDecodeNullableSerializableElement7, strDecodeNullableSerializableElement8, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the checks, so a value of another type fails here with
        // ClassCastException.
        ClubDto value = (ClubDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", value);
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        // All writes go through this composite encoder, which is closed with endStructure after
        // the last element.
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        ClubDtoCompanion clubDtoCompanion = ClubDto.Companion;
        // An element is written when the encoder asks for defaults to be encoded or when the field
        // is non-null. A skipped null decodes back to null, so a round trip keeps the value.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.abbr != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.abbr);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.altIds != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 1, AltIdsDtoSerializer.INSTANCE, value.altIds);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.city != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.city);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 3) || value.country != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.country);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 4) || value.founded != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, value.founded);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 5) || value.id != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 5, FloatSerializer.INSTANCE, value.id);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 6) || value.name != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, value.name);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 7) || value.postalCode != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, value.postalCode);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 8) || value.shortAbbr != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, value.shortAbbr);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 9) || value.shortName != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, value.shortName);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 10) || value.source != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, value.source);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 11) || value.teams != null) {
            // Uses the same slot 11 list serializer that deserialize reads with.
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 11, ClubDto.childSerializers[11], value.teams);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = ClubDto.childSerializers;
        // Builds a new array on each call, with one serializer per element in descriptor order.
        // Each is wrapped to accept null, matching the nullable reads and writes above, and slot
        // 11 wraps the list serializer from ClubDto.childSerializers.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AltIdsDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kSerializerArr[11])};
    }
}
