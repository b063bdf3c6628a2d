/*
 * Converts BirthDto to and from a kotlinx.serialization structure with three optional, nullable
 * elements: country, date and place. The static block creates the only instance and its
 * descriptor. The descriptor's element order fixes the indices 0, 1 and 2 used by deserialize,
 * serialize and childSerializers. Nested values are delegated to CountryDtoSerializer,
 * SdpDateDtoSerializer and the built-in string serializer. Decoding records each element seen in a
 * bit mask handed to the BirthDto constructor, and encoding omits null fields unless the format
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

public final class BirthDtoSerializer implements GeneratedSerializer<BirthDto> {
    public static final BirthDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    public final void a() {
    }

    static {
        BirthDtoSerializer birthDtoSerializer = new BirthDtoSerializer();
        INSTANCE = birthDtoSerializer;
        // Three elements are declared, all optional. Reordering the addElement calls would shift
        // the indices and break the index checks in deserialize and the writes in serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.common.BirthDto", birthDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("country", true);
        pluginGeneratedSerialDescriptor.addElement("date", true);
        pluginGeneratedSerialDescriptor.addElement("place", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final BirthDto deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        boolean reading = true;
        CountryDto countryDto = null;
        String str = null;
        int i = 0;
        SdpDateDto sdpDateDto = null;
        // Elements may arrive in any order. Each known index decodes with the previous value
        // passed in and sets its bit, so a key seen twice keeps the later value. -1 ends the loop,
        // and any other index throws UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                countryDto = (CountryDto) composite.decodeNullableSerializableElement(serialDescriptor, 0, CountryDtoSerializer.INSTANCE, countryDto);
                i |= 1;
            } else if (index == 1) {
                sdpDateDto = (SdpDateDto) composite.decodeNullableSerializableElement(serialDescriptor, 1, SdpDateDtoSerializer.instance, sdpDateDto);
                i |= 2;
            } else if (index == 2) {
                str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
                i |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Missing elements leave their bit clear, so the constructor stores null for them; input
        // with only a place gives mask 4.
        return new BirthDto(i, countryDto, sdpDateDto, str);
    }

    @Override
    public final void serialize(Encoder encoder, BirthDto birthDto) {
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", birthDto);
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Each field is written only if it is non-null or the format wants defaults encoded. A
        // BirthDto with all fields null then produces an empty structure.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || birthDto.country != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, CountryDtoSerializer.INSTANCE, birthDto.country);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || birthDto.date != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, SdpDateDtoSerializer.instance, birthDto.date);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || birthDto.place != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, birthDto.place);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entries must follow the descriptor index order, and each serializer is wrapped as
        // nullable to match the nullable fields.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(CountryDtoSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(SdpDateDtoSerializer.instance), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }
}
