/*
 * Converts CountryDto to and from a kotlinx.serialization structure of three optional, nullable
 * strings: country, demonym and isoCode. The static block creates the sole instance and the
 * descriptor whose element order defines indices 0 to 2. deserialize, serialize and
 * childSerializers all rely on those indices. Decoding tracks present elements in a bit mask used
 * by the CountryDto constructor. Encoding leaves out null strings unless the format asks for
 * default values. CountryDto values nested inside BirthDto also pass through this serializer.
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

public final class CountryDtoSerializer implements GeneratedSerializer<CountryDto> {
    public static final CountryDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    public final void a() {
    }

    static {
        CountryDtoSerializer countryDtoSerializer = new CountryDtoSerializer();
        INSTANCE = countryDtoSerializer;
        // The element names registered here are the keys read and written, and the count of three
        // must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.common.CountryDto", countryDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("country", true);
        pluginGeneratedSerialDescriptor.addElement("demonym", true);
        pluginGeneratedSerialDescriptor.addElement("isoCode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final CountryDto deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        boolean reading = true;
        String country = null;
        String demonym = null;
        String isoCode = null;
        int i = 0;
        // Reads elements until -1 marks the end of the structure. For input holding only isoCode,
        // the mask ends as 4, so country and demonym stay null. A repeated key overwrites the
        // earlier value, and an index above 2 throws UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                country = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, country);
                i |= 1;
            } else if (index == 1) {
                demonym = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, demonym);
                i |= 2;
            } else if (index == 2) {
                isoCode = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, isoCode);
                i |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask, not the argument values, decides which fields stay null in the new object.
        return new CountryDto(i, country, demonym, isoCode);
    }

    @Override
    public final void serialize(Encoder encoder, CountryDto countryDto) {
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", countryDto);
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Each string is written only when it is non-null or when the format requests defaults; in
        // the second case an explicit null is written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || countryDto.country != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, countryDto.country);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || countryDto.demonym != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, countryDto.demonym);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || countryDto.isoCode != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, countryDto.isoCode);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // All three elements share the same nullable string serializer, listed in descriptor index
        // order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
