/*
 * Converts ReferenceDto to and from any kotlinx.serialization format as four optional, nullable
 * elements. Decoding collects each element as it appears, marks it in a bitmask and hands values
 * and mask to the ReferenceDto constructor, which nulls whatever is unmarked; encoding skips null
 * fields unless the encoder asks for defaults. Because an absent element and an explicit null both
 * end as null, the two cannot be told apart after decoding.
 */
package app.content3;

import app.checks.ObjectHelpers;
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

public final class ReferenceDtoSerializer implements GeneratedSerializer {

	public static final ReferenceDtoSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	static {
		ReferenceDtoSerializer serializer = new ReferenceDtoSerializer();
		INSTANCE = serializer;
		// 4 is the element count; indexes 0 to 3 follow the addElement order and every element is
		// optional.
		PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.common_data.response.ReferenceDto", serializer, 4);
		pluginDescriptor.addElement("id", true);
		pluginDescriptor.addElement("label", true);
		pluginDescriptor.addElement("type", true);
		// The serial name is lowercase sid, so formats see that key while the Java field is sId.
		pluginDescriptor.addElement("sid", true);
		descriptor = pluginDescriptor;
	}

	public final void a() {
	}

	@Override
	public final KSerializer[] childSerializers() {
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// All four element serializers are nullable, so the input may carry null for any field.
		return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		ObjectHelpers.checkParameterNotNull("decoder", decoder);
		PluginGeneratedSerialDescriptor desc = ReferenceDtoSerializer.descriptor;
		CompositeDecoder composite = decoder.beginStructure(desc);
		composite.decodeSequentially();
		int seen = 0;
		boolean reading = true;
		Long id = null;
		String label = null;
		String type = null;
		String sId = null;
		while(reading) {
			// Loops until decodeElementIndex returns -1; elements may arrive in any order, and an
			// index outside 0 to 3 throws UnknownFieldException.
			int index = composite.decodeElementIndex(desc);
			switch(index) {
				case -1: {
					reading = false;
					continue;
				}
				case 0: {
					// Passing the current value lets a repeated element see what was decoded
					// before; the bit is set even when the decoded value is null.
					id = (Long) composite.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, id);
					seen |= 1;
					continue;
				}
				case 1: {
					label = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, label);
					seen |= 2;
					continue;
				}
				case 2: {
					type = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, type);
					seen |= 4;
					continue;
				}
				case 3: {
					sId = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, sId);
					seen |= 8;
					continue;
				}
				default: {
					throw new UnknownFieldException(index);
				}
			}
		}
		composite.endStructure(desc);
		// Example: input with only id and sid gives seen 9 (1|8), so label and type end as null.
		return new ReferenceDto(seen, id, label, type, sId);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return ReferenceDtoSerializer.descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object object) {
		ReferenceDto value = (ReferenceDto) object;
		ObjectHelpers.checkParameterNotNull("encoder", encoder);
		ObjectHelpers.checkParameterNotNull("value", value);
		PluginGeneratedSerialDescriptor desc = ReferenceDtoSerializer.descriptor;
		CompositeEncoder composite = encoder.beginStructure(desc);
		// A null field equals the decode default, so it is left out unless the format requests
		// defaults; decoding then restores it as null.
		if(composite.shouldEncodeElementDefault(desc, 0) || value.id != null) {
			composite.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, value.id);
		}
		if(composite.shouldEncodeElementDefault(desc, 1) || value.label != null) {
			composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.label);
		}
		if(composite.shouldEncodeElementDefault(desc, 2) || value.type != null) {
			composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.type);
		}
		if(composite.shouldEncodeElementDefault(desc, 3) || value.sId != null) {
			composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.sId);
		}
		composite.endStructure(desc);
	}
}
