/*
 * Converts RelatedDto to and from any kotlinx.serialization format as three optional, nullable
 * elements: id, label and type. Decoding gathers each element as it appears and marks it in a
 * bitmask, then passes mask and values to the RelatedDto constructor; encoding leaves out null
 * fields unless the encoder asks for defaults. The layout matches ReferenceDtoSerializer without
 * its fourth element.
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

public final class RelatedDtoSerializer implements GeneratedSerializer {

	public static final RelatedDtoSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	static {
		RelatedDtoSerializer serializer = new RelatedDtoSerializer();
		INSTANCE = serializer;
		// 3 is the element count; indexes 0 to 2 follow the addElement order and each element may
		// be omitted from the input.
		PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.drametor.spl.common_data.response.RelatedDto", serializer, 3);
		pluginDescriptor.addElement("id", true);
		pluginDescriptor.addElement("label", true);
		pluginDescriptor.addElement("type", true);
		descriptor = pluginDescriptor;
	}

	public final void a() {
	}

	@Override
	public final KSerializer[] childSerializers() {
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// Every element serializer accepts null, so an explicit null in the input is valid for any
		// field.
		return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		ObjectHelpers.checkParameterNotNull("decoder", decoder);
		PluginGeneratedSerialDescriptor desc = RelatedDtoSerializer.descriptor;
		CompositeDecoder composite = decoder.beginStructure(desc);
		composite.decodeSequentially();
		int seen = 0;
		boolean reading = true;
		Long id = null;
		String label = null;
		String type = null;
		while(reading) {
			// -1 ends the loop; elements can come in any order, and index 3 or higher is rejected
			// with UnknownFieldException since this structure has only three elements.
			int index = composite.decodeElementIndex(desc);
			switch(index) {
				case -1: {
					reading = false;
					continue;
				}
				case 0: {
					// Passing the current value lets a repeated element see the one before; the
					// bit is set whether or not the decoded value is null.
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
				default: {
					throw new UnknownFieldException(index);
				}
			}
		}
		composite.endStructure(desc);
		// Bits are 1 id, 2 label, 4 type; example: input holding just label gives seen 2.
		return new RelatedDto(seen, id, label, type);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return RelatedDtoSerializer.descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object object) {
		RelatedDto value = (RelatedDto) object;
		ObjectHelpers.checkParameterNotNull("encoder", encoder);
		ObjectHelpers.checkParameterNotNull("value", value);
		PluginGeneratedSerialDescriptor desc = RelatedDtoSerializer.descriptor;
		CompositeEncoder composite = encoder.beginStructure(desc);
		// A null field is skipped unless the format requests defaults, so on decoding that element
		// stays absent and its bit reaches the constructor clear.
		if(composite.shouldEncodeElementDefault(desc, 0) || value.id != null) {
			composite.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, value.id);
		}
		if(composite.shouldEncodeElementDefault(desc, 1) || value.label != null) {
			composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.label);
		}
		if(composite.shouldEncodeElementDefault(desc, 2) || value.type != null) {
			composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.type);
		}
		composite.endStructure(desc);
	}
}
