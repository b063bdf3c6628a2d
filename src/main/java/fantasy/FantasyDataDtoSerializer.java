/*
 * kotlinx.serialization serializer for FantasyDataDto, laid out as the plugin generates it: a
 * nine-element descriptor, an encode path, a decode loop and a child-serializer list. Element
 * indexes 0 to 8 tie these together and match the bit values the FantasyDataDto constructor reads,
 * so all four must keep the same order. Every element is optional and nullable. Decoding records
 * which elements arrived in a bitmask and leaves the rest null.
 */
package fantasy;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FantasyDataDtoSerializer implements GeneratedSerializer {

    /**
     * Must stay above the static block, which passes INSTANCE into the descriptor; static
     * initializers run in textual order, so moving it below would give the descriptor a null
     * serializer.
     */
    public static final FantasyDataDtoSerializer INSTANCE = new FantasyDataDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // true marks each of the nine elements optional, so a missing key does not fail decoding.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.fantasy.FantasyDataDto", INSTANCE, 9);
        pluginGeneratedSerialDescriptor.addElement("optaId", true);
        pluginGeneratedSerialDescriptor.addElement("position", true);
        pluginGeneratedSerialDescriptor.addElement("ismId", true);
        pluginGeneratedSerialDescriptor.addElement("photo", true);
        // From here on the serial names are snake_case, so formats such as JSON read and write
        // first_name, not the field name firstName.
        pluginGeneratedSerialDescriptor.addElement("first_name", true);
        pluginGeneratedSerialDescriptor.addElement("second_name", true);
        pluginGeneratedSerialDescriptor.addElement("web_name", true);
        pluginGeneratedSerialDescriptor.addElement("team_name", true);
        pluginGeneratedSerialDescriptor.addElement("team_short_name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes each element only when its value is non-null or the output asks for defaults through
     * shouldEncodeElementDefault. With a format that skips defaults, a null photo produces no
     * photo key at all rather than an explicit null.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FantasyDataDto value = (FantasyDataDto) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", value);
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(serialDesc, 0);
        String final1 = value.optaId;
        if (shouldEncodeElementDefault || final1 != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, final1);
        }
        boolean shouldEncodeElementDefault1 = output.shouldEncodeElementDefault(serialDesc, 1);
        String final2 = value.position;
        if (shouldEncodeElementDefault1 || final2 != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, final2);
        }
        boolean shouldEncodeElementDefault2 = output.shouldEncodeElementDefault(serialDesc, 2);
        Long final3 = value.ismId;
        if (shouldEncodeElementDefault2 || final3 != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, final3);
        }
        boolean shouldEncodeElementDefault3 = output.shouldEncodeElementDefault(serialDesc, 3);
        String str4 = value.photo;
        if (shouldEncodeElementDefault3 || str4 != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, str4);
        }
        boolean shouldEncodeElementDefault4 = output.shouldEncodeElementDefault(serialDesc, 4);
        String str5 = value.firstName;
        if (shouldEncodeElementDefault4 || str5 != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, str5);
        }
        boolean shouldEncodeElementDefault5 = output.shouldEncodeElementDefault(serialDesc, 5);
        String str6 = value.secondName;
        if (shouldEncodeElementDefault5 || str6 != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, str6);
        }
        boolean shouldEncodeElementDefault6 = output.shouldEncodeElementDefault(serialDesc, 6);
        String str7 = value.webName;
        if (shouldEncodeElementDefault6 || str7 != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, str7);
        }
        boolean shouldEncodeElementDefault7 = output.shouldEncodeElementDefault(serialDesc, 7);
        String str8 = value.teamName;
        if (shouldEncodeElementDefault7 || str8 != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, str8);
        }
        boolean shouldEncodeElementDefault8 = output.shouldEncodeElementDefault(serialDesc, 8);
        String str9 = value.teamShortName;
        if (shouldEncodeElementDefault8 || str9 != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, str9);
        }
        output.endStructure(serialDesc);
    }

    public final void a() {}

    /**
     * Reads elements in whatever order the decoder gives them until the end marker. Each known
     * index stores its value and sets its bit. Input holding only ismId and web_name ends with
     * bitMask 4 | 64 = 68, and the constructor keeps just those two fields.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        int fieldIndex;
        boolean isDecoding;
        int bitMask;

        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        SerialDescriptor descriptor = FantasyDataDtoSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        decoder2.decodeSequentially();
        String optaId = null;
        String position = null;
        Long ismId = null;
        String photo = null;
        String firstName = null;
        String secondName = null;
        String webName = null;
        String teamName = null;
        String teamShortName = null;
        bitMask = 0;
        isDecoding = true;
        while (isDecoding) {
            fieldIndex = decoder2.decodeElementIndex(descriptor);
            switch (fieldIndex) {
                // -1 is CompositeDecoder.DECODE_DONE: no more elements.
                case -1:
                    isDecoding = false;
                    break;
                case 0:
                    // The current value is passed back as the previous value, and a repeated key
                    // replaces it; its bit is already set, so the mask is unchanged.
                    optaId = (String) decoder2.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, optaId);
                    bitMask |= 1;
                    break;
                case 1:
                    position = (String) decoder2.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, position);
                    bitMask |= 2;
                    break;
                case 2:
                    ismId = (Long) decoder2.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, ismId);
                    bitMask |= 4;
                    break;
                case 3:
                    photo = (String) decoder2.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, photo);
                    bitMask |= 8;
                    break;
                case 4:
                    firstName = (String) decoder2.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, firstName);
                    bitMask |= 16;
                    break;
                case 5:
                    secondName = (String) decoder2.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, secondName);
                    bitMask |= 32;
                    break;
                case 6:
                    webName = (String) decoder2.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, webName);
                    bitMask |= 64;
                    break;
                case 7:
                    teamName = (String) decoder2.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, teamName);
                    bitMask |= 128;
                    break;
                case 8:
                    teamShortName = (String) decoder2.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, teamShortName);
                    bitMask |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(fieldIndex);
            }
        }
        decoder2.endStructure(descriptor);
        // Passes the mask along so the constructor nulls every field whose bit never got set.
        return new FantasyDataDto(bitMask, optaId, position, ismId, photo, firstName, secondName, webName, teamName, teamShortName);
    }

    /**
     * Returns one serializer per element in descriptor order, each wrapped by getNullable so null
     * is allowed, matching the nullable encode and decode calls above.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[9];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[2] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        kSerializerArr[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[8] = BuiltinSerializersKt.getNullable(stringSerializer);
        return kSerializerArr;
    }
}
