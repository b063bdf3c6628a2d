/*
 * Converts UserInfoResponse to and from kotlinx.serialization formats. A descriptor maps five
 * optional wire names to element indices 0 to 4, and those indices map to id, email, firstName,
 * lastName and username. deserialize reads elements in any order, records which ones appeared in a
 * mask, and passes it to the UserInfoResponse constructor. serialize writes only non-null
 * properties unless the encoder asks for defaults.
 */
package app.user;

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

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

public final class UserInfoResponseSerializer implements GeneratedSerializer {
    public static final UserInfoResponseSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serializer instance is created first because the descriptor takes it as an argument.
        UserInfoResponseSerializer userInfoResponseSerializer = new UserInfoResponseSerializer();
        instance = userInfoResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.UserInfoResponse", userInfoResponseSerializer, 5);
        // The true flag marks each element optional. The order of addElement calls fixes the
        // indices used in deserialize and serialize, so reordering them would swap properties. For
        // example, sub maps to id and given_name maps to firstName.
        pluginGeneratedSerialDescriptor.addElement("sub", true);
        pluginGeneratedSerialDescriptor.addElement("email", true);
        pluginGeneratedSerialDescriptor.addElement("given_name", true);
        pluginGeneratedSerialDescriptor.addElement("family_name", true);
        pluginGeneratedSerialDescriptor.addElement("preferred_username", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final void a() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Its result is ignored, so decoding always goes through the index loop below.
        compositeDecoder.decodeSequentially();
        // Each set bit records which property was present in the input.
        int mask = 0;
        String username = null;
        String lastName = null;
        String firstName = null;
        String email = null;
        String id = null;
        boolean decoding = true;
        while (decoding) {
            // -1 signals that the structure has no more elements and ends the loop.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // A key that is present but null still sets its bit. For example, input
                    // {"sub":"u1","email":null} gives mask 3, id "u1" and email null, and the
                    // other three stay null.
                    id = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, id);
                    mask |= 1;
                } else if (index == 1) {
                    email = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, email);
                    mask |= 2;
                } else if (index == 2) {
                    firstName = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, firstName);
                    mask |= 4;
                } else if (index == 3) {
                    lastName = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, lastName);
                    mask |= 8;
                } else if (index == 4) {
                    username = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, username);
                    mask |= 16;
                } else {
                    // Any index outside 0 to 4 stops decoding with an exception.
                    throw new UnknownFieldException(index);
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // The mask goes into the constructor, which stores a value only for properties whose bit
        // is set.
        return new UserInfoResponse(mask, id, email, firstName, lastName, username);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", userInfoResponse);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A null property is skipped unless the encoder requests defaults. Because every element
        // is optional, deserialize reads a skipped property back as null, so null survives a round
        // trip.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || userInfoResponse.id != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, userInfoResponse.id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || userInfoResponse.email != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, userInfoResponse.email);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || userInfoResponse.firstName != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, userInfoResponse.firstName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || userInfoResponse.lastName != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, userInfoResponse.lastName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || userInfoResponse.username != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, userInfoResponse.username);
        }
        // Ends the structure started above; begin and end must stay paired.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
