package app.user;

import app.checks.ObjectHelpers;

import app.support.SharedHelpers;

import serialization.KSerializer;

import serialization.UnknownFieldException;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;

import encoding.CompositeEncoder;

import encoding.Decoder;

import encoding.Encoder;

import internal.GeneratedSerializer;

import internal.PluginGeneratedSerialDescriptor;

import internal.StringSerializer;

/**
 * Serializer for UserInfoResponse, which has five nullable string properties. Wire names map by
 * index: sub to id, email to email, given_name to firstName, family_name to lastName,
 * preferred_username to username.
 */
public final class UserInfoResponseSerializer implements GeneratedSerializer {
    public static final UserInfoResponseSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserInfoResponseSerializer userInfoResponseSerializer = new UserInfoResponseSerializer();
        instance = userInfoResponseSerializer;
        // The element count 5 must match the five j calls and the index branches in c and d.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.spl_data.response.UserInfoResponse", userInfoResponseSerializer, 5);
        // The order of these calls sets indices 0 to 4, and c and d rely on that order.
        pluginGeneratedSerialDescriptor.j("sub", true);
        pluginGeneratedSerialDescriptor.j("email", true);
        pluginGeneratedSerialDescriptor.j("given_name", true);
        pluginGeneratedSerialDescriptor.j("family_name", true);
        pluginGeneratedSerialDescriptor.j("preferred_username", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void a() {
    }

    @Override
    public final KSerializer[] b() {
        StringSerializer stringSerializer = StringSerializer.a;
        // The array order must follow the element indices. Every entry accepts null.
        return new KSerializer[]{SharedHelpers.withNullableSupport(stringSerializer), SharedHelpers.withNullableSupport(stringSerializer), SharedHelpers.withNullableSupport(stringSerializer), SharedHelpers.withNullableSupport(stringSerializer), SharedHelpers.withNullableSupport(stringSerializer)};
    }

    @Override
    public final Object c(Decoder decoder) {
        ObjectHelpers.checkParameterNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.a(pluginGeneratedSerialDescriptor);
        compositeDecoder.u();
        // Each set bit records which property was present in the input.
        int mask = 0;
        String username = null;
        String lastName = null;
        String firstName = null;
        String email = null;
        String id = null;
        boolean decoding = true;
        while (decoding) {
            // A value of -1 ends the loop. Any index outside 0 to 4 throws UnknownFieldException.
            int index = compositeDecoder.F(pluginGeneratedSerialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // A repeated key is decoded again and sets the same bit again.
                    id = (String) compositeDecoder.v(pluginGeneratedSerialDescriptor, 0, StringSerializer.a, id);
                    // Index n sets bit 2^n. For example, input with only email and given_name
                    // gives mask 2 | 4 = 6.
                    mask |= 1;
                } else if (index == 1) {
                    email = (String) compositeDecoder.v(pluginGeneratedSerialDescriptor, 1, StringSerializer.a, email);
                    mask |= 2;
                } else if (index == 2) {
                    firstName = (String) compositeDecoder.v(pluginGeneratedSerialDescriptor, 2, StringSerializer.a, firstName);
                    mask |= 4;
                } else if (index == 3) {
                    lastName = (String) compositeDecoder.v(pluginGeneratedSerialDescriptor, 3, StringSerializer.a, lastName);
                    mask |= 8;
                } else if (index == 4) {
                    username = (String) compositeDecoder.v(pluginGeneratedSerialDescriptor, 4, StringSerializer.a, username);
                    mask |= 16;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.c(pluginGeneratedSerialDescriptor);
        // The mask goes to the constructor so that properties not seen in the input end up null.
        return new UserInfoResponse(mask, id, email, firstName, lastName, username);
    }

    @Override
    public final void d(Encoder encoder, Object obj) {
        UserInfoResponse userInfoResponse = (UserInfoResponse) obj;
        ObjectHelpers.checkParameterNotNull("encoder", encoder);
        ObjectHelpers.checkParameterNotNull("value", userInfoResponse);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.a(pluginGeneratedSerialDescriptor);
        // Each property is written when k returns true or the value is non-null. Otherwise null
        // properties are left out of the output.
        if (compositeEncoder.k(pluginGeneratedSerialDescriptor) || userInfoResponse.id != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 0, StringSerializer.a, userInfoResponse.id);
        }
        if (compositeEncoder.k(pluginGeneratedSerialDescriptor) || userInfoResponse.email != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 1, StringSerializer.a, userInfoResponse.email);
        }
        if (compositeEncoder.k(pluginGeneratedSerialDescriptor) || userInfoResponse.firstName != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 2, StringSerializer.a, userInfoResponse.firstName);
        }
        if (compositeEncoder.k(pluginGeneratedSerialDescriptor) || userInfoResponse.lastName != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 3, StringSerializer.a, userInfoResponse.lastName);
        }
        if (compositeEncoder.k(pluginGeneratedSerialDescriptor) || userInfoResponse.username != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 4, StringSerializer.a, userInfoResponse.username);
        }
        compositeEncoder.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
