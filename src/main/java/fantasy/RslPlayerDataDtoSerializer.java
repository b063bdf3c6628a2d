/*
 * kotlinx.serialization serializer for RslPlayerDataDto with six required elements: five strings
 * and the int points. serialize writes every element unconditionally. deserialize gathers whatever
 * elements arrive into a bitmask and leaves the completeness check to the RslPlayerDataDto
 * constructor. Indexes 0 to 5 must stay aligned across the descriptor, both paths and
 * childSerializers.
 */
package fantasy;

import app.checks.ObjectHelpers;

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
import kotlinx.serialization.internal.StringSerializer;

public final class RslPlayerDataDtoSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block so the descriptor gets a non-null serializer reference.
     */
    public static final RslPlayerDataDtoSerializer INSTANCE = new RslPlayerDataDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.fantasy.RslPlayerDataDto", INSTANCE, 6);
        // false makes each element required; the serial names match the field names.
        pluginGeneratedSerialDescriptor.addElement("optaId", false);
        pluginGeneratedSerialDescriptor.addElement("rslId", false);
        pluginGeneratedSerialDescriptor.addElement("firstName", false);
        pluginGeneratedSerialDescriptor.addElement("lastName", false);
        pluginGeneratedSerialDescriptor.addElement("displayName", false);
        pluginGeneratedSerialDescriptor.addElement("points", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RslPlayerDataDto value = (RslPlayerDataDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", value);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // There are no null or default checks here: all six values are written, in index order.
        output.encodeStringElement(serialDesc, 0, value.optaId);
        output.encodeStringElement(serialDesc, 1, value.rslId);
        output.encodeStringElement(serialDesc, 2, value.firstName);
        output.encodeStringElement(serialDesc, 3, value.lastName);
        output.encodeStringElement(serialDesc, 4, value.displayName);
        output.encodeIntElement(serialDesc, 5, value.points);
        output.endStructure(serialDesc);
    }

    /**
     * Plain, non-nullable serializers in descriptor order: five StringSerializer entries, then
     * IntSerializer.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    public final void a() {}

    /**
     * points starts at 0 and the strings at null, so only the bitmask shows what arrived. Input
     * without displayName leaves bitMask 1 | 2 | 4 | 8 | 32 = 47, the constructor's check against
     * 63 fails, and a missing-field error is raised instead of returning a partly filled object.
     */
    @Override public final Object deserialize(Decoder decoder) {
        String str1 = null, str2 = null, str3 = null, str4 = null, str5 = null;
        int points, fieldIndex, bitMask;
        boolean isDecoding = true;
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        SerialDescriptor descriptor = RslPlayerDataDtoSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        decoder2.decodeSequentially();
        bitMask = 0;
        points = 0;
        while (isDecoding) {
            fieldIndex = decoder2.decodeElementIndex(descriptor);
            switch (fieldIndex) {
                case -1:
                    isDecoding = false;
                    // continue goes back to the loop test, which is now false, so the loop ends.
                    continue;
                case 0:
                    str1 = decoder2.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    continue;
                case 1:
                    str2 = decoder2.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    continue;
                case 2:
                    str3 = decoder2.decodeStringElement(descriptor, 2);
                    bitMask |= 4;
                    continue;
                case 3:
                    str4 = decoder2.decodeStringElement(descriptor, 3);
                    bitMask |= 8;
                    continue;
                case 4:
                    str5 = decoder2.decodeStringElement(descriptor, 4);
                    bitMask |= 16;
                    continue;
                case 5:
                    points = decoder2.decodeIntElement(descriptor, 5);
                    bitMask |= 32;
                    continue;
                default:
                    // Any index outside 0 to 5 stops decoding.
                    throw new UnknownFieldException(fieldIndex);
            }
        }
        decoder2.endStructure(descriptor);
        // str1 to str5 hold optaId, rslId, firstName, lastName and displayName, in the
        // constructor's parameter order.
        return new RslPlayerDataDto(bitMask, str1, str2, str3, str4, str5, points);
    }
}
